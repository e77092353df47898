/*
 * Provides the per-instance Dagger subcomponent that injects CallTheRollDetailActivity, reached
 * through the class-keyed factory map the Android injector consults.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.teacher.CallTheRollDetailActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SchoolModule_ContributeCallTheRollDetailActivityInjector.CallTheRollDetailActivitySubcomponent.class)
public abstract class SchoolModule_ContributeCallTheRollDetailActivityInjector {
    private SchoolModule_ContributeCallTheRollDetailActivityInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(CallTheRollDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CallTheRollDetailActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface CallTheRollDetailActivitySubcomponent extends AndroidInjector<CallTheRollDetailActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CallTheRollDetailActivity> {
        }
    }
}
