/*
 * Registers MsgFragment for injection: its subcomponent's factory is added to the injector-factory
 * map under MsgFragment.class.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.fragment.MsgFragment;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MsgModule_ContributeMsgFragmentInjector.MsgFragmentSubcomponent.class)
public abstract class MsgModule_ContributeMsgFragmentInjector {
    private MsgModule_ContributeMsgFragmentInjector() {
    }

    /**
     * Map keys must be unique in a component, so a second MsgFragment entry fails the build.
     */
    @Binds
    @IntoMap
    @ClassKey(MsgFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MsgFragmentSubcomponent.Factory builder);

    /**
     * ActivityScope bindings are shared within one subcomponent instance.
     */
    @ActivityScope
    @Subcomponent
    public interface MsgFragmentSubcomponent extends AndroidInjector<MsgFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MsgFragment> {
        }
    }
}
