/*
 * Wires SearchSchoolFragment into injection by class: the fragment's subcomponent factory is added
 * to the map of injector factories, keyed by SearchSchoolFragment.class.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.fragment.SearchSchoolFragment;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = IndexModule_ContributeSearchSchoolFragmentInjector.SearchSchoolFragmentSubcomponent.class)
public abstract class IndexModule_ContributeSearchSchoolFragmentInjector {
    private IndexModule_ContributeSearchSchoolFragmentInjector() {
    }

    /**
     * The key must be unique across all modules in one component; a second SearchSchoolFragment
     * entry fails at compile time.
     */
    @Binds
    @IntoMap
    @ClassKey(SearchSchoolFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchSchoolFragmentSubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface SearchSchoolFragmentSubcomponent extends AndroidInjector<SearchSchoolFragment> {
        /**
         * Dagger implements this factory; create receives the fragment being injected.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SearchSchoolFragment> {
        }
    }
}
