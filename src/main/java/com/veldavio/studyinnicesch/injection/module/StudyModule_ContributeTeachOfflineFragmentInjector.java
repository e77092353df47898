/*
 * Gives TeachOfflineFragment its own Dagger subcomponent and puts the subcomponent's factory into
 * the class-keyed map of injector factories. Injection requests for that fragment are served from
 * this entry.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.fragment.teacher.TeachOfflineFragment;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = StudyModule_ContributeTeachOfflineFragmentInjector.TeachOfflineFragmentSubcomponent.class)
public abstract class StudyModule_ContributeTeachOfflineFragmentInjector {
    /**
     * The private constructor keeps this class, which only declares bindings, from being
     * instantiated.
     */
    private StudyModule_ContributeTeachOfflineFragmentInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(TeachOfflineFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TeachOfflineFragmentSubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface TeachOfflineFragmentSubcomponent extends AndroidInjector<TeachOfflineFragment> {
        /**
         * create on this factory takes the fragment being injected and builds a subcomponent for
         * it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TeachOfflineFragment> {
        }
    }
}
