/*
 * Registers a subcomponent for TeacherDetailActivity and maps the activity's class to that
 * subcomponent's factory. dagger.android can then build and run an injector for each instance of
 * the activity.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.student.TeacherDetailActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = StudyModule_ContributeTeacherDetailActivityInjector.TeacherDetailActivitySubcomponent.class)
public abstract class StudyModule_ContributeTeacherDetailActivityInjector {
    private StudyModule_ContributeTeacherDetailActivityInjector() {
    }

    /**
     * Without this binding, no factory would be found for TeacherDetailActivity and its injection
     * would fail at run time.
     */
    @Binds
    @IntoMap
    @ClassKey(TeacherDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TeacherDetailActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface TeacherDetailActivitySubcomponent extends AndroidInjector<TeacherDetailActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TeacherDetailActivity> {
        }
    }
}
