/*
 * Gives BrandSchoolListFragment its own injecting subcomponent and files that subcomponent's
 * factory under the fragment's class in the injector map.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.fragment.BrandSchoolListFragment;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = IndexModule_ContributeBrandSchoolListFragmentInjector.BrandSchoolListFragmentSubcomponent.class)
public abstract class IndexModule_ContributeBrandSchoolListFragmentInjector {
    private IndexModule_ContributeBrandSchoolListFragmentInjector() {
    }

    /**
     * Without this entry, the dagger.android lookup for the fragment finds no factory and fails.
     */
    @Binds
    @IntoMap
    @ClassKey(BrandSchoolListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BrandSchoolListFragmentSubcomponent.Factory builder);

    /**
     * Scoped bindings here are kept per subcomponent, so a new fragment injection starts with
     * fresh scoped instances.
     */
    @ActivityScope
    @Subcomponent
    public interface BrandSchoolListFragmentSubcomponent extends AndroidInjector<BrandSchoolListFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BrandSchoolListFragment> {
        }
    }
}
