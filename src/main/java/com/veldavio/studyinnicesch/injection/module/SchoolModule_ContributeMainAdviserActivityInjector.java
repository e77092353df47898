/*
 * Gives MainAdviserActivity its own Dagger subcomponent, looked up by class from the map that the
 * Android injector consults on every injection.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.adviser.MainAdviserActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SchoolModule_ContributeMainAdviserActivityInjector.MainAdviserActivitySubcomponent.class)
public abstract class SchoolModule_ContributeMainAdviserActivityInjector {
    /**
     * Never instantiated; the module is only abstract declarations.
     */
    private SchoolModule_ContributeMainAdviserActivityInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(MainAdviserActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainAdviserActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface MainAdviserActivitySubcomponent extends AndroidInjector<MainAdviserActivity> {
        /**
         * create binds the activity into the graph.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MainAdviserActivity> {
        }
    }
}
