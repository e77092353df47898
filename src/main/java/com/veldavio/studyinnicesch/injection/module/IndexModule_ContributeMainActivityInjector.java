/*
 * Makes MainActivity injectable via dagger.android, which looks up this factory by the activity's
 * class and builds a subcomponent from it.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.student.MainActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The parent is any component that installs this module.
 */
@dagger.Module(subcomponents = IndexModule_ContributeMainActivityInjector.MainActivitySubcomponent.class)
public abstract class IndexModule_ContributeMainActivityInjector {
    /**
     * No instance is needed since every member is abstract.
     */
    private IndexModule_ContributeMainActivityInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(MainActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
        /**
         * The activity handed to create is bound into the new graph.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MainActivity> {
        }
    }
}
