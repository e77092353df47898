/*
 * Lets CallTheRollActivity be injected by Dagger's Android dispatcher, which looks its factory up
 * by class and builds a fresh subcomponent for each activity.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.teacher.CallTheRollActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SchoolModule_ContributeCallTheRollActivityInjector.CallTheRollActivitySubcomponent.class)
public abstract class SchoolModule_ContributeCallTheRollActivityInjector {
    /**
     * Not instantiable; only abstract declarations live here.
     */
    private SchoolModule_ContributeCallTheRollActivityInjector() {
    }

    /**
     * Duplicate ClassKey entries fail the Dagger build; a missing entry makes injection throw.
     */
    @Binds
    @IntoMap
    @ClassKey(CallTheRollActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CallTheRollActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface CallTheRollActivitySubcomponent extends AndroidInjector<CallTheRollActivity> {
        /**
         * create(activity) puts that activity into the subcomponent graph.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CallTheRollActivity> {
        }
    }
}
