/*
 * Declares how StudentClassActivity gets its dependencies: Dagger generates a subcomponent for
 * this activity, and the map binding exposes its factory under StudentClassActivity.class for the
 * dispatching injector.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.teacher.StudentClassActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SchoolModule_ContributeStudentClassActivityInjector.StudentClassActivitySubcomponent.class)
public abstract class SchoolModule_ContributeStudentClassActivityInjector {
    private SchoolModule_ContributeStudentClassActivityInjector() {
    }

    /**
     * Binds rather than provides, so no factory code runs here; Dagger aliases the subcomponent
     * factory to the map's value type.
     */
    @Binds
    @IntoMap
    @ClassKey(StudentClassActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StudentClassActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface StudentClassActivitySubcomponent extends AndroidInjector<StudentClassActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StudentClassActivity> {
        }
    }
}
