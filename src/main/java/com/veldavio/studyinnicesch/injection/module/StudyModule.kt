/*
 * Makes a further set of activities and fragments injectable through dagger.android, treating
 * activities and fragments the same way. Only the annotation processor reads each abstract method,
 * emitting a subcomponent that carries ActivityScope plus a factory binding keyed by the returned
 * class. At runtime a screen's injection request selects that factory by class, creates a fresh
 * subcomponent with the screen instance bound into it, and fills the screen's @Inject members. The
 * method itself is never invoked. No registration depends on another, so the order in the class
 * body is free.
 */
package com.veldavio.studyinnicesch.injection.module

import com.veldavio.studyinnicesch.fragment.HomeWordFragment
import com.veldavio.studyinnicesch.fragment.HomeWordNoClassFragment
import com.veldavio.studyinnicesch.fragment.MultipleChoiceFragment
import com.veldavio.studyinnicesch.fragment.ProblemFragment
import com.veldavio.studyinnicesch.fragment.StudyFragment
import com.veldavio.studyinnicesch.fragment.teacher.TeachOfflineFragment
import com.veldavio.studyinnicesch.fragment.teacher.TeacherClassFragment
import com.veldavio.studyinnicesch.fragment.teacher.TeacherCourseFragment
import com.veldavio.studyinnicesch.fragment.teacher.TeacherMineFragment
import com.veldavio.studyinnicesch.fragment.teacher.TeachingFragment
import com.veldavio.studyinnicesch.injection.scope.ActivityScope
import com.veldavio.studyinnicesch.ui.WithdrawalActivity
import com.veldavio.studyinnicesch.ui.student.AboutWorkActivity
import com.veldavio.studyinnicesch.ui.student.AddStudentActivity
import com.veldavio.studyinnicesch.ui.student.AfterHomeWordActivity
import com.veldavio.studyinnicesch.ui.student.AfterSalesActivity
import com.veldavio.studyinnicesch.ui.student.AgreementActivity
import com.veldavio.studyinnicesch.ui.student.AppointCampusActivity
import com.veldavio.studyinnicesch.ui.student.AppointCourseActivity
import com.veldavio.studyinnicesch.ui.student.BarGainsActivity
import com.veldavio.studyinnicesch.ui.student.BargainInfoActivity
import com.veldavio.studyinnicesch.ui.student.ClassFeedbackActivity
import com.veldavio.studyinnicesch.ui.student.ClazzsActivity
import com.veldavio.studyinnicesch.ui.student.ComplainDetailsActivity
import com.veldavio.studyinnicesch.ui.student.ConfirmOrderActivity
import com.veldavio.studyinnicesch.ui.student.CorrectActivity
import com.veldavio.studyinnicesch.ui.student.CourseScheduleActivity
import com.veldavio.studyinnicesch.ui.student.DownloadEditActivity
import com.veldavio.studyinnicesch.ui.student.HelpCutActivity
import com.veldavio.studyinnicesch.ui.student.HistoryComplainActivity
import com.veldavio.studyinnicesch.ui.student.InviteActivity
import com.veldavio.studyinnicesch.ui.student.InviteGroupActivity
import com.veldavio.studyinnicesch.ui.student.MakeDetailsActivity
import com.veldavio.studyinnicesch.ui.student.MakeRecordActivity
import com.veldavio.studyinnicesch.ui.student.MyCourseActivity
import com.veldavio.studyinnicesch.ui.student.MyCourseClassActivity
import com.veldavio.studyinnicesch.ui.student.MyCourseClassDetailActivity
import com.veldavio.studyinnicesch.ui.student.MyDownloadActivity
import com.veldavio.studyinnicesch.ui.student.OnLineActivity
import com.veldavio.studyinnicesch.ui.student.OrderComplainActivity
import com.veldavio.studyinnicesch.ui.student.OrderDetailsActivity
import com.veldavio.studyinnicesch.ui.student.OrderEvaluationActivity
import com.veldavio.studyinnicesch.ui.student.PartGroupActivity
import com.veldavio.studyinnicesch.ui.student.PointsCourseActivity
import com.veldavio.studyinnicesch.ui.student.PointsRecordActivity
import com.veldavio.studyinnicesch.ui.student.ReFundDetailActivity
import com.veldavio.studyinnicesch.ui.student.RefundActivity
import com.veldavio.studyinnicesch.ui.student.RollCallRecordActivity
import com.veldavio.studyinnicesch.ui.student.RulesActivity
import com.veldavio.studyinnicesch.ui.student.SpreadActivity
import com.veldavio.studyinnicesch.ui.student.SpreadRulesActivity
import com.veldavio.studyinnicesch.ui.student.StuCorrectActivity
import com.veldavio.studyinnicesch.ui.student.StuSubmitActivity
import com.veldavio.studyinnicesch.ui.student.StudentDetailActivity
import com.veldavio.studyinnicesch.ui.student.StudyMarkActivity
import com.veldavio.studyinnicesch.ui.student.TeacherDetailActivity
import com.veldavio.studyinnicesch.ui.teacher.MyCourseScheduleActivity
import com.veldavio.studyinnicesch.ui.teacher.MyCourseScheduleCalendarActivity
import com.veldavio.studyinnicesch.ui.teacher.TeacherClassDetailActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * This module and SchoolModule both contribute to the same kind of class-keyed map. If both are
 * installed in one component, any class registered in both halts compilation with a duplicate-key
 * error. For example, CorrectActivity here and CorrectingActivity there are distinct classes and
 * therefore distinct keys.
 */
