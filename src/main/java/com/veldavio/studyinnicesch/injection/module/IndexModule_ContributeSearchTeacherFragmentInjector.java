/*
 * Declares the subcomponent that injects SearchTeacherFragment and contributes its factory to the
 * injector-factory map under the fragment's class, which is how injection by class locates it.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.fragment.SearchTeacherFragment;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = IndexModule_ContributeSearchTeacherFragmentInjector.SearchTeacherFragmentSubcomponent.class)
public abstract class IndexModule_ContributeSearchTeacherFragmentInjector {
    private IndexModule_ContributeSearchTeacherFragmentInjector() {
    }

    /**
     * The map key is the class object; duplicate keys in one component are a build error.
     */
    @Binds
    @IntoMap
    @ClassKey(SearchTeacherFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchTeacherFragmentSubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface SearchTeacherFragmentSubcomponent extends AndroidInjector<SearchTeacherFragment> {
        /**
         * create takes the fragment instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SearchTeacherFragment> {
        }
    }
}
