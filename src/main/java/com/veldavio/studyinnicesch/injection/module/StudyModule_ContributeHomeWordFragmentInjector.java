/*
 * Lets dagger.android inject HomeWordFragment: it declares a subcomponent for that fragment and
 * binds the subcomponent's factory into a map keyed by HomeWordFragment.class, which the injector
 * dispatch reads.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.fragment.HomeWordFragment;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = StudyModule_ContributeHomeWordFragmentInjector.HomeWordFragmentSubcomponent.class)
public abstract class StudyModule_ContributeHomeWordFragmentInjector {
    private StudyModule_ContributeHomeWordFragmentInjector() {
    }

    /**
     * The key is the exact class, so an instance of a HomeWordFragment subclass gets no injector
     * from this entry.
     */
    @Binds
    @IntoMap
    @ClassKey(HomeWordFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeWordFragmentSubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface HomeWordFragmentSubcomponent extends AndroidInjector<HomeWordFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HomeWordFragment> {
        }
    }
}
