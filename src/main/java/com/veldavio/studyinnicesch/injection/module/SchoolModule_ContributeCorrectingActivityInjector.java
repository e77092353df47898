/*
 * Registers a Dagger subcomponent factory for CorrectingActivity in the class-keyed injector map,
 * so each injection of that activity builds its own subcomponent.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.teacher.CorrectingActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SchoolModule_ContributeCorrectingActivityInjector.CorrectingActivitySubcomponent.class)
public abstract class SchoolModule_ContributeCorrectingActivityInjector {
    /**
     * Private constructor: the module is only a holder for abstract bindings and is never created.
     */
    private SchoolModule_ContributeCorrectingActivityInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(CorrectingActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CorrectingActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface CorrectingActivitySubcomponent extends AndroidInjector<CorrectingActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CorrectingActivity> {
        }
    }
}
