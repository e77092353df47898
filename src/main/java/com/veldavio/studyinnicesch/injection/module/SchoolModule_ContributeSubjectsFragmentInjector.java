/*
 * Registers a Dagger subcomponent factory for SubjectsFragment in a class-keyed multibound map, so
 * dagger.android can find the fragment's injector by its class at injection time.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.fragment.teacher.SubjectsFragment;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SchoolModule_ContributeSubjectsFragmentInjector.SubjectsFragmentSubcomponent.class)
public abstract class SchoolModule_ContributeSubjectsFragmentInjector {
    /**
     * The module is abstract and cannot be instantiated; only Dagger reads its annotations.
     */
    private SchoolModule_ContributeSubjectsFragmentInjector() {
    }

    /**
     * A second binding under the same class key would be rejected by Dagger as a duplicate.
     */
    @Binds
    @IntoMap
    @ClassKey(SubjectsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SubjectsFragmentSubcomponent.Factory builder);

    /**
     * ActivityScope bindings live as long as one instance of this subcomponent.
     */
    @ActivityScope
    @Subcomponent
    public interface SubjectsFragmentSubcomponent extends AndroidInjector<SubjectsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SubjectsFragment> {
        }
    }
}
