/*
 * Registers an injector for AdvertisingActivity with dagger-android. The module declares a
 * subcomponent, and the binding puts that subcomponent's factory into the map keyed by the
 * activity class, where the injector is looked up for that class. The subcomponent has
 * ActivityScope.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.AdvertisingActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = IndexModule_ContributeAdvertisingActivityInjector.AdvertisingActivitySubcomponent.class)
public abstract class IndexModule_ContributeAdvertisingActivityInjector {
    /**
     * The private constructor means Dagger only reads this module and never creates an instance.
     */
    private IndexModule_ContributeAdvertisingActivityInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(AdvertisingActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AdvertisingActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface AdvertisingActivitySubcomponent extends AndroidInjector<AdvertisingActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AdvertisingActivity> {
        }
    }
}
