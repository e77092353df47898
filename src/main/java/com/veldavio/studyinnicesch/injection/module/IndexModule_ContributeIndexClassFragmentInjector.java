/*
 * Binds a subcomponent factory for IndexClassFragment into the class-keyed injector map, so
 * dagger.android can inject that fragment's members.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.fragment.IndexClassFragment;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = IndexModule_ContributeIndexClassFragmentInjector.IndexClassFragmentSubcomponent.class)
public abstract class IndexModule_ContributeIndexClassFragmentInjector {
    /**
     * Never instantiated; the module holds only abstract declarations.
     */
    private IndexModule_ContributeIndexClassFragmentInjector() {
    }

    /**
     * The key is the fragment's exact class, matched against the instance's runtime class on
     * lookup.
     */
    @Binds
    @IntoMap
    @ClassKey(IndexClassFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IndexClassFragmentSubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface IndexClassFragmentSubcomponent extends AndroidInjector<IndexClassFragment> {
        /**
         * Its create method takes the fragment and binds it into the graph.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<IndexClassFragment> {
        }
    }
}
