/*
 * Wires injection for TeacherClassDetailActivity: a scoped subcomponent for the activity, plus a
 * map binding from the activity's class to that subcomponent's factory. dagger.android uses the
 * binding when the activity is injected.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.teacher.TeacherClassDetailActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = StudyModule_ContributeTeacherClassDetailActivityInjector.TeacherClassDetailActivitySubcomponent.class)
public abstract class StudyModule_ContributeTeacherClassDetailActivityInjector {
    private StudyModule_ContributeTeacherClassDetailActivityInjector() {
    }

    /**
     * If this entry were missing, injecting TeacherClassDetailActivity would fail at run time
     * because no factory is registered for its class.
     */
    @Binds
    @IntoMap
    @ClassKey(TeacherClassDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TeacherClassDetailActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface TeacherClassDetailActivitySubcomponent extends AndroidInjector<TeacherClassDetailActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TeacherClassDetailActivity> {
        }
    }
}
