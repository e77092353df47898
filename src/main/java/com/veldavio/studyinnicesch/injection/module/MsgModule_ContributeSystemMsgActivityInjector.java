/*
 * Wires SystemMsgActivity into Dagger's class-keyed injector map, so injecting that activity looks
 * up this factory and builds a fresh subcomponent per instance.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.student.SystemMsgActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MsgModule_ContributeSystemMsgActivityInjector.SystemMsgActivitySubcomponent.class)
public abstract class MsgModule_ContributeSystemMsgActivityInjector {
    /**
     * Never instantiated; the module only holds an abstract binding.
     */
    private MsgModule_ContributeSystemMsgActivityInjector() {
    }

    /**
     * Injecting a class that has no entry under its ClassKey throws instead of silently skipping.
     */
    @Binds
    @IntoMap
    @ClassKey(SystemMsgActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SystemMsgActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface SystemMsgActivitySubcomponent extends AndroidInjector<SystemMsgActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SystemMsgActivity> {
        }
    }
}
