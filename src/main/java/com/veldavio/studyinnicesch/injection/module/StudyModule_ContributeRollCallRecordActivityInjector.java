/*
 * Wires RollCallRecordActivity into dagger.android: the module names the subcomponent that injects
 * it, and the binding contributes that subcomponent's factory to the shared class-keyed map under
 * RollCallRecordActivity.class so injection of the activity is routed to it.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.student.RollCallRecordActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = StudyModule_ContributeRollCallRecordActivityInjector.RollCallRecordActivitySubcomponent.class)
public abstract class StudyModule_ContributeRollCallRecordActivityInjector {
    private StudyModule_ContributeRollCallRecordActivityInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(RollCallRecordActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RollCallRecordActivitySubcomponent.Factory builder);

    /**
     * ActivityScope bindings are held by this subcomponent, which is created fresh for each
     * injection.
     */
    @ActivityScope
    @Subcomponent
    public interface RollCallRecordActivitySubcomponent extends AndroidInjector<RollCallRecordActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RollCallRecordActivity> {
        }
    }
}
