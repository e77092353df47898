/*
 * Registers SubmitStuFragment for Dagger Android injection, keying the fragment's subcomponent
 * factory by its class in the injector map used when the fragment requests injection.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.fragment.teacher.SubmitStuFragment;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SchoolModule_ContributeSubmitStuFragmentInjector.SubmitStuFragmentSubcomponent.class)
public abstract class SchoolModule_ContributeSubmitStuFragmentInjector {
    private SchoolModule_ContributeSubmitStuFragmentInjector() {
    }

    /**
     * Keyed by the fragment class, not an activity.
     */
    @Binds
    @IntoMap
    @ClassKey(SubmitStuFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SubmitStuFragmentSubcomponent.Factory builder);

    /**
     * The fragment's subcomponent carries the ActivityScope annotation, so scoped bindings are
     * created once per injected fragment instance.
     */
    @ActivityScope
    @Subcomponent
    public interface SubmitStuFragmentSubcomponent extends AndroidInjector<SubmitStuFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SubmitStuFragment> {
        }
    }
}
