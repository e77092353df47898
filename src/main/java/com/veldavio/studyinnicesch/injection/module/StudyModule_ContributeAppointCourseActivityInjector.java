/*
 * Supplies injection wiring for AppointCourseActivity; a subcomponent injects each activity
 * instance and its factory is entered in the class-keyed AndroidInjector.Factory map.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.student.AppointCourseActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = StudyModule_ContributeAppointCourseActivityInjector.AppointCourseActivitySubcomponent.class)
public abstract class StudyModule_ContributeAppointCourseActivityInjector {
    private StudyModule_ContributeAppointCourseActivityInjector() {
    }

    /**
     * Lookup uses the exact runtime class, so this key must be AppointCourseActivity itself and
     * must be unique across included modules.
     */
    @Binds
    @IntoMap
    @ClassKey(AppointCourseActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AppointCourseActivitySubcomponent.Factory builder);

    /**
     * One subcomponent, and its scoped objects, per activity instance.
     */
    @ActivityScope
    @Subcomponent
    public interface AppointCourseActivitySubcomponent extends AndroidInjector<AppointCourseActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AppointCourseActivity> {
        }
    }
}
