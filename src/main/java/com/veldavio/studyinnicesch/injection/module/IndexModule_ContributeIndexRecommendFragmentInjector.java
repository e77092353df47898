/*
 * Provides dagger.android with a way to inject IndexRecommendFragment: a dedicated subcomponent,
 * reached through its factory in the class-keyed map.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.fragment.IndexRecommendFragment;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent makes its Factory bindable in whichever component installs this module.
 */
@dagger.Module(subcomponents = IndexModule_ContributeIndexRecommendFragmentInjector.IndexRecommendFragmentSubcomponent.class)
public abstract class IndexModule_ContributeIndexRecommendFragmentInjector {
    private IndexModule_ContributeIndexRecommendFragmentInjector() {
    }

    /**
     * Without this entry, injecting IndexRecommendFragment fails because no factory matches its
     * class.
     */
    @Binds
    @IntoMap
    @ClassKey(IndexRecommendFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IndexRecommendFragmentSubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface IndexRecommendFragmentSubcomponent extends AndroidInjector<IndexRecommendFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<IndexRecommendFragment> {
        }
    }
}
