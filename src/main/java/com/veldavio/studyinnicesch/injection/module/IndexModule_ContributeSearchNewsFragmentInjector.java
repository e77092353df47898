/*
 * Makes SearchNewsFragment injectable by declaring a subcomponent for it and publishing its
 * factory in the map of injector factories, keyed by the fragment class.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.fragment.SearchNewsFragment;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = IndexModule_ContributeSearchNewsFragmentInjector.SearchNewsFragmentSubcomponent.class)
public abstract class IndexModule_ContributeSearchNewsFragmentInjector {
    private IndexModule_ContributeSearchNewsFragmentInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(SearchNewsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchNewsFragmentSubcomponent.Factory builder);

    /**
     * ActivityScope bindings resolved through this subcomponent are shared only within a single
     * instance of it.
     */
    @ActivityScope
    @Subcomponent
    public interface SearchNewsFragmentSubcomponent extends AndroidInjector<SearchNewsFragment> {
        /**
         * Its create method takes the fragment and returns the injector for it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SearchNewsFragment> {
        }
    }
}
