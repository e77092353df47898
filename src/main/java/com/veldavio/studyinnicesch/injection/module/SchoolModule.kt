/*
 * Registers a set of activities and fragments with dagger.android so each can have its @Inject
 * members filled. For every abstract method, the annotation processor generates a subcomponent
 * carrying ActivityScope and binds its factory into a map keyed by the returned class, and no code
 * calls these methods at runtime. When a listed screen asks to be injected, the dispatching
 * injector looks up that screen's class in the map, builds a new subcomponent for that one
 * instance and injects it. The registrations are independent, so their order and grouping carry no
 * meaning.
 */
package com.veldavio.studyinnicesch.injection.module

import com.veldavio.studyinnicesch.fragment.OrderFragment
import com.veldavio.studyinnicesch.fragment.SchoolFragment
import com.veldavio.studyinnicesch.fragment.adviser.AdviserCourseFragment
import com.veldavio.studyinnicesch.fragment.adviser.AdviserMineFragment
import com.veldavio.studyinnicesch.fragment.adviser.AdviserMsgFragment
import com.veldavio.studyinnicesch.fragment.adviser.AdviserRecruitFragment
import com.veldavio.studyinnicesch.fragment.teacher.SubmitStuFragment
import com.veldavio.studyinnicesch.fragment.teacher.TeacherOnLineFragment
import com.veldavio.studyinnicesch.injection.scope.ActivityScope
import com.veldavio.studyinnicesch.ui.adviser.MainAdviserActivity
import com.veldavio.studyinnicesch.ui.adviser.PerfectOrderActivity
import com.veldavio.studyinnicesch.ui.adviser.ReplaceOrderActivity
import com.veldavio.studyinnicesch.ui.adviser.SearchCourseActivity
import com.veldavio.studyinnicesch.ui.adviser.SearchCourseResultActivity
import com.veldavio.studyinnicesch.ui.student.AllCategoryActivity
import com.veldavio.studyinnicesch.ui.student.EducationCategoryActivity
import com.veldavio.studyinnicesch.ui.student.OrderActivity
import com.veldavio.studyinnicesch.ui.student.SchoolDetailActivity
import com.veldavio.studyinnicesch.ui.student.StayCorrectingActivity
import com.veldavio.studyinnicesch.ui.teacher.AddChapterActivity
import com.veldavio.studyinnicesch.ui.teacher.AddVideoActivity
import com.veldavio.studyinnicesch.ui.teacher.CallTheRollActivity
import com.veldavio.studyinnicesch.ui.teacher.CallTheRollDetailActivity
import com.veldavio.studyinnicesch.ui.teacher.CallTheRollRecordActivity
import com.veldavio.studyinnicesch.ui.teacher.CorrectingActivity
import com.veldavio.studyinnicesch.ui.teacher.CourseEvaluationActivity
import com.veldavio.studyinnicesch.ui.teacher.EditCourseDetailActivity
import com.veldavio.studyinnicesch.ui.teacher.EditCourseTitleActivity
import com.veldavio.studyinnicesch.ui.teacher.EditDirectoryActivity
import com.veldavio.studyinnicesch.ui.teacher.EditorCourseActivity
import com.veldavio.studyinnicesch.ui.teacher.ImmediatelyActivity
import com.veldavio.studyinnicesch.ui.teacher.JobLibraryActivity
import com.veldavio.studyinnicesch.ui.teacher.OnlineDetailsActivity
import com.veldavio.studyinnicesch.ui.teacher.SalesRecordActivity
import com.veldavio.studyinnicesch.ui.teacher.StayDecorateActivity
import com.veldavio.studyinnicesch.ui.teacher.StudentClassActivity
import com.veldavio.studyinnicesch.ui.teacher.Subjects2Activity
import com.veldavio.studyinnicesch.ui.teacher.Subjects3Activity
import com.veldavio.studyinnicesch.ui.teacher.SubjectsActivity
import com.veldavio.studyinnicesch.ui.teacher.TeacherHomeWorkActivity
import com.veldavio.studyinnicesch.ui.teacher.WorkDetailActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Takes effect only when a Dagger component includes this module, and until then injecting any of
 * these screens fails at runtime because its class has no factory in the map. The return type, not
 * the method name, is the map key. Renaming a method changes nothing at runtime. Returning a class
 * that another module in the same component also contributes is rejected at compile time as a
 * duplicate key.
 */
@Module
abstract class SchoolModule {

