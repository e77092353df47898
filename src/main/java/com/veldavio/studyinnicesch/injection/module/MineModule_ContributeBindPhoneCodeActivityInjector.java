/*
 * Gives BindPhoneCodeActivity its injector: a subcomponent is declared for the activity and its
 * factory added to the class-keyed map of injector factories.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.BindPhoneCodeActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MineModule_ContributeBindPhoneCodeActivityInjector.BindPhoneCodeActivitySubcomponent.class)
public abstract class MineModule_ContributeBindPhoneCodeActivityInjector {
    private MineModule_ContributeBindPhoneCodeActivityInjector() {
    }

    /**
     * Without this entry no factory is registered for the activity's class.
     */
    @Binds
    @IntoMap
    @ClassKey(BindPhoneCodeActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BindPhoneCodeActivitySubcomponent.Factory builder);

    /**
     * ActivityScope bindings are shared only inside one instance of this subcomponent.
     */
    @ActivityScope
    @Subcomponent
    public interface BindPhoneCodeActivitySubcomponent extends AndroidInjector<BindPhoneCodeActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BindPhoneCodeActivity> {
        }
    }
}
