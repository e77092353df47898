/*
 * Holds, for each activity and fragment that the app component injects, a javax.inject.Provider of
 * the Factory nested in that screen's Dagger subcomponent. The factory types come from the
 * injector classes of the Index, Msg, Study, Mine and School modules imported above, and the
 * fields are grouped by module. No field here has an initializer and none is final, so each starts
 * as null and must be assigned before anything calls get() on it, or that call throws
 * NullPointerException. Declaration order has no effect on behaviour, because every field is a
 * plain instance field with the same null default.
 */
package com.veldavio.studyinnicesch.injection.component;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeNewsAppointListActivityInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeNewsDetailActivityInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeNewsListActivityInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributePreferentialClassActivityInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeScanActivityInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeSchoolCategoryActivityInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeSchoolMapActivityInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeSearchActivityInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeSearchBrandFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeSearchCourseFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeSearchMultipleFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeSearchNewsFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeSearchResultActivityInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeSearchSchoolFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeSearchStudentFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeSearchTeacherFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeSplashActivityInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeTeachCourseDetailActivityInjector;
import com.veldavio.studyinnicesch.injection.module.MineModule_ContributeMineFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.MineModule_ContributeProtocolActivityInjector;
import com.veldavio.studyinnicesch.injection.module.MineModule_ContributeSearchAddressActivityInjector;
import com.veldavio.studyinnicesch.injection.module.MineModule_ContributeStudyIntentionActivityInjector;
import com.veldavio.studyinnicesch.injection.module.MineModule_ContributeSwitchIdentitiesActivityInjector;
import com.veldavio.studyinnicesch.injection.module.MsgModule_ContributeMsgFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.MsgModule_ContributeNoticeDetailActivityInjector;
import com.veldavio.studyinnicesch.injection.module.MsgModule_ContributeReceivedLikedActivityInjector;
import com.veldavio.studyinnicesch.injection.module.MsgModule_ContributeReplyMeActivityInjector;
import com.veldavio.studyinnicesch.injection.module.MsgModule_ContributeSystemMsgActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeOnlineDetailsActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeOrderActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeOrderFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributePerfectOrderActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeReplaceOrderActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeSalesRecordActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeSchoolDetailActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeSchoolFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeSearchCourseActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeSearchCourseResultActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeStayCorrectingActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeStayDecorateActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeStudentClassActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeSubjects2ActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeSubjects3ActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeSubjectsActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeSubmitStuFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeMakeRecordActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeMultipleChoiceFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeMyCourseActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeMyCourseClassActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeMyCourseClassDetailActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeMyCourseScheduleActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeMyCourseScheduleCalendarActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeMyDownloadActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeOnLineActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeOrderComplainActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeOrderDetailsActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeOrderEvaluationActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributePartGroupActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributePointsCourseActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributePointsRecordActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeProblemFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeReFundDetailActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeRefundActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeRollCallRecordActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeRulesActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeSpreadActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeSpreadRulesActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeStuCorrectActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeStuSubmitActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeStudentDetailActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeStudyFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeStudyMarkActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeTeachOfflineFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeTeacherClassDetailActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeTeacherClassFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeTeacherCourseFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeTeacherDetailActivityInjector;

import javax.inject.Provider;

