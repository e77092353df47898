/*
 * Gives CourseEvaluationActivity a per-instance Dagger subcomponent; the Android injector picks
 * its factory from a map keyed by the activity's class.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.teacher.CourseEvaluationActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SchoolModule_ContributeCourseEvaluationActivityInjector.CourseEvaluationActivitySubcomponent.class)
public abstract class SchoolModule_ContributeCourseEvaluationActivityInjector {
    private SchoolModule_ContributeCourseEvaluationActivityInjector() {
    }

    /**
     * Injecting this activity without the entry throws, and a duplicate ClassKey breaks the Dagger
     * build.
     */
    @Binds
    @IntoMap
    @ClassKey(CourseEvaluationActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CourseEvaluationActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface CourseEvaluationActivitySubcomponent extends AndroidInjector<CourseEvaluationActivity> {
        /**
         * create(activity) returns an injector whose graph holds the activity, making it available
         * to the subcomponent's bindings.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CourseEvaluationActivity> {
        }
    }
}
