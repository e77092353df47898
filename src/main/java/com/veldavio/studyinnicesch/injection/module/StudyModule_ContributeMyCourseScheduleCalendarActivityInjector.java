/*
 * Sets up member injection for MyCourseScheduleCalendarActivity: a subcomponent scoped to
 * ActivityScope injects it, and its factory is contributed to the dagger.android map under
 * MyCourseScheduleCalendarActivity.class, the key the dispatcher derives from an instance's class.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.teacher.MyCourseScheduleCalendarActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = StudyModule_ContributeMyCourseScheduleCalendarActivityInjector.MyCourseScheduleCalendarActivitySubcomponent.class)
public abstract class StudyModule_ContributeMyCourseScheduleCalendarActivityInjector {
    private StudyModule_ContributeMyCourseScheduleCalendarActivityInjector() {
    }

    /**
     * Reusing this ClassKey in another IntoMap binding of the same map would be a duplicate key
     * and stop the build.
     */
    @Binds
    @IntoMap
    @ClassKey(MyCourseScheduleCalendarActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyCourseScheduleCalendarActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface MyCourseScheduleCalendarActivitySubcomponent extends AndroidInjector<MyCourseScheduleCalendarActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MyCourseScheduleCalendarActivity> {
        }
    }
}
