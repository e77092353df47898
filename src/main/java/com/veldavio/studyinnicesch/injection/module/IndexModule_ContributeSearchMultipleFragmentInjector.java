/*
 * Lets SearchMultipleFragment receive its dependencies: the module declares a subcomponent for
 * that fragment and adds its factory to the class-keyed map of injector factories, taking effect
 * once a parent component includes this module.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.fragment.SearchMultipleFragment;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = IndexModule_ContributeSearchMultipleFragmentInjector.SearchMultipleFragmentSubcomponent.class)
public abstract class IndexModule_ContributeSearchMultipleFragmentInjector {
    private IndexModule_ContributeSearchMultipleFragmentInjector() {
    }

    /**
     * Keyed by the fragment class; a second binding with the same key in one component fails the
     * build.
     */
    @Binds
    @IntoMap
    @ClassKey(SearchMultipleFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchMultipleFragmentSubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface SearchMultipleFragmentSubcomponent extends AndroidInjector<SearchMultipleFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SearchMultipleFragment> {
        }
    }
}
