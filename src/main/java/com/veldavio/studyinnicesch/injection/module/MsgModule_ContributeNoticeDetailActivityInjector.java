/*
 * Makes NoticeDetailActivity injectable: a subcomponent is declared for it and its factory is
 * bound, keyed by the activity class, into the map of injector factories.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.student.NoticeDetailActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MsgModule_ContributeNoticeDetailActivityInjector.NoticeDetailActivitySubcomponent.class)
public abstract class MsgModule_ContributeNoticeDetailActivityInjector {
    private MsgModule_ContributeNoticeDetailActivityInjector() {
    }

    /**
     * The Factory parameter comes from the subcomponent below; Binds exposes it as the map value.
     */
    @Binds
    @IntoMap
    @ClassKey(NoticeDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NoticeDetailActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface NoticeDetailActivitySubcomponent extends AndroidInjector<NoticeDetailActivity> {
        /**
         * create takes the activity.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NoticeDetailActivity> {
        }
    }
}
