/*
 * Registers SplashActivity for injection: its subcomponent factory is bound into the class-keyed
 * map of injector factories.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.SplashActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = IndexModule_ContributeSplashActivityInjector.SplashActivitySubcomponent.class)
public abstract class IndexModule_ContributeSplashActivityInjector {
    private IndexModule_ContributeSplashActivityInjector() {
    }

    /**
     * The parameter's type picks the binding; the returned wildcard factory becomes the map value
     * for SplashActivity.class.
     */
    @Binds
    @IntoMap
    @ClassKey(SplashActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashActivitySubcomponent.Factory builder);

    /**
     * Scoped bindings are shared only within one instance of this subcomponent.
     */
    @ActivityScope
    @Subcomponent
    public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SplashActivity> {
        }
    }
}
