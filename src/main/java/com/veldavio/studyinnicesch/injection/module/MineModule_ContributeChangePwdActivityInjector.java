/*
 * Registers the injector for ChangePwdActivity by declaring its subcomponent and binding that
 * factory into the injector-factory map, keyed by the activity class.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.ChangePwdActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MineModule_ContributeChangePwdActivityInjector.ChangePwdActivitySubcomponent.class)
public abstract class MineModule_ContributeChangePwdActivityInjector {
    private MineModule_ContributeChangePwdActivityInjector() {
    }

    /**
     * Map keys must be unique per component; a second ChangePwdActivity entry is a build error.
     */
    @Binds
    @IntoMap
    @ClassKey(ChangePwdActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChangePwdActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface ChangePwdActivitySubcomponent extends AndroidInjector<ChangePwdActivity> {
        /**
         * create receives the activity being injected.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChangePwdActivity> {
        }
    }
}
