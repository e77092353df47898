/*
 * Provides a class-keyed injector factory for CourseListActivity, letting dagger.android build a
 * subcomponent that fills its injected members.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.student.CourseListActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes its Factory available in the installing component, which the
 * binding below relies on.
 */
@dagger.Module(subcomponents = IndexModule_ContributeCourseListActivityInjector.CourseListActivitySubcomponent.class)
public abstract class IndexModule_ContributeCourseListActivityInjector {
    private IndexModule_ContributeCourseListActivityInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(CourseListActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CourseListActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface CourseListActivitySubcomponent extends AndroidInjector<CourseListActivity> {
        /**
         * Only the instance passed to create is added; everything else comes from the parent
         * graph.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CourseListActivity> {
        }
    }
}
