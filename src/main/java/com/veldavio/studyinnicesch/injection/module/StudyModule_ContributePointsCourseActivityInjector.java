/*
 * Lets dagger.android inject PointsCourseActivity: the module declares the subcomponent that does
 * the injection and maps PointsCourseActivity.class to its factory, the entry used when injection
 * is requested for that activity.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.student.PointsCourseActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = StudyModule_ContributePointsCourseActivityInjector.PointsCourseActivitySubcomponent.class)
public abstract class StudyModule_ContributePointsCourseActivityInjector {
    private StudyModule_ContributePointsCourseActivityInjector() {
    }

    /**
     * Two IntoMap bindings with this same ClassKey in one graph are rejected as duplicate map
     * keys.
     */
    @Binds
    @IntoMap
    @ClassKey(PointsCourseActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PointsCourseActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface PointsCourseActivitySubcomponent extends AndroidInjector<PointsCourseActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PointsCourseActivity> {
        }
    }
}
