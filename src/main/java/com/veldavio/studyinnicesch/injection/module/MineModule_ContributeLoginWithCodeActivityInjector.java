/*
 * Declares the subcomponent that injects LoginWithCodeActivity and contributes its factory, keyed
 * by LoginWithCodeActivity.class, to the map of injector factories.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.LoginWithCodeActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MineModule_ContributeLoginWithCodeActivityInjector.LoginWithCodeActivitySubcomponent.class)
public abstract class MineModule_ContributeLoginWithCodeActivityInjector {
    private MineModule_ContributeLoginWithCodeActivityInjector() {
    }

    /**
     * Binds adds no new object; the factory Dagger creates for the subcomponent becomes the map
     * value.
     */
    @Binds
    @IntoMap
    @ClassKey(LoginWithCodeActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginWithCodeActivitySubcomponent.Factory builder);

    /**
     * ActivityScope bindings are shared only within one subcomponent instance.
     */
    @ActivityScope
    @Subcomponent
    public interface LoginWithCodeActivitySubcomponent extends AndroidInjector<LoginWithCodeActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LoginWithCodeActivity> {
        }
    }
}
