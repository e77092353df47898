/*
 * Lets dagger.android inject SearchBrandFragment by pairing the fragment's class with a factory
 * for its own subcomponent.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.fragment.SearchBrandFragment;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = IndexModule_ContributeSearchBrandFragmentInjector.SearchBrandFragmentSubcomponent.class)
public abstract class IndexModule_ContributeSearchBrandFragmentInjector {
    /**
     * Private because the module contains only abstract declarations.
     */
    private IndexModule_ContributeSearchBrandFragmentInjector() {
    }

    /**
     * Another binding for this class key in the same component is rejected at compile time.
     */
    @Binds
    @IntoMap
    @ClassKey(SearchBrandFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchBrandFragmentSubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface SearchBrandFragmentSubcomponent extends AndroidInjector<SearchBrandFragment> {
        /**
         * create binds the fragment into the graph.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SearchBrandFragment> {
        }
    }
}
