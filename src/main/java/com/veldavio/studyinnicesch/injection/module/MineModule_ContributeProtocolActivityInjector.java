/*
 * Makes ProtocolActivity injectable by class: a subcomponent is declared for it and its factory
 * goes into the map of injector factories.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.ProtocolActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MineModule_ContributeProtocolActivityInjector.ProtocolActivitySubcomponent.class)
public abstract class MineModule_ContributeProtocolActivityInjector {
    private MineModule_ContributeProtocolActivityInjector() {
    }

    /**
     * This entry is what a class-based lookup for ProtocolActivity finds.
     */
    @Binds
    @IntoMap
    @ClassKey(ProtocolActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProtocolActivitySubcomponent.Factory builder);

    /**
     * ActivityScope bindings are shared within one instance of this subcomponent.
     */
    @ActivityScope
    @Subcomponent
    public interface ProtocolActivitySubcomponent extends AndroidInjector<ProtocolActivity> {
        /**
         * Dagger implements create.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ProtocolActivity> {
        }
    }
}
