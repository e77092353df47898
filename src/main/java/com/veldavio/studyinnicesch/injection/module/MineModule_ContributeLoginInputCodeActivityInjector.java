/*
 * Makes LoginInputCodeActivity injectable through a subcomponent declared for it, whose factory is
 * added to the class-keyed injector-factory map once a parent component installs this module.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.LoginInputCodeActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MineModule_ContributeLoginInputCodeActivityInjector.LoginInputCodeActivitySubcomponent.class)
public abstract class MineModule_ContributeLoginInputCodeActivityInjector {
    private MineModule_ContributeLoginInputCodeActivityInjector() {
    }

    /**
     * Duplicate keys for LoginInputCodeActivity.class in one component are a compile error.
     */
    @Binds
    @IntoMap
    @ClassKey(LoginInputCodeActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginInputCodeActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface LoginInputCodeActivitySubcomponent extends AndroidInjector<LoginInputCodeActivity> {
        /**
         * Dagger supplies the implementation; create receives the activity.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LoginInputCodeActivity> {
        }
    }
}
