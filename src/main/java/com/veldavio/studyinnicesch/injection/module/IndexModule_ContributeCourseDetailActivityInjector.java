/*
 * Maps CourseDetailActivity to a subcomponent factory so a single class-keyed injector can
 * dispatch member injection to it.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.student.CourseDetailActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = IndexModule_ContributeCourseDetailActivityInjector.CourseDetailActivitySubcomponent.class)
public abstract class IndexModule_ContributeCourseDetailActivityInjector {
    private IndexModule_ContributeCourseDetailActivityInjector() {
    }

    /**
     * The key is the exact class; a subclass of CourseDetailActivity would need its own entry.
     */
    @Binds
    @IntoMap
    @ClassKey(CourseDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CourseDetailActivitySubcomponent.Factory builder);

    /**
     * Lists no modules of its own, so apart from the activity it draws every binding from its
     * parent.
     */
    @ActivityScope
    @Subcomponent
    public interface CourseDetailActivitySubcomponent extends AndroidInjector<CourseDetailActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CourseDetailActivity> {
        }
    }
}
