/*
 * Connects OnLineActivity to dagger.android: its subcomponent is declared here, and its factory is
 * mapped from OnLineActivity.class so injection requests for that activity reach it.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.student.OnLineActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = StudyModule_ContributeOnLineActivityInjector.OnLineActivitySubcomponent.class)
public abstract class StudyModule_ContributeOnLineActivityInjector {
    private StudyModule_ContributeOnLineActivityInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(OnLineActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnLineActivitySubcomponent.Factory builder);

    /**
     * The subcomponent's ActivityScope bindings are created anew with each factory create call and
     * dropped with it.
     */
    @ActivityScope
    @Subcomponent
    public interface OnLineActivitySubcomponent extends AndroidInjector<OnLineActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OnLineActivity> {
        }
    }
}
