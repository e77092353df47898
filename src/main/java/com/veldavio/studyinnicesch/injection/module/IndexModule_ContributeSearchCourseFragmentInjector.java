/*
 * Registers SearchCourseFragment with dagger.android so its members are injected by a subcomponent
 * whose factory is filed under the fragment's class.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.fragment.SearchCourseFragment;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The installing component becomes the parent and supplies every binding except the fragment
 * itself.
 */
@dagger.Module(subcomponents = IndexModule_ContributeSearchCourseFragmentInjector.SearchCourseFragmentSubcomponent.class)
public abstract class IndexModule_ContributeSearchCourseFragmentInjector {
    private IndexModule_ContributeSearchCourseFragmentInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(SearchCourseFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchCourseFragmentSubcomponent.Factory builder);

    /**
     * A fresh subcomponent per injection means scoped objects are not shared between fragment
     * instances.
     */
    @ActivityScope
    @Subcomponent
    public interface SearchCourseFragmentSubcomponent extends AndroidInjector<SearchCourseFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SearchCourseFragment> {
        }
    }
}
