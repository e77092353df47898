/*
 * Registers CourseScheduleActivity with Dagger Android: a subcomponent declared for it injects
 * each activity instance, and its factory is bound into the class-keyed AndroidInjector.Factory
 * map.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.student.CourseScheduleActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = StudyModule_ContributeCourseScheduleActivityInjector.CourseScheduleActivitySubcomponent.class)
public abstract class StudyModule_ContributeCourseScheduleActivityInjector {
    private StudyModule_ContributeCourseScheduleActivityInjector() {
    }

    /**
     * The key is the exact runtime class, so subclasses of this activity need entries of their
     * own.
     */
    @Binds
    @IntoMap
    @ClassKey(CourseScheduleActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CourseScheduleActivitySubcomponent.Factory builder);

    /**
     * ActivityScope bindings last for one subcomponent instance.
     */
    @ActivityScope
    @Subcomponent
    public interface CourseScheduleActivitySubcomponent extends AndroidInjector<CourseScheduleActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CourseScheduleActivity> {
        }
    }
}
