/*
 * Pairs IndexFragment with a factory for its own injecting subcomponent, keyed by the fragment's
 * class for dagger.android lookups.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.fragment.IndexFragment;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = IndexModule_ContributeIndexFragmentInjector.IndexFragmentSubcomponent.class)
public abstract class IndexModule_ContributeIndexFragmentInjector {
    private IndexModule_ContributeIndexFragmentInjector() {
    }

    /**
     * Two modules binding this same key in one component would fail at compile time as duplicate
     * map keys.
     */
    @Binds
    @IntoMap
    @ClassKey(IndexFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IndexFragmentSubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface IndexFragmentSubcomponent extends AndroidInjector<IndexFragment> {
        /**
         * create gets the IndexFragment and binds it into the new graph.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<IndexFragment> {
        }
    }
}
