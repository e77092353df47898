/*
 * Binds a dedicated injecting subcomponent's factory for SearchActivity into the class-keyed
 * injector map.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.student.SearchActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = IndexModule_ContributeSearchActivityInjector.SearchActivitySubcomponent.class)
public abstract class IndexModule_ContributeSearchActivityInjector {
    private IndexModule_ContributeSearchActivityInjector() {
    }

    /**
     * Lookup uses the exact runtime class; if this module is left out, injecting SearchActivity
     * fails.
     */
    @Binds
    @IntoMap
    @ClassKey(SearchActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchActivitySubcomponent.Factory builder);

    /**
     * Scoped objects are held per subcomponent, and each injection creates a new one.
     */
    @ActivityScope
    @Subcomponent
    public interface SearchActivitySubcomponent extends AndroidInjector<SearchActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SearchActivity> {
        }
    }
}
