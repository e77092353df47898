/*
 * Declares how LoginForgetCodeActivity is injected: its own subcomponent, whose factory is put in
 * the class-keyed map of injector factories.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.LoginForgetCodeActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MineModule_ContributeLoginForgetCodeActivityInjector.LoginForgetCodeActivitySubcomponent.class)
public abstract class MineModule_ContributeLoginForgetCodeActivityInjector {
    /**
     * No instance can exist; the class only carries bindings.
     */
    private MineModule_ContributeLoginForgetCodeActivityInjector() {
    }

    /**
     * A repeated class key in one component fails the build.
     */
    @Binds
    @IntoMap
    @ClassKey(LoginForgetCodeActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginForgetCodeActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface LoginForgetCodeActivitySubcomponent extends AndroidInjector<LoginForgetCodeActivity> {
        /**
         * Dagger implements this factory; create takes the activity and returns its injector.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LoginForgetCodeActivity> {
        }
    }
}
