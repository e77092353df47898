/*
 * Makes BindPhoneActivity injectable: its subcomponent factory is bound into the injector-factory
 * map under BindPhoneActivity.class.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.BindPhoneActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MineModule_ContributeBindPhoneActivityInjector.BindPhoneActivitySubcomponent.class)
public abstract class MineModule_ContributeBindPhoneActivityInjector {
    private MineModule_ContributeBindPhoneActivityInjector() {
    }

    /**
     * The Factory parameter is supplied by Dagger from the subcomponent declared below and exposed
     * as a wildcard factory in the map.
     */
    @Binds
    @IntoMap
    @ClassKey(BindPhoneActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BindPhoneActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface BindPhoneActivitySubcomponent extends AndroidInjector<BindPhoneActivity> {
        /**
         * create takes the activity and yields its injector.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BindPhoneActivity> {
        }
    }
}
