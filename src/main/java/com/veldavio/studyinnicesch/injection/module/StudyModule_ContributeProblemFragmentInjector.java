/*
 * Declares the dagger.android injector for ProblemFragment: a subcomponent injects the fragment,
 * and its factory is bound into the class-keyed map under ProblemFragment.class.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.fragment.ProblemFragment;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = StudyModule_ContributeProblemFragmentInjector.ProblemFragmentSubcomponent.class)
public abstract class StudyModule_ContributeProblemFragmentInjector {
    private StudyModule_ContributeProblemFragmentInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(ProblemFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProblemFragmentSubcomponent.Factory builder);

    /**
     * The scope annotation is ActivityScope here too; scoped bindings are kept once per
     * subcomponent, one per injected fragment.
     */
    @ActivityScope
    @Subcomponent
    public interface ProblemFragmentSubcomponent extends AndroidInjector<ProblemFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ProblemFragment> {
        }
    }
}
