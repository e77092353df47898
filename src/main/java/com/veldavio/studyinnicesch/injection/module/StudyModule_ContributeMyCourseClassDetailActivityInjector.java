/*
 * Registers MyCourseClassDetailActivity with dagger.android: the module lists a subcomponent that
 * injects it, and the binding adds that subcomponent's factory to the injector map, keyed by
 * MyCourseClassDetailActivity.class, for lookup by the activity's runtime class.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.student.MyCourseClassDetailActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = StudyModule_ContributeMyCourseClassDetailActivityInjector.MyCourseClassDetailActivitySubcomponent.class)
public abstract class StudyModule_ContributeMyCourseClassDetailActivityInjector {
    private StudyModule_ContributeMyCourseClassDetailActivityInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(MyCourseClassDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyCourseClassDetailActivitySubcomponent.Factory builder);

    /**
     * Each injection creates a fresh subcomponent, so ActivityScope objects are not shared between
     * two MyCourseClassDetailActivity instances.
     */
    @ActivityScope
    @Subcomponent
    public interface MyCourseClassDetailActivitySubcomponent extends AndroidInjector<MyCourseClassDetailActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MyCourseClassDetailActivity> {
        }
    }
}
