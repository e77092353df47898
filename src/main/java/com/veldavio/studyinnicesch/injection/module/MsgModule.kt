/*
 * Registers injector subcomponents for MsgFragment and four more classes in AppComponent's
 * class-keyed map. Each is scoped with ActivityScope and created afresh for every injected
 * instance.
 */
package com.veldavio.studyinnicesch.injection.module

import com.veldavio.studyinnicesch.fragment.MsgFragment
import com.veldavio.studyinnicesch.injection.scope.ActivityScope
import com.veldavio.studyinnicesch.ui.student.NoticeDetailActivity
import com.veldavio.studyinnicesch.ui.student.ReceivedLikedActivity
import com.veldavio.studyinnicesch.ui.student.ReplyMeActivity
import com.veldavio.studyinnicesch.ui.student.SystemMsgActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class MsgModule {
    /**
     * Like the other fragment entries, MsgFragment is injected at AppComponent's level, so it
     * shares only Singleton bindings with its host activity.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeMsgFragmentInjector(): MsgFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeNoticeDetailActivityInjector(): NoticeDetailActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeSystemMsgActivityInjector(): SystemMsgActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeReceivedLikedActivityInjector(): ReceivedLikedActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeReplyMeActivityInjector(): ReplyMeActivity
}
