/*
 * Registers a class-keyed injector factory for IndexInfoFragment so that dagger.android can build
 * a subcomponent and inject the fragment.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.fragment.IndexInfoFragment;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = IndexModule_ContributeIndexInfoFragmentInjector.IndexInfoFragmentSubcomponent.class)
public abstract class IndexModule_ContributeIndexInfoFragmentInjector {
    /**
     * Empty and private: only abstract bindings live in this module.
     */
    private IndexModule_ContributeIndexInfoFragmentInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(IndexInfoFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IndexInfoFragmentSubcomponent.Factory builder);

    /**
     * No modules of its own, so besides the fragment itself every dependency comes from the parent
     * component.
     */
    @ActivityScope
    @Subcomponent
    public interface IndexInfoFragmentSubcomponent extends AndroidInjector<IndexInfoFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<IndexInfoFragment> {
        }
    }
}
