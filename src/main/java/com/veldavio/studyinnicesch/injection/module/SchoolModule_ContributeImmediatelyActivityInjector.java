/*
 * Registers the Dagger subcomponent used to inject ImmediatelyActivity: its factory is stored
 * under the activity's class and used once per injected instance.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.teacher.ImmediatelyActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SchoolModule_ContributeImmediatelyActivityInjector.ImmediatelyActivitySubcomponent.class)
public abstract class SchoolModule_ContributeImmediatelyActivityInjector {
    private SchoolModule_ContributeImmediatelyActivityInjector() {
    }

    /**
     * Without this entry, injecting the activity throws because no factory matches its class.
     */
    @Binds
    @IntoMap
    @ClassKey(ImmediatelyActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ImmediatelyActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface ImmediatelyActivitySubcomponent extends AndroidInjector<ImmediatelyActivity> {
        /**
         * create(activity) binds the instance into the new subcomponent graph and returns its
         * injector.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ImmediatelyActivity> {
        }
    }
}
