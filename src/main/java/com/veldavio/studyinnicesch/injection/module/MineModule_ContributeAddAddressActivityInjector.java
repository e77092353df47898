/*
 * Registers AddAddressActivity for injection through a dedicated subcomponent whose factory is
 * added to the injector-factory map, keyed by the activity class.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.student.AddAddressActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MineModule_ContributeAddAddressActivityInjector.AddAddressActivitySubcomponent.class)
public abstract class MineModule_ContributeAddAddressActivityInjector {
    /**
     * Never instantiated.
     */
    private MineModule_ContributeAddAddressActivityInjector() {
    }

    /**
     * The map value is the subcomponent factory; the ClassKey is what a lookup by class matches.
     */
    @Binds
    @IntoMap
    @ClassKey(AddAddressActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddAddressActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface AddAddressActivitySubcomponent extends AndroidInjector<AddAddressActivity> {
        /**
         * Implemented by Dagger; create receives the activity to inject.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddAddressActivity> {
        }
    }
}
