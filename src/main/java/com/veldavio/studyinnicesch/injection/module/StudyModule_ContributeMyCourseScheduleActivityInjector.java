/*
 * Provides dagger.android injection for MyCourseScheduleActivity from the teacher UI package: its
 * subcomponent is declared on the module, and the factory binding below enters it under
 * MyCourseScheduleActivity.class in the map of injector factories.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.teacher.MyCourseScheduleActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = StudyModule_ContributeMyCourseScheduleActivityInjector.MyCourseScheduleActivitySubcomponent.class)
public abstract class StudyModule_ContributeMyCourseScheduleActivityInjector {
    /**
     * The empty private constructor blocks instantiation; the abstract class exists only to carry
     * binding declarations.
     */
    private StudyModule_ContributeMyCourseScheduleActivityInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(MyCourseScheduleActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyCourseScheduleActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface MyCourseScheduleActivitySubcomponent extends AndroidInjector<MyCourseScheduleActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MyCourseScheduleActivity> {
        }
    }
}
