/*
 * Hooks CallTheRollRecordActivity into Dagger's Android injection: its class keys this factory in
 * the map, and every injection builds a new subcomponent for the instance.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.teacher.CallTheRollRecordActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SchoolModule_ContributeCallTheRollRecordActivityInjector.CallTheRollRecordActivitySubcomponent.class)
public abstract class SchoolModule_ContributeCallTheRollRecordActivityInjector {
    private SchoolModule_ContributeCallTheRollRecordActivityInjector() {
    }

    /**
     * Keyed by CallTheRollRecordActivity.class; no other entry in the graph may use that key.
     */
    @Binds
    @IntoMap
    @ClassKey(CallTheRollRecordActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CallTheRollRecordActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface CallTheRollRecordActivitySubcomponent extends AndroidInjector<CallTheRollRecordActivity> {
        /**
         * The activity passed to create is bound into the graph, so anything in the subcomponent
         * can depend on it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CallTheRollRecordActivity> {
        }
    }
}
