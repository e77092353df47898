/*
 * Registers how StudyMarkActivity is injected: a subcomponent bound to the activity, and its
 * factory placed in the class-keyed map that dagger.android looks up.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.student.StudyMarkActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = StudyModule_ContributeStudyMarkActivityInjector.StudyMarkActivitySubcomponent.class)
public abstract class StudyModule_ContributeStudyMarkActivityInjector {
    private StudyModule_ContributeStudyMarkActivityInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(StudyMarkActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StudyMarkActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface StudyMarkActivitySubcomponent extends AndroidInjector<StudyMarkActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StudyMarkActivity> {
        }
    }
}
