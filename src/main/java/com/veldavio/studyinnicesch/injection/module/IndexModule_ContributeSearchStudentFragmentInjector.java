/*
 * Gives SearchStudentFragment an injector: a subcomponent declared for it has its factory placed
 * in the class-keyed map of injector factories once a parent component installs this module.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.fragment.SearchStudentFragment;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = IndexModule_ContributeSearchStudentFragmentInjector.SearchStudentFragmentSubcomponent.class)
public abstract class IndexModule_ContributeSearchStudentFragmentInjector {
    /**
     * Private constructor on an abstract class, so nothing creates instances.
     */
    private IndexModule_ContributeSearchStudentFragmentInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(SearchStudentFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchStudentFragmentSubcomponent.Factory builder);

    /**
     * Any ActivityScope binding in here yields one shared instance per subcomponent instance.
     */
    @ActivityScope
    @Subcomponent
    public interface SearchStudentFragmentSubcomponent extends AndroidInjector<SearchStudentFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SearchStudentFragment> {
        }
    }
}