/**
 * Providers for the subcomponent factories of the activities and fragments
 * that the component wires up.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * The type parameter names one exact nested Factory, so a provider built for any other screen
   * cannot be stored here. That mistake fails at compile time instead of injecting the wrong
   * screen at run time, and the same check applies to every provider field below. Whether get()
   * returns a fresh Factory or a shared one depends on how the provider was built; the field type
   * does not fix it.
   */
  private Provider<IndexModule_ContributeSplashActivityInjector.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  /**
   * Each field refers to its module's injector class through a single-type import above. Deleting
   * the matching import, or renaming the injector class, stops the field that uses it from
   * compiling, so imports and fields must change together.
   */
  private Provider<IndexModule_ContributeScanActivityInjector.ScanActivitySubcomponent.Factory> scanActivitySubcomponentFactoryProvider;

  /**
   * The Msg-module group starts here and runs through msgFragmentSubcomponentFactoryProvider, with
   * four activity providers and one fragment provider. Each nested Factory belongs to its own
   * injector class, so this provider pairs only with
   * MsgModule_ContributeReceivedLikedActivityInjector.
   */
  private Provider<MsgModule_ContributeReceivedLikedActivityInjector.ReceivedLikedActivitySubcomponent.Factory>
      receivedLikedActivitySubcomponentFactoryProvider;

  /**
   * The notice detail provider is separate from the system message provider below. Each screen has
   * its own subcomponent, so the two factories are never interchangeable even though both sit in
   * the Msg group.
   */
  private Provider<MsgModule_ContributeNoticeDetailActivityInjector.NoticeDetailActivitySubcomponent.Factory>
      noticeDetailActivitySubcomponentFactoryProvider;

  private Provider<MsgModule_ContributeSystemMsgActivityInjector.SystemMsgActivitySubcomponent.Factory>
      systemMsgActivitySubcomponentFactoryProvider;

  /**
   * The type is declared on one line here because the nested name is short enough. Elsewhere the
   * declaration is wrapped onto a second line for width only, and it is still a single field
   * either way.
   */
  private Provider<MsgModule_ContributeReplyMeActivityInjector.ReplyMeActivitySubcomponent.Factory> replyMeActivitySubcomponentFactoryProvider;

  /**
   * A fragment gets its own subcomponent factory in exactly the same way as an activity. Nothing
   * in the Provider type marks the difference; only the Fragment or Activity suffix in the nested
   * names shows which kind of screen the factory serves.
   */
  private Provider<MsgModule_ContributeMsgFragmentInjector.MsgFragmentSubcomponent.Factory> msgFragmentSubcomponentFactoryProvider;

  /**
   * The Study-module group starts here and is the largest in the class. It runs down to
   * spreadRulesActivitySubcomponentFactoryProvider and mixes activity and fragment screens, so a
   * new Study screen can be declared anywhere inside that range with the same effect.
   */
  private Provider<StudyModule_ContributePointsCourseActivityInjector.PointsCourseActivitySubcomponent.Factory>
      pointsCourseActivitySubcomponentFactoryProvider;

  /**
   * The part group screen gets a provider of its own even though it sits between the two Points
   * screens. Its place in the list follows declaration order only and ties it to neither of them.
   */
  private Provider<StudyModule_ContributePartGroupActivityInjector.PartGroupActivitySubcomponent.Factory>
      partGroupActivitySubcomponentFactoryProvider;

  /**
   * The points record and points course screens use distinct injector classes and Factory types. A
   * change to one Points screen therefore leaves the other's provider untouched.
   */
  private Provider<StudyModule_ContributePointsRecordActivityInjector.PointsRecordActivitySubcomponent.Factory>
      pointsRecordActivitySubcomponentFactoryProvider;

  private Provider<StudyModule_ContributeMakeRecordActivityInjector.MakeRecordActivitySubcomponent.Factory>
      makeRecordActivitySubcomponentFactoryProvider;

  /**
   * The roll call record provider follows the make record provider. The shared Record suffix does
   * not mean a shared factory, because each nested Factory is a separate type.
   */
  private Provider<StudyModule_ContributeRollCallRecordActivityInjector.RollCallRecordActivitySubcomponent.Factory>
      rollCallRecordActivitySubcomponentFactoryProvider;

  /**
   * TeacherClassDetailActivity and TeacherClassFragment, on the next field, are separate
   * subcomponents with separate factories. Injecting one never goes through the other's provider,
   * so changing one of them does not affect the other.
   */
  private Provider<StudyModule_ContributeTeacherClassDetailActivityInjector.TeacherClassDetailActivitySubcomponent.Factory>
      teacherClassDetailActivitySubcomponentFactoryProvider;

  private Provider<StudyModule_ContributeTeacherClassFragmentInjector.TeacherClassFragmentSubcomponent.Factory>
      teacherClassFragmentSubcomponentFactoryProvider;

  /**
   * The teacher detail and student detail screens each need their own provider. Their Factory
   * types are unrelated despite the parallel names.
   */
  private Provider<StudyModule_ContributeTeacherDetailActivityInjector.TeacherDetailActivitySubcomponent.Factory>
      teacherDetailActivitySubcomponentFactoryProvider;

  private Provider<StudyModule_ContributeStudentDetailActivityInjector.StudentDetailActivitySubcomponent.Factory>
      studentDetailActivitySubcomponentFactoryProvider;

  /**
   * The teacher course fragment is distinct from TeachCourseDetailActivity in the Index group. The
   * names differ only by "er" and a suffix, but the module and Factory type are different.
   */
  private Provider<StudyModule_ContributeTeacherCourseFragmentInjector.TeacherCourseFragmentSubcomponent.Factory>
      teacherCourseFragmentSubcomponentFactoryProvider;

  private Provider<StudyModule_ContributeMyDownloadActivityInjector.MyDownloadActivitySubcomponent.Factory>
      myDownloadActivitySubcomponentFactoryProvider;

  /**
   * MultipleChoiceFragment and ProblemFragment, on the next field, are both Study fragments, each
   * with its own subcomponent. A screen that shows both relies on both providers being assigned.
   */
  private Provider<StudyModule_ContributeMultipleChoiceFragmentInjector.MultipleChoiceFragmentSubcomponent.Factory>
      multipleChoiceFragmentSubcomponentFactoryProvider;

  private Provider<StudyModule_ContributeProblemFragmentInjector.ProblemFragmentSubcomponent.Factory> problemFragmentSubcomponentFactoryProvider;

  /**
   * The My Course screens start here and continue through the schedule calendar provider. Each
   * variant (class, class detail, schedule, schedule calendar) has its own injector class, so each
   * needs its own field.
   */
  private Provider<StudyModule_ContributeMyCourseActivityInjector.MyCourseActivitySubcomponent.Factory>
      myCourseActivitySubcomponentFactoryProvider;

  /**
   * The StuCorrect screen is separate from StayCorrectingActivity in the School group. The two
   * providers are not related in any way these fields show.
   */
  private Provider<StudyModule_ContributeStuCorrectActivityInjector.StuCorrectActivitySubcomponent.Factory>
      stuCorrectActivitySubcomponentFactoryProvider;

  private Provider<StudyModule_ContributeTeachOfflineFragmentInjector.TeachOfflineFragmentSubcomponent.Factory>
      teachOfflineFragmentSubcomponentFactoryProvider;

  private Provider<StudyModule_ContributeMyCourseClassActivityInjector.MyCourseClassActivitySubcomponent.Factory>
      myCourseClassActivitySubcomponentFactoryProvider;

  private Provider<StudyModule_ContributeMyCourseClassDetailActivityInjector.MyCourseClassDetailActivitySubcomponent.Factory>
      myCourseClassDetailActivitySubcomponentFactoryProvider;

  private Provider<StudyModule_ContributeMyCourseScheduleActivityInjector.MyCourseScheduleActivitySubcomponent.Factory>
      myCourseScheduleActivitySubcomponentFactoryProvider;

  /**
   * This is the longest nested type in the class. It is wrapped only for width, and it still
   * declares exactly one provider field.
   */
  private Provider<StudyModule_ContributeMyCourseScheduleCalendarActivityInjector.MyCourseScheduleCalendarActivitySubcomponent.Factory>
      myCourseScheduleCalendarActivitySubcomponentFactoryProvider;

  /**
   * OnLineActivity, with a capital L, is a different type from OnlineDetailsActivity in the School
   * group. Java names are case-sensitive, so the two providers cannot stand in for each other.
   */
  private Provider<StudyModule_ContributeOnLineActivityInjector.OnLineActivitySubcomponent.Factory> onLineActivitySubcomponentFactoryProvider;

  private Provider<StudyModule_ContributeStudyFragmentInjector.StudyFragmentSubcomponent.Factory> studyFragmentSubcomponentFactoryProvider;

  private Provider<StudyModule_ContributeStudyMarkActivityInjector.StudyMarkActivitySubcomponent.Factory>
      studyMarkActivitySubcomponentFactoryProvider;

  /**
   * The StuSubmit activity is a different screen from SubmitStuFragment in the School group. The
   * reversed name and the activity-versus-fragment suffix mark separate Factory types.
   */
  private Provider<StudyModule_ContributeStuSubmitActivityInjector.StuSubmitActivitySubcomponent.Factory>
      stuSubmitActivitySubcomponentFactoryProvider;

  /**
   * Order complaint, details and evaluation providers come from StudyModule, while OrderActivity
   * and OrderFragment come from SchoolModule further down. A change to the order screens may touch
   * both groups.
   */
  private Provider<StudyModule_ContributeOrderComplainActivityInjector.OrderComplainActivitySubcomponent.Factory>
      orderComplainActivitySubcomponentFactoryProvider;

  private Provider<StudyModule_ContributeOrderDetailsActivityInjector.OrderDetailsActivitySubcomponent.Factory>
      orderDetailsActivitySubcomponentFactoryProvider;

  /**
   * ReFundDetail and Refund, on the next field, differ in letter case as well as in length. They
   * are distinct types, so their providers cannot be swapped.
   */
  private Provider<StudyModule_ContributeReFundDetailActivityInjector.ReFundDetailActivitySubcomponent.Factory>
      reFundDetailActivitySubcomponentFactoryProvider;

  private Provider<StudyModule_ContributeRefundActivityInjector.RefundActivitySubcomponent.Factory> refundActivitySubcomponentFactoryProvider;

  private Provider<StudyModule_ContributeOrderEvaluationActivityInjector.OrderEvaluationActivitySubcomponent.Factory>
      orderEvaluationActivitySubcomponentFactoryProvider;

  /**
   * The rules provider is separate from spreadRulesActivitySubcomponentFactoryProvider two fields
   * below. Each rules screen has its own Factory, and the two share nothing beyond the word in
   * their names.
   */
  private Provider<StudyModule_ContributeRulesActivityInjector.RulesActivitySubcomponent.Factory> rulesActivitySubcomponentFactoryProvider;

  private Provider<StudyModule_ContributeSpreadActivityInjector.SpreadActivitySubcomponent.Factory> spreadActivitySubcomponentFactoryProvider;

  /**
   * This is the last Study-module provider; the Mine group follows.
   */
  private Provider<StudyModule_ContributeSpreadRulesActivityInjector.SpreadRulesActivitySubcomponent.Factory>
      spreadRulesActivitySubcomponentFactoryProvider;

  /**
   * The Mine-module group starts here with one fragment provider and four activity providers,
   * ending at studyIntentionActivitySubcomponentFactoryProvider.
   */
  private Provider<MineModule_ContributeMineFragmentInjector.MineFragmentSubcomponent.Factory> mineFragmentSubcomponentFactoryProvider;

  private Provider<MineModule_ContributeProtocolActivityInjector.ProtocolActivitySubcomponent.Factory>
      protocolActivitySubcomponentFactoryProvider;

  /**
   * The switch identities screen has its own subcomponent factory like every other screen. No
   * shared state between screens appears in these fields.
   */
  private Provider<MineModule_ContributeSwitchIdentitiesActivityInjector.SwitchIdentitiesActivitySubcomponent.Factory>
      switchIdentitiesActivitySubcomponentFactoryProvider;

  private Provider<MineModule_ContributeSearchAddressActivityInjector.SearchAddressActivitySubcomponent.Factory>
      searchAddressActivitySubcomponentFactoryProvider;

  private Provider<MineModule_ContributeStudyIntentionActivityInjector.StudyIntentionActivitySubcomponent.Factory>
      studyIntentionActivitySubcomponentFactoryProvider;

  /**
   * The School-module group starts here and runs through
   * submitStuFragmentSubcomponentFactoryProvider, mixing activity and fragment providers.
   */
  private Provider<SchoolModule_ContributeStudentClassActivityInjector.StudentClassActivitySubcomponent.Factory>
      studentClassActivitySubcomponentFactoryProvider;

  private Provider<SchoolModule_ContributeSalesRecordActivityInjector.SalesRecordActivitySubcomponent.Factory>
      salesRecordActivitySubcomponentFactoryProvider;

  /**
   * OrderActivity and OrderFragment, on the next field, are injected through separate factories.
   * An order screen that hosts the fragment therefore needs both providers assigned.
   */
  private Provider<SchoolModule_ContributeOrderActivityInjector.OrderActivitySubcomponent.Factory> orderActivitySubcomponentFactoryProvider;

  private Provider<SchoolModule_ContributeOrderFragmentInjector.OrderFragmentSubcomponent.Factory> orderFragmentSubcomponentFactoryProvider;

  private Provider<SchoolModule_ContributeStayCorrectingActivityInjector.StayCorrectingActivitySubcomponent.Factory>
      stayCorrectingActivitySubcomponentFactoryProvider;

  /**
   * Subjects, Subjects2 and Subjects3 each have their own injector class and Factory type, so
   * three providers are needed. None can stand in for another, and adding a fourth variant means
   * adding a fourth field.
   */
  private Provider<SchoolModule_ContributeSubjectsActivityInjector.SubjectsActivitySubcomponent.Factory>
      subjectsActivitySubcomponentFactoryProvider;

  private Provider<SchoolModule_ContributeSubjects2ActivityInjector.Subjects2ActivitySubcomponent.Factory>
      subjects2ActivitySubcomponentFactoryProvider;

  private Provider<SchoolModule_ContributeSubjects3ActivityInjector.Subjects3ActivitySubcomponent.Factory>
      subjects3ActivitySubcomponentFactoryProvider;

  /**
   * The stay decorate and stay correcting screens share a prefix but use separate Factory types,
   * so each needs its own provider.
   */
  private Provider<SchoolModule_ContributeStayDecorateActivityInjector.StayDecorateActivitySubcomponent.Factory>
      stayDecorateActivitySubcomponentFactoryProvider;

  private Provider<SchoolModule_ContributePerfectOrderActivityInjector.PerfectOrderActivitySubcomponent.Factory>
      perfectOrderActivitySubcomponentFactoryProvider;

  private Provider<SchoolModule_ContributeOnlineDetailsActivityInjector.OnlineDetailsActivitySubcomponent.Factory>
      onlineDetailsActivitySubcomponentFactoryProvider;

  private Provider<SchoolModule_ContributeReplaceOrderActivityInjector.ReplaceOrderActivitySubcomponent.Factory>
      replaceOrderActivitySubcomponentFactoryProvider;

  /**
   * SchoolDetailActivity and SchoolFragment, two fields below, are separate subcomponents. The
   * school map and school category providers in the Index group are different types again.
   */
  private Provider<SchoolModule_ContributeSchoolDetailActivityInjector.SchoolDetailActivitySubcomponent.Factory>
      schoolDetailActivitySubcomponentFactoryProvider;

  private Provider<SchoolModule_ContributeSchoolFragmentInjector.SchoolFragmentSubcomponent.Factory> schoolFragmentSubcomponentFactoryProvider;

  /**
   * SearchCourseActivity belongs to SchoolModule, unlike SearchCourseFragment in the Index group
   * further down. The similar names point to unrelated Factory types, so editing one leaves the
   * other unchanged.
   */
  private Provider<SchoolModule_ContributeSearchCourseActivityInjector.SearchCourseActivitySubcomponent.Factory>
      searchCourseActivitySubcomponentFactoryProvider;

  private Provider<SchoolModule_ContributeSearchCourseResultActivityInjector.SearchCourseResultActivitySubcomponent.Factory>
      searchCourseResultActivitySubcomponentFactoryProvider;

  /**
   * This is the last School-module provider; the Index group resumes below.
   */
  private Provider<SchoolModule_ContributeSubmitStuFragmentInjector.SubmitStuFragmentSubcomponent.Factory>
      submitStuFragmentSubcomponentFactoryProvider;

  /**
   * The Index group continues here after the splash and scan providers at the top of the class,
   * and it runs to the end of the class. Splitting the group has no effect on behaviour.
   */
  private Provider<IndexModule_ContributeNewsListActivityInjector.NewsListActivitySubcomponent.Factory>
      newsListActivitySubcomponentFactoryProvider;

  private Provider<IndexModule_ContributeNewsDetailActivityInjector.NewsDetailActivitySubcomponent.Factory>
      newsDetailActivitySubcomponentFactoryProvider;

  /**
   * SearchActivity and SearchResultActivity further down are separate subcomponents, each with its
   * own provider.
   */
  private Provider<IndexModule_ContributeSearchActivityInjector.SearchActivitySubcomponent.Factory> searchActivitySubcomponentFactoryProvider;

  /**
   * The preferential class and teach course detail screens each get a dedicated Factory type from
   * their own IndexModule injector class.
   */
  private Provider<IndexModule_ContributePreferentialClassActivityInjector.PreferentialClassActivitySubcomponent.Factory>
      preferentialClassActivitySubcomponentFactoryProvider;

  private Provider<IndexModule_ContributeTeachCourseDetailActivityInjector.TeachCourseDetailActivitySubcomponent.Factory>
      teachCourseDetailActivitySubcomponentFactoryProvider;

  private Provider<IndexModule_ContributeSchoolMapActivityInjector.SchoolMapActivitySubcomponent.Factory>
      schoolMapActivitySubcomponentFactoryProvider;

  private Provider<IndexModule_ContributeSchoolCategoryActivityInjector.SchoolCategoryActivitySubcomponent.Factory>
      schoolCategoryActivitySubcomponentFactoryProvider;

  /**
   * The news appoint list provider is distinct from newsListActivitySubcomponentFactoryProvider
   * above. Both wrap news-list names, but their Factory types differ.
   */
  private Provider<IndexModule_ContributeNewsAppointListActivityInjector.NewsAppointListActivitySubcomponent.Factory>
      newsAppointListActivitySubcomponentFactoryProvider;

  private Provider<IndexModule_ContributeSearchResultActivityInjector.SearchResultActivitySubcomponent.Factory>
      searchResultActivitySubcomponentFactoryProvider;

  /**
   * Seven Index search fragment providers follow, one per name in the types: teacher, student,
   * brand, course, news, school and multiple. Each has its own injector class, so each needs its
   * own field.
   */
  private Provider<IndexModule_ContributeSearchTeacherFragmentInjector.SearchTeacherFragmentSubcomponent.Factory>
      searchTeacherFragmentSubcomponentFactoryProvider;

  private Provider<IndexModule_ContributeSearchStudentFragmentInjector.SearchStudentFragmentSubcomponent.Factory>
      searchStudentFragmentSubcomponentFactoryProvider;

  private Provider<IndexModule_ContributeSearchBrandFragmentInjector.SearchBrandFragmentSubcomponent.Factory>
      searchBrandFragmentSubcomponentFactoryProvider;

  private Provider<IndexModule_ContributeSearchCourseFragmentInjector.SearchCourseFragmentSubcomponent.Factory>
      searchCourseFragmentSubcomponentFactoryProvider;

  private Provider<IndexModule_ContributeSearchNewsFragmentInjector.SearchNewsFragmentSubcomponent.Factory>
      searchNewsFragmentSubcomponentFactoryProvider;

  private Provider<IndexModule_ContributeSearchSchoolFragmentInjector.SearchSchoolFragmentSubcomponent.Factory>
      searchSchoolFragmentSubcomponentFactoryProvider;

  /**
   * This is the last provider in the class. A new screen needs a field like this one typed with
   * its Factory, plus an import of its module's injector class.
   */
  private Provider<IndexModule_ContributeSearchMultipleFragmentInjector.SearchMultipleFragmentSubcomponent.Factory>
      searchMultipleFragmentSubcomponentFactoryProvider;
}