    //校园
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeSchoolFragmentInjector(): SchoolFragment
    /**
     * Each injection gets its own subcomponent instance, so two EducationCategoryActivity
     * instances open at once each receive separate copies of any ActivityScope-annotated
     * dependency. Nothing scoped through these subcomponents is shared between screens.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeEducationCategoryActivityInjector(): EducationCategoryActivity
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeAllCategoryActivityInjector(): AllCategoryActivity
    /**
     * Worked trace: a SchoolDetailActivity requesting injection is looked up by its own class, and
     * its factory creates one subcomponent and injects the activity's members. A second
     * SchoolDetailActivity repeats the whole step with a new subcomponent.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeSchoolDetailActivityInjector(): SchoolDetailActivity
    /**
     * The generated fragment subcomponent is a child of the component that installs this module,
     * not of the hosting activity's subcomponent. So TeacherOnLineFragment cannot receive bindings
     * held only in its activity's scope, even though both carry ActivityScope.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeTeacherOnLineFragmentInjector(): TeacherOnLineFragment
    /**
     * Dropping ActivityScope from a method like this leaves its subcomponent unscoped. Unless an
     * ancestor component carries that scope, any ActivityScope-annotated class the screen injects
     * then has no matching component, and Dagger stops the build.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeOnlineDetailsActivityInjector(): OnlineDetailsActivity
    //待批改
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeStayCorrectingActivityInjector(): StayCorrectingActivity
    //待批改详情
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeCorrectingActivityInjector(): CorrectingActivity
    //作业详情
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeWorkDetailActivityInjector(): WorkDetailActivity
    //订单
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeOrderFragmentInjector(): OrderFragment
    /**
     * OrderActivity and OrderFragment are separate keys with separate factories, so registering
     * one never makes the other injectable.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeOrderActivityInjector(): OrderActivity
    //有跟进
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeSubmitStuFragmentInjector(): SubmitStuFragment
    //作业详情
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeTeacherHomeWorkActivityInjector(): TeacherHomeWorkActivity
    //我的学生
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeStudentClassActivityInjector(): StudentClassActivity
    //点名
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeCallTheRollActivityInjector(): CallTheRollActivity
    //点名详情
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeCallTheRollDetailActivityInjector(): CallTheRollDetailActivity
    //点名记录
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeCallTheRollRecordActivityInjector(): CallTheRollRecordActivity
    //销售记录
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeSalesRecordActivityInjector(): SalesRecordActivity
    //作业库
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeJobLibraryActivityInjector(): JobLibraryActivity
//编辑
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeEditorCourseActivityInjector(): EditorCourseActivity
    //待装修
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeStayDecorateActivityInjector(): StayDecorateActivity
    //立即待装修
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeImmediatelyActivityInjector(): ImmediatelyActivity

    //编辑目录
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeEditDirectoryActivityInjector(): EditDirectoryActivity

    //添加章节
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeAddChapterActivityInjector(): AddChapterActivity
//添加视频
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeAddVideoActivityInjector(): AddVideoActivity
    //一级分类
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeSubjectsActivityInjector(): SubjectsActivity
    //二级分类
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeSubjects2ActivityInjector(): Subjects2Activity
//三级分类
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeSubjects3ActivityInjector(): Subjects3Activity
//课程评议
@ActivityScope
@ContributesAndroidInjector
abstract fun contributeCourseEvaluationActivityInjector(): CourseEvaluationActivity

    //课程标题
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeEditCourseTitleActivityInjector(): EditCourseTitleActivity
//课程详情示例
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeEditCourseDetailActivityInjector(): EditCourseDetailActivity

    //顾问版
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeMainAdviserActivityInjector(): MainAdviserActivity

    //课程
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeAdviserCourseFragmentInjector(): AdviserCourseFragment
    /**
     * SearchCourseActivity and the result screen that follows are registered separately. Scoped
     * objects created for the search screen are not reused by the result screen.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeSearchCourseActivityInjector(): SearchCourseActivity

    /**
     * A new screen takes one more abstract, parameterless method that returns the concrete class
     * and carries the same two annotations. A parameter or a method body fails annotation
     * processing.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeSearchCourseResultActivityInjector(): SearchCourseResultActivity

    //招生
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeAdviserRecruitFragmentInjector(): AdviserRecruitFragment

    //咨询
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeAdviserMsgFragmentInjector(): AdviserMsgFragment
    //我的
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeAdviserMineFragmentInjector(): AdviserMineFragment

    //完善订单
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributePerfectOrderActivityInjector(): PerfectOrderActivity
    //代招顶单
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeReplaceOrderActivityInjector(): ReplaceOrderActivity
}
