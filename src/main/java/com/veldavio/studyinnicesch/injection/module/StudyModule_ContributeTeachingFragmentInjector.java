/*
 * Contributes a subcomponent for TeachingFragment and stores its factory under the fragment's
 * class. dagger.android finds the factory through that key when the fragment is injected.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.fragment.teacher.TeachingFragment;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = StudyModule_ContributeTeachingFragmentInjector.TeachingFragmentSubcomponent.class)
public abstract class StudyModule_ContributeTeachingFragmentInjector {
    private StudyModule_ContributeTeachingFragmentInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(TeachingFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TeachingFragmentSubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface TeachingFragmentSubcomponent extends AndroidInjector<TeachingFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TeachingFragment> {
        }
    }
}
