/*
 * Declares the Dagger Android injector for AddStudentActivity, pairing a subcomponent with a map
 * entry so the activity can be injected by class lookup.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.student.AddStudentActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = StudyModule_ContributeAddStudentActivityInjector.AddStudentActivitySubcomponent.class)
public abstract class StudyModule_ContributeAddStudentActivityInjector {
    private StudyModule_ContributeAddStudentActivityInjector() {
    }

    /**
     * The class key must be the concrete activity type; a subclass would need its own entry.
     */
    @Binds
    @IntoMap
    @ClassKey(AddStudentActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddStudentActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface AddStudentActivitySubcomponent extends AndroidInjector<AddStudentActivity> {
        /**
         * create binds the activity instance into the subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddStudentActivity> {
        }
    }
}
