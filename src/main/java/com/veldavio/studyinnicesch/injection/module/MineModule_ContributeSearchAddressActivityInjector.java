/*
 * Registers the injector for SearchAddressActivity: the module declares a subcomponent for the
 * activity and binds its factory into the class-keyed injector-factory map, effective once
 * included in a parent component.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.student.SearchAddressActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MineModule_ContributeSearchAddressActivityInjector.SearchAddressActivitySubcomponent.class)
public abstract class MineModule_ContributeSearchAddressActivityInjector {
    private MineModule_ContributeSearchAddressActivityInjector() {
    }

    /**
     * A duplicate key for SearchAddressActivity.class in one component fails compilation.
     */
    @Binds
    @IntoMap
    @ClassKey(SearchAddressActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchAddressActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface SearchAddressActivitySubcomponent extends AndroidInjector<SearchAddressActivity> {
        /**
         * create receives the activity to inject.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SearchAddressActivity> {
        }
    }
}
