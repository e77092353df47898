/*
 * Declares injection for ConfirmOrderActivity by pairing a subcomponent with a map entry keyed by
 * the activity's class, which Dagger Android looks up whenever the activity asks to be injected.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.student.ConfirmOrderActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = StudyModule_ContributeConfirmOrderActivityInjector.ConfirmOrderActivitySubcomponent.class)
public abstract class StudyModule_ContributeConfirmOrderActivityInjector {
    private StudyModule_ContributeConfirmOrderActivityInjector() {
    }

    /**
     * Without this entry, injection of the activity fails at runtime with no factory found.
     */
    @Binds
    @IntoMap
    @ClassKey(ConfirmOrderActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ConfirmOrderActivitySubcomponent.Factory builder);

    /**
     * Scoped per subcomponent instance.
     */
    @ActivityScope
    @Subcomponent
    public interface ConfirmOrderActivitySubcomponent extends AndroidInjector<ConfirmOrderActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ConfirmOrderActivity> {
        }
    }
}
