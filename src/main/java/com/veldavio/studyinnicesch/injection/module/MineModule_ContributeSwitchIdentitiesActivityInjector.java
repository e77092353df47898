/*
 * Declares the subcomponent that injects SwitchIdentitiesActivity and binds its factory into the
 * class-keyed map of injector factories once a parent component includes this module.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.SwitchIdentitiesActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MineModule_ContributeSwitchIdentitiesActivityInjector.SwitchIdentitiesActivitySubcomponent.class)
public abstract class MineModule_ContributeSwitchIdentitiesActivityInjector {
    /**
     * Never instantiated.
     */
    private MineModule_ContributeSwitchIdentitiesActivityInjector() {
    }

    /**
     * Without this map entry no factory is registered for SwitchIdentitiesActivity.class.
     */
    @Binds
    @IntoMap
    @ClassKey(SwitchIdentitiesActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SwitchIdentitiesActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface SwitchIdentitiesActivitySubcomponent extends AndroidInjector<SwitchIdentitiesActivity> {
        /**
         * Dagger implements this factory; create takes the activity.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SwitchIdentitiesActivity> {
        }
    }
}
