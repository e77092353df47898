/*
 * Registers CourseDetailTryActivity with dagger.android: its injecting subcomponent's factory is
 * bound into the map keyed by activity class.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.student.CourseDetailTryActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = IndexModule_ContributeCourseDetailTryActivityInjector.CourseDetailTryActivitySubcomponent.class)
public abstract class IndexModule_ContributeCourseDetailTryActivityInjector {
    /**
     * Private and empty because the module carries only abstract declarations and is never
     * instantiated.
     */
    private IndexModule_ContributeCourseDetailTryActivityInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(CourseDetailTryActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CourseDetailTryActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface CourseDetailTryActivitySubcomponent extends AndroidInjector<CourseDetailTryActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CourseDetailTryActivity> {
        }
    }
}
