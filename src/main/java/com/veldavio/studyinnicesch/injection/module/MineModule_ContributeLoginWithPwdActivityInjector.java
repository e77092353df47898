/*
 * Registers LoginWithPwdActivity for injection: its subcomponent's factory is bound into the
 * class-keyed injector-factory map.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.LoginWithPwdActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MineModule_ContributeLoginWithPwdActivityInjector.LoginWithPwdActivitySubcomponent.class)
public abstract class MineModule_ContributeLoginWithPwdActivityInjector {
    /**
     * Abstract with a private constructor, so never instantiated.
     */
    private MineModule_ContributeLoginWithPwdActivityInjector() {
    }

    /**
     * A second module using the same key in one component fails the build.
     */
    @Binds
    @IntoMap
    @ClassKey(LoginWithPwdActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginWithPwdActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface LoginWithPwdActivitySubcomponent extends AndroidInjector<LoginWithPwdActivity> {
        /**
         * create takes the activity and returns the injector that fills its fields.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LoginWithPwdActivity> {
        }
    }
}
