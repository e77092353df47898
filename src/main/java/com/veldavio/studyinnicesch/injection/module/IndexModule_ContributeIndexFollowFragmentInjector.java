/*
 * Sets up dagger.android injection for IndexFollowFragment through a subcomponent whose factory is
 * filed under the fragment's class.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.fragment.IndexFollowFragment;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The installing component becomes the parent, so the fragment can receive any binding that
 * component provides.
 */
@dagger.Module(subcomponents = IndexModule_ContributeIndexFollowFragmentInjector.IndexFollowFragmentSubcomponent.class)
public abstract class IndexModule_ContributeIndexFollowFragmentInjector {
    private IndexModule_ContributeIndexFollowFragmentInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(IndexFollowFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IndexFollowFragmentSubcomponent.Factory builder);

    /**
     * A new subcomponent per injection means scoped objects here are not shared across fragment
     * instances.
     */
    @ActivityScope
    @Subcomponent
    public interface IndexFollowFragmentSubcomponent extends AndroidInjector<IndexFollowFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<IndexFollowFragment> {
        }
    }
}
