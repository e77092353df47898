/*
 * Connects AgreementActivity to Dagger Android by declaring its own subcomponent and binding that
 * subcomponent's factory into the class-keyed injector map.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.student.AgreementActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here installs it under the parent component that includes this module.
 */
@dagger.Module(subcomponents = StudyModule_ContributeAgreementActivityInjector.AgreementActivitySubcomponent.class)
public abstract class StudyModule_ContributeAgreementActivityInjector {
    private StudyModule_ContributeAgreementActivityInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(AgreementActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AgreementActivitySubcomponent.Factory builder);

    /**
     * Scoped bindings live only as long as one subcomponent instance, one per activity.
     */
    @ActivityScope
    @Subcomponent
    public interface AgreementActivitySubcomponent extends AndroidInjector<AgreementActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AgreementActivity> {
        }
    }
}
