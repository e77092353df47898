/*
 * Declares the subcomponent used to inject AddressListActivity and puts its factory in the
 * class-keyed map of injector factories, effective once a parent component installs this module.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.student.AddressListActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MineModule_ContributeAddressListActivityInjector.AddressListActivitySubcomponent.class)
public abstract class MineModule_ContributeAddressListActivityInjector {
    private MineModule_ContributeAddressListActivityInjector() {
    }

    /**
     * Duplicate ClassKey entries for AddressListActivity.class in one component fail compilation.
     */
    @Binds
    @IntoMap
    @ClassKey(AddressListActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddressListActivitySubcomponent.Factory builder);

    /**
     * Scoped bindings resolve to one instance per subcomponent instance.
     */
    @ActivityScope
    @Subcomponent
    public interface AddressListActivitySubcomponent extends AndroidInjector<AddressListActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddressListActivity> {
        }
    }
}
