/*
 * Binds MyCourseActivity into dagger.android: the subcomponent declared here performs the
 * injection, and its factory is put into the injector map with MyCourseActivity.class as key.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.student.MyCourseActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = StudyModule_ContributeMyCourseActivityInjector.MyCourseActivitySubcomponent.class)
public abstract class StudyModule_ContributeMyCourseActivityInjector {
    private StudyModule_ContributeMyCourseActivityInjector() {
    }

    /**
     * Only the exact runtime class matches this key; subclasses of MyCourseActivity need their own
     * entry, or their injection fails.
     */
    @Binds
    @IntoMap
    @ClassKey(MyCourseActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyCourseActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface MyCourseActivitySubcomponent extends AndroidInjector<MyCourseActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MyCourseActivity> {
        }
    }
}
