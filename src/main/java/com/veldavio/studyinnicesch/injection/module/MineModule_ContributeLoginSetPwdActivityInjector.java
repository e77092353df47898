/*
 * Provides the injector entry for LoginSetPwdActivity: a subcomponent for the activity, with its
 * factory bound into the injector-factory map by class.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.LoginSetPwdActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MineModule_ContributeLoginSetPwdActivityInjector.LoginSetPwdActivitySubcomponent.class)
public abstract class MineModule_ContributeLoginSetPwdActivityInjector {
    private MineModule_ContributeLoginSetPwdActivityInjector() {
    }

    /**
     * The map value is typed as a wildcard factory, so entries for different classes share one
     * map.
     */
    @Binds
    @IntoMap
    @ClassKey(LoginSetPwdActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginSetPwdActivitySubcomponent.Factory builder);

    /**
     * Scoped bindings are per subcomponent instance.
     */
    @ActivityScope
    @Subcomponent
    public interface LoginSetPwdActivitySubcomponent extends AndroidInjector<LoginSetPwdActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LoginSetPwdActivity> {
        }
    }
}
