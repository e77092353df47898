/*
 * Lets ChoiceAddressActivity be injected by class: this module declares the activity's
 * subcomponent and contributes its factory to the injector-factory map once a parent component
 * includes it.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.student.ChoiceAddressActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MineModule_ContributeChoiceAddressActivityInjector.ChoiceAddressActivitySubcomponent.class)
public abstract class MineModule_ContributeChoiceAddressActivityInjector {
    private MineModule_ContributeChoiceAddressActivityInjector() {
    }

    /**
     * Binds makes the subcomponent's factory the map value under ChoiceAddressActivity.class.
     */
    @Binds
    @IntoMap
    @ClassKey(ChoiceAddressActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChoiceAddressActivitySubcomponent.Factory builder);

    /**
     * Scoped bindings live as long as one instance of this subcomponent.
     */
    @ActivityScope
    @Subcomponent
    public interface ChoiceAddressActivitySubcomponent extends AndroidInjector<ChoiceAddressActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChoiceAddressActivity> {
        }
    }
}
