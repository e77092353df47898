/*
 * Declares a Dagger subcomponent for StudentDetailActivity and adds its factory to the map of
 * AndroidInjector factories keyed by class. dagger.android can then find that factory when an
 * instance of the activity is injected.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.student.StudentDetailActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = StudyModule_ContributeStudentDetailActivityInjector.StudentDetailActivitySubcomponent.class)
public abstract class StudyModule_ContributeStudentDetailActivityInjector {
    private StudyModule_ContributeStudentDetailActivityInjector() {
    }

    /**
     * Without this map entry, the dispatching injector finds no factory for StudentDetailActivity
     * and injection fails at run time.
     */
    @Binds
    @IntoMap
    @ClassKey(StudentDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StudentDetailActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface StudentDetailActivitySubcomponent extends AndroidInjector<StudentDetailActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StudentDetailActivity> {
        }
    }
}