@Module
abstract class StudyModule {
//学习
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeStudyFragmentInjector(): StudyFragment
    //课程表
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeCourseScheduleActivityInjector(): CourseScheduleActivity
    //学习页home
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeHomeWordNoClassFragmentInjector(): HomeWordNoClassFragment
    /**
     * HomeWordNoClassFragment above and HomeWordFragment here need one method each. The lookup
     * matches the exact runtime class, so an entry for one does not cover the other, and a
     * subclass of either would need its own entry.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeHomeWordFragmentInjector(): HomeWordFragment
    //老师详情
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeTeacherDetailActivityInjector(): TeacherDetailActivity
    //学习进度
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeStudyMarkActivityInjector(): StudyMarkActivity
    //上网课
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeOnLineActivityInjector(): OnLineActivity
    //全部好友
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributePartGroupActivityInjector(): PartGroupActivity
    //邀请好友
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeInviteActivityInjector(): InviteActivity
    //砍价免单
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeBarGainsActivityInjector(): BarGainsActivity
    //我的课程
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeTeacherMineFragmentInjector(): TeacherMineFragment
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeMyCourseActivityInjector(): MyCourseActivity
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeMyCourseClassActivityInjector(): MyCourseClassActivity
    /**
     * MyCourseClassDetailActivity gets a subcomponent separate from MyCourseClassActivity's.
     * Opening the class list and then one detail screen therefore creates two instances of an
     * ActivityScope-annotated dependency, not one.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeMyCourseClassDetailActivityInjector(): MyCourseClassDetailActivity
    //添加学生
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeAddStudentActivityInjector(): AddStudentActivity
    //我的班级
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeTeacherClassFragmentInjector(): TeacherClassFragment
    /**
     * This module keeps no generated subcomponent, and a new one is made for each inject call. An
     * ActivityScope-annotated dependency of TeacherClassDetailActivity is single only within that
     * injection. If the activity is recreated, for instance after a configuration change, and
     * requests injection again, it receives new instances.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeTeacherClassDetailActivityInjector(): TeacherClassDetailActivity
    /**
     * For a fragment such as TeachOfflineFragment, the injector is found by searching its parent
     * fragments, then its activity, then the application for one that exposes an injector. If none
     * of those exposes the map built from this module, the fragment's injection fails at runtime.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeTeachOfflineFragmentInjector(): TeachOfflineFragment
    /**
     * The only runtime input to the generated factory is the instance being injected. Values such
     * as fragment arguments or intent extras are not supplied through this graph for
     * TeacherCourseFragment.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeTeacherCourseFragmentInjector(): TeacherCourseFragment
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeTeachingFragmentInjector(): TeachingFragment
//线下详情
@ActivityScope
@ContributesAndroidInjector
abstract fun contributeStudentDetailActivityInjector(): StudentDetailActivity

   //点名记录
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeRollCallRecordActivityInjector(): RollCallRecordActivity
    //课程安排
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeMyCourseScheduleActivityInjector(): MyCourseScheduleActivity
    //课程表
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeMyCourseScheduleCalendarActivityInjector(): MyCourseScheduleCalendarActivity

    //提现
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeWithdrawalActivityInjector(): WithdrawalActivity
//提交作业
@ActivityScope
@ContributesAndroidInjector
abstract fun contributeStuSubmitActivityInjector(): StuSubmitActivity
    /**
     * Removing this entry still compiles but leaves StuCorrectActivity without a factory. The
     * failure appears only when that screen opens and requests injection, so a passing build does
     * not show that every screen is registered.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeStuCorrectActivityInjector(): StuCorrectActivity
    //课堂反馈
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeClassFeedbackActivityInjector(): ClassFeedbackActivity

    //排课决定权
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeProblemFragmentInjector(): ProblemFragment
    //确认订单
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeConfirmOrderActivityInjector(): ConfirmOrderActivity

    //排课
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeAppointCourseActivityInjector(): AppointCourseActivity
    //课程
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeMultipleChoiceFragmentInjector(): MultipleChoiceFragment
    //选择校区
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeAppointCampusActivityInjector(): AppointCampusActivity
    //选择班级
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeClazzsActivityInjector(): ClazzsActivity
    //批改作业
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeCorrectActivityInjector(): CorrectActivity
    //补课记录
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeMakeRecordActivityInjector(): MakeRecordActivity
//补课详情
@ActivityScope
@ContributesAndroidInjector
abstract fun contributeMakeDetailsActivityInjector(): MakeDetailsActivity

    //邀请返现
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeHelpCutActivityInjector(): HelpCutActivity
    //关于作业
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeAboutWorkActivityInjector(): AboutWorkActivity

    //下载中心
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeDownloadEditActivityInjector(): DownloadEditActivity
//我的下载
@ActivityScope
@ContributesAndroidInjector
abstract fun contributeMyDownloadActivityInjector(): MyDownloadActivity
//优选课程
@ActivityScope
@ContributesAndroidInjector
abstract fun contributeAfterSalesActivityInjector(): AfterSalesActivity

//选购下载
@ActivityScope
@ContributesAndroidInjector
abstract fun contributePointsCourseActivityInjector(): PointsCourseActivity

//下载积分
@ActivityScope
@ContributesAndroidInjector
abstract fun contributePointsRecordActivityInjector(): PointsRecordActivity
//补课评议
@ActivityScope
@ContributesAndroidInjector
abstract fun contributeAfterHomeWordActivityInjector(): AfterHomeWordActivity

    //邀请规则
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeSpreadRulesActivityInjector(): SpreadRulesActivity
    //推广邀请
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeSpreadActivityInjector(): SpreadActivity

    //邀请返现记录
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeHistoryComplainActivityInjector(): HistoryComplainActivity

    //砍价商品详情
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeBargainInfoActivityInjector(): BargainInfoActivity

    //邀请
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeInviteGroupActivityInjector(): InviteGroupActivity
    //投诉详情
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeComplainDetailsActivityInjector(): ComplainDetailsActivity

    //投诉详情
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeOrderComplainActivityInjector(): OrderComplainActivity
    //订单详情
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeOrderDetailsActivityInjector(): OrderDetailsActivity

    //评价
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeOrderEvaluationActivityInjector(): OrderEvaluationActivity
    //退款
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeRefundActivityInjector(): RefundActivity
    //退款详情
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeReFundDetailActivityInjector(): ReFundDetailActivity

    //支付协议
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeAgreementActivityInjector(): AgreementActivity

    //规则
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeRulesActivityInjector(): RulesActivity
}
