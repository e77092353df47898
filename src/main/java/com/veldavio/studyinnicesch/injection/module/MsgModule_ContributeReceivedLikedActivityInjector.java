/*
 * Gives ReceivedLikedActivity its injector through a dedicated subcomponent whose factory goes
 * into the class-keyed injector-factory map once a parent component installs this module.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.student.ReceivedLikedActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MsgModule_ContributeReceivedLikedActivityInjector.ReceivedLikedActivitySubcomponent.class)
public abstract class MsgModule_ContributeReceivedLikedActivityInjector {
    private MsgModule_ContributeReceivedLikedActivityInjector() {
    }

    /**
     * A duplicate key for ReceivedLikedActivity.class within one component is a compile error.
     */
    @Binds
    @IntoMap
    @ClassKey(ReceivedLikedActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReceivedLikedActivitySubcomponent.Factory builder);

    /**
     * Scoped bindings are shared only inside one instance of this subcomponent.
     */
    @ActivityScope
    @Subcomponent
    public interface ReceivedLikedActivitySubcomponent extends AndroidInjector<ReceivedLikedActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ReceivedLikedActivity> {
        }
    }
}
