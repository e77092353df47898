/*
 * Registers LoginForgetPwdActivity for injection by binding its subcomponent's factory into the
 * injector-factory map under the activity class.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.LoginForgetPwdActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MineModule_ContributeLoginForgetPwdActivityInjector.LoginForgetPwdActivitySubcomponent.class)
public abstract class MineModule_ContributeLoginForgetPwdActivityInjector {
    private MineModule_ContributeLoginForgetPwdActivityInjector() {
    }

    /**
     * Without this binding the subcomponent is declared but no lookup by class can reach its
     * factory.
     */
    @Binds
    @IntoMap
    @ClassKey(LoginForgetPwdActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginForgetPwdActivitySubcomponent.Factory builder);

    /**
     * ActivityScope bindings are shared within one instance of this subcomponent.
     */
    @ActivityScope
    @Subcomponent
    public interface LoginForgetPwdActivitySubcomponent extends AndroidInjector<LoginForgetPwdActivity> {
        /**
         * create takes the activity.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LoginForgetPwdActivity> {
        }
    }
}
