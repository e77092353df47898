/*
 * Lets Dagger's Android injector fill the fields of a ReplyMeActivity: its subcomponent factory
 * goes into a map keyed by class, and each injection builds one new subcomponent.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.student.ReplyMeActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MsgModule_ContributeReplyMeActivityInjector.ReplyMeActivitySubcomponent.class)
public abstract class MsgModule_ContributeReplyMeActivityInjector {
    private MsgModule_ContributeReplyMeActivityInjector() {
    }

    /**
     * Key is ReplyMeActivity.class; a duplicate key in the same graph fails the Dagger build.
     */
    @Binds
    @IntoMap
    @ClassKey(ReplyMeActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReplyMeActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface ReplyMeActivitySubcomponent extends AndroidInjector<ReplyMeActivity> {
        /**
         * create(instance) binds the activity into the new subcomponent's graph.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ReplyMeActivity> {
        }
    }
}
