/*
 * Adds a Dagger subcomponent for StudyFragment to the class-keyed map of AndroidInjector
 * factories. Each fragment instance that is injected gets its own subcomponent built from that
 * factory.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.fragment.StudyFragment;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = StudyModule_ContributeStudyFragmentInjector.StudyFragmentSubcomponent.class)
public abstract class StudyModule_ContributeStudyFragmentInjector {
    private StudyModule_ContributeStudyFragmentInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(StudyFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StudyFragmentSubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface StudyFragmentSubcomponent extends AndroidInjector<StudyFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StudyFragment> {
        }
    }
}
