/*
 * Supplies dagger.android with an injector for MultipleChoiceFragment: the module names the
 * fragment's subcomponent, and the binding stores that subcomponent's factory in the class-keyed
 * map used to pick an injector for each fragment instance.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.fragment.MultipleChoiceFragment;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = StudyModule_ContributeMultipleChoiceFragmentInjector.MultipleChoiceFragmentSubcomponent.class)
public abstract class StudyModule_ContributeMultipleChoiceFragmentInjector {
    private StudyModule_ContributeMultipleChoiceFragmentInjector() {
    }

    /**
     * Binds is an alias with no body; the map entry simply points at the subcomponent factory.
     */
    @Binds
    @IntoMap
    @ClassKey(MultipleChoiceFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MultipleChoiceFragmentSubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface MultipleChoiceFragmentSubcomponent extends AndroidInjector<MultipleChoiceFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MultipleChoiceFragment> {
        }
    }
}
