/*
 * Finds, for each activity and fragment class of the app, the provider of the dagger-android
 * subcomponent factory that injects it. Each Provider field leads to one screen's Factory, a type
 * nested in the contributor class of the Index, Mine, School or Study module. The private map
 * method pairs each screen class with its field and casts the field to a raw Provider, so that
 * factories of different types can share one value type. A caller looks up an instance's exact
 * class, calls get() on the provider to obtain the factory, and asks that factory for the injector
 * of that instance. Each put copies the field's current reference, so a field must be assigned
 * before the map is built; a later assignment is not seen by a map built earlier.
 */
package com.veldavio.studyinnicesch.injection.component;
import com.veldavio.studyinnicesch.fragment.BrandSchoolListFragment;
import com.veldavio.studyinnicesch.fragment.HomeWordFragment;
import com.veldavio.studyinnicesch.fragment.HomeWordNoClassFragment;
import com.veldavio.studyinnicesch.fragment.IndexClassFragment;
import com.veldavio.studyinnicesch.fragment.IndexFollowFragment;
import com.veldavio.studyinnicesch.fragment.IndexFragment;
import com.veldavio.studyinnicesch.fragment.IndexInfoFragment;
import com.veldavio.studyinnicesch.fragment.IndexRecommendFragment;
import com.veldavio.studyinnicesch.fragment.IndexTeacherFragment;
import com.veldavio.studyinnicesch.fragment.MineFragment;
import com.veldavio.studyinnicesch.fragment.MsgFragment;
import com.veldavio.studyinnicesch.fragment.MultipleChoiceFragment;
import com.veldavio.studyinnicesch.fragment.OrderFragment;
import com.veldavio.studyinnicesch.fragment.ProblemFragment;
import com.veldavio.studyinnicesch.fragment.SchoolFragment;
import com.veldavio.studyinnicesch.fragment.SearchBrandFragment;
import com.veldavio.studyinnicesch.fragment.SearchCourseFragment;
import com.veldavio.studyinnicesch.fragment.SearchMultipleFragment;
import com.veldavio.studyinnicesch.fragment.SearchNewsFragment;
import com.veldavio.studyinnicesch.fragment.SearchSchoolFragment;
import com.veldavio.studyinnicesch.fragment.SearchStudentFragment;
import com.veldavio.studyinnicesch.fragment.SearchTeacherFragment;
import com.veldavio.studyinnicesch.fragment.StudyFragment;
import com.veldavio.studyinnicesch.fragment.adviser.AdviserCourseFragment;
import com.veldavio.studyinnicesch.fragment.adviser.AdviserMineFragment;
import com.veldavio.studyinnicesch.fragment.adviser.AdviserMsgFragment;
import com.veldavio.studyinnicesch.fragment.adviser.AdviserRecruitFragment;
import com.veldavio.studyinnicesch.fragment.teacher.SubmitStuFragment;
import com.veldavio.studyinnicesch.fragment.teacher.TeachOfflineFragment;
import com.veldavio.studyinnicesch.fragment.teacher.TeacherClassFragment;
import com.veldavio.studyinnicesch.fragment.teacher.TeacherCourseFragment;
import com.veldavio.studyinnicesch.fragment.teacher.TeacherMineFragment;
import com.veldavio.studyinnicesch.fragment.teacher.TeacherOnLineFragment;
import com.veldavio.studyinnicesch.fragment.teacher.TeachingFragment;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeAdvertisingActivityInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeApproveActivityInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeBrandDetailActivityInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeBrandListActivityInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeBrandSchoolListActivityInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeBrandSchoolListFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.MineModule_ContributeAddAddressActivityInjector;
import com.veldavio.studyinnicesch.injection.module.MineModule_ContributeAddressListActivityInjector;
import com.veldavio.studyinnicesch.injection.module.MineModule_ContributeBindPhoneActivityInjector;
import com.veldavio.studyinnicesch.injection.module.MineModule_ContributeBindPhoneCodeActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeAddChapterActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeAddVideoActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeAdviserCourseFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeAdviserMineFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeAdviserMsgFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeAdviserRecruitFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeAllCategoryActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeCallTheRollActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeAboutWorkActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeAddStudentActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeAfterHomeWordActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeAfterSalesActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeAgreementActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeAppointCampusActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeAppointCourseActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeBarGainsActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeBargainInfoActivityInjector;
import com.veldavio.studyinnicesch.ui.AdvertisingActivity;
import com.veldavio.studyinnicesch.ui.ApproveActivity;
import com.veldavio.studyinnicesch.ui.BindPhoneActivity;
import com.veldavio.studyinnicesch.ui.BindPhoneCodeActivity;
import com.veldavio.studyinnicesch.ui.CertificateActivity;
import com.veldavio.studyinnicesch.ui.ChangePwdActivity;
import com.veldavio.studyinnicesch.ui.EditImGroupActivity;
import com.veldavio.studyinnicesch.ui.LoginForgetCodeActivity;
import com.veldavio.studyinnicesch.ui.LoginForgetPwdActivity;
import com.veldavio.studyinnicesch.ui.LoginInputCodeActivity;
import com.veldavio.studyinnicesch.ui.LoginSetPwdActivity;
import com.veldavio.studyinnicesch.ui.LoginWithCodeActivity;
import com.veldavio.studyinnicesch.ui.LoginWithPwdActivity;
import com.veldavio.studyinnicesch.ui.ProtocolActivity;
import com.veldavio.studyinnicesch.ui.ScanActivity;
import com.veldavio.studyinnicesch.ui.SplashActivity;
import com.veldavio.studyinnicesch.ui.SwitchIdentitiesActivity;
import com.veldavio.studyinnicesch.ui.WithdrawalActivity;
import com.veldavio.studyinnicesch.ui.adviser.MainAdviserActivity;
import com.veldavio.studyinnicesch.ui.adviser.PerfectOrderActivity;
import com.veldavio.studyinnicesch.ui.adviser.ReplaceOrderActivity;
import com.veldavio.studyinnicesch.ui.adviser.SearchCourseActivity;
import com.veldavio.studyinnicesch.ui.adviser.SearchCourseResultActivity;
import com.veldavio.studyinnicesch.ui.student.AboutWorkActivity;
import com.veldavio.studyinnicesch.ui.student.AddAddressActivity;
import com.veldavio.studyinnicesch.ui.student.AddStudentActivity;
import com.veldavio.studyinnicesch.ui.student.AddressListActivity;
import com.veldavio.studyinnicesch.ui.student.AfterHomeWordActivity;
import com.veldavio.studyinnicesch.ui.student.AfterSalesActivity;
import com.veldavio.studyinnicesch.ui.student.AgreementActivity;
import com.veldavio.studyinnicesch.ui.student.AllCategoryActivity;
import com.veldavio.studyinnicesch.ui.student.AppointCampusActivity;
import com.veldavio.studyinnicesch.ui.student.AppointCourseActivity;
import com.veldavio.studyinnicesch.ui.student.BarGainsActivity;
import com.veldavio.studyinnicesch.ui.student.BargainInfoActivity;
import com.veldavio.studyinnicesch.ui.student.BrandDetailActivity;
import com.veldavio.studyinnicesch.ui.student.BrandListActivity;
import com.veldavio.studyinnicesch.ui.student.BrandSchoolListActivity;
import com.veldavio.studyinnicesch.ui.student.ChoiceAddressActivity;
import com.veldavio.studyinnicesch.ui.student.ClassFeedbackActivity;
import com.veldavio.studyinnicesch.ui.student.ClazzsActivity;
import com.veldavio.studyinnicesch.ui.student.ComplainDetailsActivity;
import com.veldavio.studyinnicesch.ui.student.ConfirmOrderActivity;
import com.veldavio.studyinnicesch.ui.student.CorrectActivity;
import com.veldavio.studyinnicesch.ui.student.CourseDetailActivity;
import com.veldavio.studyinnicesch.ui.student.CourseDetailTryActivity;
import com.veldavio.studyinnicesch.ui.student.CourseListActivity;
import com.veldavio.studyinnicesch.ui.student.CourseScheduleActivity;
import com.veldavio.studyinnicesch.ui.student.DownloadEditActivity;
import com.veldavio.studyinnicesch.ui.student.DynamicActivity;
import com.veldavio.studyinnicesch.ui.student.DynamicListActivity;
import com.veldavio.studyinnicesch.ui.student.DynamicPublishActivity;
import com.veldavio.studyinnicesch.ui.student.EducationCategoryActivity;
import com.veldavio.studyinnicesch.ui.student.HelpCutActivity;
import com.veldavio.studyinnicesch.ui.student.HistoryComplainActivity;
import com.veldavio.studyinnicesch.ui.student.InviteActivity;
import com.veldavio.studyinnicesch.ui.student.InviteGroupActivity;
import com.veldavio.studyinnicesch.ui.student.MainActivity;
import com.veldavio.studyinnicesch.ui.student.MakeDetailsActivity;
import com.veldavio.studyinnicesch.ui.student.MakeRecordActivity;
import com.veldavio.studyinnicesch.ui.student.MyCourseActivity;
import com.veldavio.studyinnicesch.ui.student.MyCourseClassActivity;
import com.veldavio.studyinnicesch.ui.student.MyCourseClassDetailActivity;
import com.veldavio.studyinnicesch.ui.student.MyDownloadActivity;
import com.veldavio.studyinnicesch.ui.student.NewsAppointListActivity;
import com.veldavio.studyinnicesch.ui.student.NewsDetailActivity;
import com.veldavio.studyinnicesch.ui.student.NewsListActivity;
import com.veldavio.studyinnicesch.ui.student.NoticeDetailActivity;
import com.veldavio.studyinnicesch.ui.student.OnLineActivity;
import com.veldavio.studyinnicesch.ui.student.OrderActivity;
import com.veldavio.studyinnicesch.ui.student.OrderComplainActivity;
import com.veldavio.studyinnicesch.ui.student.OrderDetailsActivity;
import com.veldavio.studyinnicesch.ui.student.OrderEvaluationActivity;
import com.veldavio.studyinnicesch.ui.student.PartGroupActivity;
import com.veldavio.studyinnicesch.ui.student.PointsCourseActivity;
import com.veldavio.studyinnicesch.ui.student.PointsRecordActivity;
import com.veldavio.studyinnicesch.ui.student.PreferentialClassActivity;
import com.veldavio.studyinnicesch.ui.student.ReFundDetailActivity;
import com.veldavio.studyinnicesch.ui.student.ReceivedLikedActivity;
import com.veldavio.studyinnicesch.ui.student.RefundActivity;
import com.veldavio.studyinnicesch.ui.student.ReplyMeActivity;
import com.veldavio.studyinnicesch.ui.student.RollCallRecordActivity;
import com.veldavio.studyinnicesch.ui.student.RulesActivity;
import com.veldavio.studyinnicesch.ui.student.SchoolCategoryActivity;
import com.veldavio.studyinnicesch.ui.student.SchoolDetailActivity;
import com.veldavio.studyinnicesch.ui.student.SchoolMapActivity;
import com.veldavio.studyinnicesch.ui.student.SearchActivity;
import com.veldavio.studyinnicesch.ui.student.SearchAddressActivity;
import com.veldavio.studyinnicesch.ui.student.SearchResultActivity;
import com.veldavio.studyinnicesch.ui.student.SpreadActivity;
import com.veldavio.studyinnicesch.ui.student.SpreadRulesActivity;
import com.veldavio.studyinnicesch.ui.student.StayCorrectingActivity;
import com.veldavio.studyinnicesch.ui.student.StuCorrectActivity;
import com.veldavio.studyinnicesch.ui.student.StuSubmitActivity;
import com.veldavio.studyinnicesch.ui.student.StudentDetailActivity;
import com.veldavio.studyinnicesch.ui.student.StudyIntentionActivity;
import com.veldavio.studyinnicesch.ui.student.StudyMarkActivity;
import com.veldavio.studyinnicesch.ui.student.SystemMsgActivity;
import com.veldavio.studyinnicesch.ui.student.TeacherDetailActivity;
import com.veldavio.studyinnicesch.ui.student.TeacherListActivity;
import com.veldavio.studyinnicesch.ui.student.VideoNewsDetailActivity;
import com.veldavio.studyinnicesch.ui.teacher.AddChapterActivity;
import com.veldavio.studyinnicesch.ui.teacher.AddVideoActivity;
import com.veldavio.studyinnicesch.ui.teacher.CallTheRollActivity;
import com.veldavio.studyinnicesch.ui.teacher.CallTheRollDetailActivity;
import com.veldavio.studyinnicesch.ui.teacher.CallTheRollRecordActivity;
import com.veldavio.studyinnicesch.ui.teacher.CorrectingActivity;
import com.veldavio.studyinnicesch.ui.teacher.CourseEvaluationActivity;
import com.veldavio.studyinnicesch.ui.teacher.EditCourseDetailActivity;
import com.veldavio.studyinnicesch.ui.teacher.EditCourseTitleActivity;
import com.veldavio.studyinnicesch.ui.teacher.EditDirectoryActivity;
import com.veldavio.studyinnicesch.ui.teacher.EditorCourseActivity;
import com.veldavio.studyinnicesch.ui.teacher.ImmediatelyActivity;
import com.veldavio.studyinnicesch.ui.teacher.JobLibraryActivity;
import com.veldavio.studyinnicesch.ui.teacher.MainTeacherActivity;
import com.veldavio.studyinnicesch.ui.teacher.MyCourseScheduleActivity;
import com.veldavio.studyinnicesch.ui.teacher.MyCourseScheduleCalendarActivity;
import com.veldavio.studyinnicesch.ui.teacher.OnlineDetailsActivity;
import com.veldavio.studyinnicesch.ui.teacher.SalesRecordActivity;
import com.veldavio.studyinnicesch.ui.teacher.StayDecorateActivity;
import com.veldavio.studyinnicesch.ui.teacher.StudentClassActivity;
import com.veldavio.studyinnicesch.ui.teacher.Subjects2Activity;
import com.veldavio.studyinnicesch.ui.teacher.Subjects3Activity;
import com.veldavio.studyinnicesch.ui.teacher.SubjectsActivity;
import com.veldavio.studyinnicesch.ui.teacher.TeachCourseDetailActivity;
import com.veldavio.studyinnicesch.ui.teacher.TeacherClassDetailActivity;
import com.veldavio.studyinnicesch.ui.teacher.TeacherHomeWorkActivity;
import com.veldavio.studyinnicesch.ui.teacher.WorkDetailActivity;

import dagger.android.AndroidInjector;
import dagger.internal.MapBuilder;
import java.util.Map;

import javax.inject.Provider;

/**
 * Implements AppComponent by keeping one Provider per injectable screen and exposing them all
 * through a single map keyed by class. Adding a screen takes two matching edits here: a Provider
 * field of that screen's subcomponent Factory type, and a put entry in the map method. The map's
 * expected size must also be raised. A field with no put entry is never reached by class lookup. A
 * put entry that names a field of the wrong screen would hand that screen's injector to the wrong
 * class, and the raw casts keep the compiler from catching that.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Leads to the factory for AboutWorkActivity, whose subcomponent is declared by StudyModule's
   * contributor. It is stored as a Provider rather than as the factory itself, so the factory is
   * only obtained when get() is called during an injection request. It is the value paired with
   * AboutWorkActivity.class in the map, after a raw cast that lets this specifically typed
   * provider sit among providers of AndroidInjector.Factory<?>.
   */
  private Provider<StudyModule_ContributeAboutWorkActivityInjector.AboutWorkActivitySubcomponent.Factory>
      aboutWorkActivitySubcomponentFactoryProvider;

  /**
   * Leads to the factory for AddAddressActivity, one of the four screens here contributed by
   * MineModule; the address list and both phone-binding screens are the others. The map key is the
   * exact class AddAddressActivity.class, so a subclass of that activity would not find this
   * provider through the map.
   */
  private Provider<MineModule_ContributeAddAddressActivityInjector.AddAddressActivitySubcomponent.Factory>
      addAddressActivitySubcomponentFactoryProvider;

  /**
   * Leads to the factory for AddChapterActivity. That activity lives in the teacher UI package,
   * but its subcomponent is declared by SchoolModule, so a change to how it is injected belongs in
   * that module's contributor rather than in a module named after its package. The companion video
   * screen is wired the same way.
   */
  private Provider<SchoolModule_ContributeAddChapterActivityInjector.AddChapterActivitySubcomponent.Factory>
      addChapterActivitySubcomponentFactoryProvider;

  /**
   * Leads to the factory for AddStudentActivity, contributed by StudyModule. In the map it sits
   * near the end, between WithdrawalActivity and AgreementActivity. The position of an entry does
   * not change which provider a lookup returns, because the lookup is keyed by class.
   */
  private Provider<StudyModule_ContributeAddStudentActivityInjector.AddStudentActivitySubcomponent.Factory>
      addStudentActivitySubcomponentFactoryProvider;

  /**
   * Leads to the factory for AddVideoActivity, another teacher-package screen whose subcomponent
   * comes from SchoolModule, like the chapter screen above. The raw cast at its put entry drops
   * the generic check, so the compiler would not flag this field if it were paired with the wrong
   * class key.
   */
  private Provider<SchoolModule_ContributeAddVideoActivityInjector.AddVideoActivitySubcomponent.Factory>
      addVideoActivitySubcomponentFactoryProvider;

  /**
   * Leads to the factory for AddressListActivity, contributed by MineModule. AddressListActivity
   * and AddAddressActivity each have their own provider and their own map key. Injecting one of
   * them therefore never creates the subcomponent of the other.
   */
  private Provider<MineModule_ContributeAddressListActivityInjector.AddressListActivitySubcomponent.Factory>
      addressListActivitySubcomponentFactoryProvider;

  /**
   * Leads to the factory for AdvertisingActivity, one of the screens contributed by IndexModule.
   * It is the second entry the map method puts, right after SplashActivity. That order only
   * affects iteration order, not lookups.
   */
  private Provider<IndexModule_ContributeAdvertisingActivityInjector.AdvertisingActivitySubcomponent.Factory>
      advertisingActivitySubcomponentFactoryProvider;

  /**
   * Leads to the factory for AdviserCourseFragment, the first of four adviser fragments in the
   * fragment.adviser package. All four take their subcomponents from SchoolModule. Fragments and
   * activities share the one map, so a fragment is found by the same exact-class lookup as an
   * activity.
   */
  private Provider<SchoolModule_ContributeAdviserCourseFragmentInjector.AdviserCourseFragmentSubcomponent.Factory>
      adviserCourseFragmentSubcomponentFactoryProvider;

  /**
   * Leads to the factory for AdviserMineFragment, contributed by SchoolModule. The fragment is
   * kept apart from MineFragment, which has its own key in the map. Lookup is by exact class, so
   * each of the two is injected only through its own provider.
   */
  private Provider<SchoolModule_ContributeAdviserMineFragmentInjector.AdviserMineFragmentSubcomponent.Factory>
      adviserMineFragmentSubcomponentFactoryProvider;

  /**
   * Leads to the factory for AdviserMsgFragment, from SchoolModule. It is a separate key from
   * MsgFragment, so changing the injection of one message fragment does not affect the other.
   */
  private Provider<SchoolModule_ContributeAdviserMsgFragmentInjector.AdviserMsgFragmentSubcomponent.Factory>
      adviserMsgFragmentSubcomponentFactoryProvider;

  /**
   * Leads to the factory for AdviserRecruitFragment, the last of the SchoolModule adviser
   * fragments. Its put entry follows the other three adviser fragments and precedes
   * MainAdviserActivity in the map.
   */
  private Provider<SchoolModule_ContributeAdviserRecruitFragmentInjector.AdviserRecruitFragmentSubcomponent.Factory>
      adviserRecruitFragmentSubcomponentFactoryProvider;

  /**
   * Leads to the factory for AfterHomeWordActivity, contributed by StudyModule. In the map it is
   * followed by HomeWordFragment and HomeWordNoClassFragment, which are separate keys with
   * providers of their own. Injecting this activity therefore does not inject those fragments.
   */
  private Provider<StudyModule_ContributeAfterHomeWordActivityInjector.AfterHomeWordActivitySubcomponent.Factory>
      afterHomeWordActivitySubcomponentFactoryProvider;

  /**
   * Leads to the factory for AfterSalesActivity, from StudyModule. It is listed in the map among
   * the refund and order-detail screens, each of which resolves to its own provider.
   */
  private Provider<StudyModule_ContributeAfterSalesActivityInjector.AfterSalesActivitySubcomponent.Factory>
      afterSalesActivitySubcomponentFactoryProvider;

  /**
   * Leads to the factory for AgreementActivity, in the student UI package and contributed by
   * StudyModule. ProtocolActivity is a distinct key with its own provider, so the two screens
   * never share a factory.
   */
  private Provider<StudyModule_ContributeAgreementActivityInjector.AgreementActivitySubcomponent.Factory>
      agreementActivitySubcomponentFactoryProvider;

  /**
   * Leads to the factory for AllCategoryActivity. That activity sits in the student UI package,
   * yet its subcomponent is declared by SchoolModule, in the same way as the chapter, video and
   * roll-call screens. EducationCategoryActivity and SchoolCategoryActivity are separate keys.
   */
  private Provider<SchoolModule_ContributeAllCategoryActivityInjector.AllCategoryActivitySubcomponent.Factory>
      allCategoryActivitySubcomponentFactoryProvider;

  /**
   * Leads to the factory for AppointCampusActivity, contributed by StudyModule. It is paired in
   * the map with AppointCampusActivity.class, which is a different key from
   * AppointCourseActivity.class, even though the two field names differ by one word.
   */
  private Provider<StudyModule_ContributeAppointCampusActivityInjector.AppointCampusActivitySubcomponent.Factory>
      appointCampusActivitySubcomponentFactoryProvider;

  /**
   * Leads to the factory for AppointCourseActivity, from StudyModule. Its put entry sits between
   * StudyMarkActivity and MakeRecordActivity. Swapping this field with the campus one at the put
   * calls would still compile because of the raw casts.
   */
  private Provider<StudyModule_ContributeAppointCourseActivityInjector.AppointCourseActivitySubcomponent.Factory>
      appointCourseActivitySubcomponentFactoryProvider;

  /**
   * Leads to the factory for ApproveActivity. That activity is in the top-level ui package, and
   * its subcomponent is declared by IndexModule. It maps to ApproveActivity.class, which is listed
   * between ScanActivity and CertificateActivity.
   */
  private Provider<IndexModule_ContributeApproveActivityInjector.ApproveActivitySubcomponent.Factory>
      approveActivitySubcomponentFactoryProvider;

  /**
   * Leads to the factory for BarGainsActivity, contributed by StudyModule. The class name keeps
   * its capital G, and the map key must name exactly that class. BargainInfoActivity, spelled
   * differently, is a separate key.
   */
  private Provider<StudyModule_ContributeBarGainsActivityInjector.BarGainsActivitySubcomponent.Factory>
      barGainsActivitySubcomponentFactoryProvider;

  /**
   * Leads to the factory for BargainInfoActivity, from StudyModule. In the map it follows
   * BarGainsActivity and precedes HelpCutActivity, each of which resolves to its own provider.
   */
  private Provider<StudyModule_ContributeBargainInfoActivityInjector.BargainInfoActivitySubcomponent.Factory>
      bargainInfoActivitySubcomponentFactoryProvider;

  /**
   * Leads to the factory for BindPhoneActivity, contributed by MineModule. It is the
   * second-to-last entry in the map, just before its code-entry companion.
   */
  private Provider<MineModule_ContributeBindPhoneActivityInjector.BindPhoneActivitySubcomponent.Factory>
      bindPhoneActivitySubcomponentFactoryProvider;

  /**
   * Leads to the factory for BindPhoneCodeActivity, from MineModule. It is the 162nd and last put
   * entry, which is why the builder's expected size is 162.
   */
  private Provider<MineModule_ContributeBindPhoneCodeActivityInjector.BindPhoneCodeActivitySubcomponent.Factory>
      bindPhoneCodeActivitySubcomponentFactoryProvider;

  /**
   * Leads to the factory for BrandDetailActivity, contributed by IndexModule like the brand list
   * screens. Its key is BrandDetailActivity.class, listed right after the search fragments.
   */
  private Provider<IndexModule_ContributeBrandDetailActivityInjector.BrandDetailActivitySubcomponent.Factory>
      brandDetailActivitySubcomponentFactoryProvider;

  /**
   * Leads to the factory for BrandListActivity, from IndexModule. The map entry is separate from
   * BrandSchoolListActivity, so the two brand list screens never share an injector.
   */
  private Provider<IndexModule_ContributeBrandListActivityInjector.BrandListActivitySubcomponent.Factory>
      brandListActivitySubcomponentFactoryProvider;

  /**
   * Leads to the factory for BrandSchoolListActivity, from IndexModule. It has the same name stem
   * as the fragment below, but the map holds them as two keys. Injecting one of them neither finds
   * nor uses the other's factory.
   */
  private Provider<IndexModule_ContributeBrandSchoolListActivityInjector.BrandSchoolListActivitySubcomponent.Factory>
      brandSchoolListActivitySubcomponentFactoryProvider;

  /**
   * Leads to the factory for BrandSchoolListFragment, contributed by IndexModule. It is the only
   * fragment among these fields that comes from IndexModule. Its key,
   * BrandSchoolListFragment.class, is put just before the matching activity's key.
   */
  private Provider<IndexModule_ContributeBrandSchoolListFragmentInjector.BrandSchoolListFragmentSubcomponent.Factory>
      brandSchoolListFragmentSubcomponentFactoryProvider;

  /**
   * Leads to the factory for CallTheRollActivity, a teacher-package screen contributed by
   * SchoolModule. The related record and detail activities have separate keys with their own
   * providers, so each roll-call screen is injected independently.
   */
  private Provider<SchoolModule_ContributeCallTheRollActivityInjector.CallTheRollActivitySubcomponent.Factory>
      callTheRollActivitySubcomponentFactoryProvider;

  // Maps each injected activity or fragment class to the provider of its subcomponent factory.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // Builds a new map on every call of this method. The 162 passed to newMapBuilder is the
    // expected number of entries, used to size the map up front, and it equals the number of put
    // calls that follow; keep it in step when entries are added or removed. Each value is cast to
    // a raw Provider because Java generics are invariant, so a Provider of a specific Factory type
    // is not a Provider of AndroidInjector.Factory<?>. The cast is unchecked, so a pairing is only
    // correct if each key names the same screen as its field.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(162)
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider)
        .put(
            AdvertisingActivity.class,
            (Provider) advertisingActivitySubcomponentFactoryProvider)
        .put(
            MainTeacherActivity.class,
            (Provider) mainTeacherActivitySubcomponentFactoryProvider)
        .put(IndexFragment.class, (Provider) indexFragmentSubcomponentFactoryProvider)
        .put(
            IndexFollowFragment.class,
            (Provider) indexFollowFragmentSubcomponentFactoryProvider)
        .put(
            IndexRecommendFragment.class,
            (Provider) indexRecommendFragmentSubcomponentFactoryProvider)
        .put(
            IndexClassFragment.class,
            (Provider) indexClassFragmentSubcomponentFactoryProvider)
        .put(
            IndexTeacherFragment.class,
            (Provider) indexTeacherFragmentSubcomponentFactoryProvider)
        .put(
            IndexInfoFragment.class,
            (Provider) indexInfoFragmentSubcomponentFactoryProvider)
        .put(DynamicActivity.class, (Provider) dynamicActivitySubcomponentFactoryProvider)
        .put(
            NewsDetailActivity.class,
            (Provider) newsDetailActivitySubcomponentFactoryProvider)
        .put(
            VideoNewsDetailActivity.class,
            (Provider) videoNewsDetailActivitySubcomponentFactoryProvider)
        .put(
            PreferentialClassActivity.class,
            (Provider) preferentialClassActivitySubcomponentFactoryProvider)
        .put(SearchActivity.class, (Provider) searchActivitySubcomponentFactoryProvider)
        .put(
            SearchResultActivity.class,
            (Provider) searchResultActivitySubcomponentFactoryProvider)
        .put(
            SearchTeacherFragment.class,
            (Provider) searchTeacherFragmentSubcomponentFactoryProvider)
        .put(
            SearchBrandFragment.class,
            (Provider) searchBrandFragmentSubcomponentFactoryProvider)
        .put(
            SearchCourseFragment.class,
            (Provider) searchCourseFragmentSubcomponentFactoryProvider)
        .put(
            SearchMultipleFragment.class,
            (Provider) searchMultipleFragmentSubcomponentFactoryProvider)
        .put(
            SearchNewsFragment.class,
            (Provider) searchNewsFragmentSubcomponentFactoryProvider)
        .put(
            SearchSchoolFragment.class,
            (Provider) searchSchoolFragmentSubcomponentFactoryProvider)
        .put(
            SearchStudentFragment.class,
            (Provider) searchStudentFragmentSubcomponentFactoryProvider)
        .put(
            BrandDetailActivity.class,
            (Provider) brandDetailActivitySubcomponentFactoryProvider)
        .put(
            SchoolCategoryActivity.class,
            (Provider) schoolCategoryActivitySubcomponentFactoryProvider)
        .put(
            BrandSchoolListFragment.class,
            (Provider) brandSchoolListFragmentSubcomponentFactoryProvider)
        .put(
            BrandSchoolListActivity.class,
            (Provider) brandSchoolListActivitySubcomponentFactoryProvider)
        .put(
            BrandListActivity.class,
            (Provider) brandListActivitySubcomponentFactoryProvider)
        .put(NewsListActivity.class, (Provider) newsListActivitySubcomponentFactoryProvider)
        .put(
            NewsAppointListActivity.class,
            (Provider) newsAppointListActivitySubcomponentFactoryProvider)
        .put(
            DynamicListActivity.class,
            (Provider) dynamicListActivitySubcomponentFactoryProvider)
        .put(
            DynamicPublishActivity.class,
            (Provider) dynamicPublishActivitySubcomponentFactoryProvider)
        .put(
            SchoolMapActivity.class,
            (Provider) schoolMapActivitySubcomponentFactoryProvider)
        .put(
            CourseDetailActivity.class,
            (Provider) courseDetailActivitySubcomponentFactoryProvider)
        .put(
            CourseDetailTryActivity.class,
            (Provider) courseDetailTryActivitySubcomponentFactoryProvider)
        .put(
            TeachCourseDetailActivity.class,
            (Provider) teachCourseDetailActivitySubcomponentFactoryProvider)
        .put(
            TeacherListActivity.class,
            (Provider) teacherListActivitySubcomponentFactoryProvider)
        .put(
            CourseListActivity.class,
            (Provider) courseListActivitySubcomponentFactoryProvider)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
        .put(
            EditImGroupActivity.class,
            (Provider) editImGroupActivitySubcomponentFactoryProvider)
        .put(ScanActivity.class, (Provider) scanActivitySubcomponentFactoryProvider)
        .put(ApproveActivity.class, (Provider) approveActivitySubcomponentFactoryProvider)
        .put(
            CertificateActivity.class,
            (Provider) certificateActivitySubcomponentFactoryProvider)
        .put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentFactoryProvider)
        .put(
            AllCategoryActivity.class,
            (Provider) allCategoryActivitySubcomponentFactoryProvider)
        .put(
            EducationCategoryActivity.class,
            (Provider) educationCategoryActivitySubcomponentFactoryProvider)
        .put(
            SchoolDetailActivity.class,
            (Provider) schoolDetailActivitySubcomponentFactoryProvider)
        .put(
            CallTheRollActivity.class,
            (Provider) callTheRollActivitySubcomponentFactoryProvider)
        .put(
            CallTheRollRecordActivity.class,
            (Provider) callTheRollRecordActivitySubcomponentFactoryProvider)
        .put(
            StudentClassActivity.class,
            (Provider) studentClassActivitySubcomponentFactoryProvider)
        .put(
            CallTheRollDetailActivity.class,
            (Provider) callTheRollDetailActivitySubcomponentFactoryProvider)
        .put(
            AdviserCourseFragment.class,
            (Provider) adviserCourseFragmentSubcomponentFactoryProvider)
        .put(
            AdviserMineFragment.class,
            (Provider) adviserMineFragmentSubcomponentFactoryProvider)
        .put(AdviserMsgFragment.class, (Provider) adviserMsgFragmentSubcomponentFactoryProvider)
        .put(
            AdviserRecruitFragment.class,
            (Provider) adviserRecruitFragmentSubcomponentFactoryProvider)
        .put(
            MainAdviserActivity.class,
            (Provider) mainAdviserActivitySubcomponentFactoryProvider)
        .put(
            SearchCourseActivity.class,
            (Provider) searchCourseActivitySubcomponentFactoryProvider)
        .put(
            SearchCourseResultActivity.class,
            (Provider) searchCourseResultActivitySubcomponentFactoryProvider)
        .put(
            TeacherHomeWorkActivity.class,
            (Provider) teacherHomeWorkActivitySubcomponentFactoryProvider)
        .put(
            WorkDetailActivity.class,
            (Provider) workDetailActivitySubcomponentFactoryProvider)
        .put(
            JobLibraryActivity.class,
            (Provider) jobLibraryActivitySubcomponentFactoryProvider)
        .put(
            ImmediatelyActivity.class,
            (Provider) immediatelyActivitySubcomponentFactoryProvider)
        .put(
            CourseEvaluationActivity.class,
            (Provider) courseEvaluationActivitySubcomponentFactoryProvider)
        .put(
            EditorCourseActivity.class,
            (Provider) editorCourseActivitySubcomponentFactoryProvider)
        .put(
            EditCourseTitleActivity.class,
            (Provider) editCourseTitleActivitySubcomponentFactoryProvider)
        .put(
            SubjectsActivity.class, (Provider) subjectsActivitySubcomponentFactoryProvider)
        .put(
            Subjects2Activity.class,
            (Provider) subjects2ActivitySubcomponentFactoryProvider)
        .put(
            Subjects3Activity.class,
            (Provider) subjects3ActivitySubcomponentFactoryProvider)
        .put(
            SubmitStuFragment.class,
            (Provider) submitStuFragmentSubcomponentFactoryProvider)
        .put(
            TeacherOnLineFragment.class,
            (Provider) teacherOnLineFragmentSubcomponentFactoryProvider)
        .put(
            EditCourseDetailActivity.class,
            (Provider) editCourseDetailActivitySubcomponentFactoryProvider)
        .put(
            EditDirectoryActivity.class,
            (Provider) editDirectoryActivitySubcomponentFactoryProvider)
        .put(
            AddChapterActivity.class,
            (Provider) addChapterActivitySubcomponentFactoryProvider)
        .put(
            AddVideoActivity.class,
            (Provider) addVideoActivitySubcomponentFactoryProvider)
        .put(
            CorrectingActivity.class,
            (Provider) correctingActivitySubcomponentFactoryProvider)
        .put(
            SalesRecordActivity.class,
            (Provider) salesRecordActivitySubcomponentFactoryProvider)
        .put(OrderActivity.class, (Provider) orderActivitySubcomponentFactoryProvider)
        .put(OrderFragment.class, (Provider) orderFragmentSubcomponentFactoryProvider)
        .put(
            StayDecorateActivity.class,
            (Provider) stayDecorateActivitySubcomponentFactoryProvider)
        .put(
            StayCorrectingActivity.class,
            (Provider) stayCorrectingActivitySubcomponentFactoryProvider)
        .put(
            ReplaceOrderActivity.class,
            (Provider) replaceOrderActivitySubcomponentFactoryProvider)
        .put(
            PerfectOrderActivity.class,
            (Provider) perfectOrderActivitySubcomponentFactoryProvider)
        .put(
            OnlineDetailsActivity.class,
            (Provider) onlineDetailsActivitySubcomponentFactoryProvider)
        .put(StudyFragment.class, (Provider) studyFragmentSubcomponentFactoryProvider)
        .put(
            TeacherDetailActivity.class,
            (Provider) teacherDetailActivitySubcomponentFactoryProvider)
        .put(
            StudentDetailActivity.class,
            (Provider) studentDetailActivitySubcomponentFactoryProvider)
        .put(
            MyCourseActivity.class,
            (Provider) myCourseActivitySubcomponentFactoryProvider)
        .put(
            MyCourseClassActivity.class,
            (Provider) myCourseClassActivitySubcomponentFactoryProvider)
        .put(
            MyCourseClassDetailActivity.class,
            (Provider) myCourseClassDetailActivitySubcomponentFactoryProvider)
        .put(
            ClassFeedbackActivity.class,
            (Provider) classFeedbackActivitySubcomponentFactoryProvider)
        .put(
            RollCallRecordActivity.class,
            (Provider) rollCallRecordActivitySubcomponentFactoryProvider)
        .put(
            CourseScheduleActivity.class,
            (Provider) courseScheduleActivitySubcomponentFactoryProvider)
        .put(
            TeacherClassFragment.class,
            (Provider) teacherClassFragmentSubcomponentFactoryProvider)
        .put(
            TeacherCourseFragment.class,
            (Provider) teacherCourseFragmentSubcomponentFactoryProvider)
        .put(
            TeachOfflineFragment.class,
            (Provider) teachOfflineFragmentSubcomponentFactoryProvider)
        .put(
            TeacherMineFragment.class,
            (Provider) teacherMineFragmentSubcomponentFactoryProvider)
        .put(
            TeachingFragment.class, (Provider) teachingFragmentSubcomponentFactoryProvider)
        .put(
            MyCourseScheduleActivity.class,
            (Provider) myCourseScheduleActivitySubcomponentFactoryProvider)
        .put(
            MyCourseScheduleCalendarActivity.class,
            (Provider) myCourseScheduleCalendarActivitySubcomponentFactoryProvider)
        .put(
            TeacherClassDetailActivity.class,
            (Provider) teacherClassDetailActivitySubcomponentFactoryProvider)
        .put(OnLineActivity.class, (Provider) onLineActivitySubcomponentFactoryProvider)
        .put(
            AfterHomeWordActivity.class,
            (Provider) afterHomeWordActivitySubcomponentFactoryProvider)
        .put(
            HomeWordFragment.class, (Provider) homeWordFragmentSubcomponentFactoryProvider)
        .put(
            HomeWordNoClassFragment.class,
            (Provider) homeWordNoClassFragmentSubcomponentFactoryProvider)
        .put(
            MultipleChoiceFragment.class,
            (Provider) multipleChoiceFragmentSubcomponentFactoryProvider)
        .put(
            ProblemFragment.class, (Provider) problemFragmentSubcomponentFactoryProvider)
        .put(
            ReFundDetailActivity.class,
            (Provider) reFundDetailActivitySubcomponentFactoryProvider)
        .put(
            AfterSalesActivity.class,
            (Provider) afterSalesActivitySubcomponentFactoryProvider)
        .put(
            OrderDetailsActivity.class,
            (Provider) orderDetailsActivitySubcomponentFactoryProvider)
        .put(RefundActivity.class, (Provider) refundActivitySubcomponentFactoryProvider)
        .put(CorrectActivity.class, (Provider) correctActivitySubcomponentFactoryProvider)
        .put(
            ConfirmOrderActivity.class,
            (Provider) confirmOrderActivitySubcomponentFactoryProvider)
        .put(
            StudyMarkActivity.class, (Provider) studyMarkActivitySubcomponentFactoryProvider)
        .put(
            AppointCourseActivity.class,
            (Provider) appointCourseActivitySubcomponentFactoryProvider)
        .put(
            MakeRecordActivity.class, (Provider) makeRecordActivitySubcomponentFactoryProvider)
        .put(
            MakeDetailsActivity.class,
            (Provider) makeDetailsActivitySubcomponentFactoryProvider)
        .put(
            OrderComplainActivity.class,
            (Provider) orderComplainActivitySubcomponentFactoryProvider)
        .put(
            HistoryComplainActivity.class,
            (Provider) historyComplainActivitySubcomponentFactoryProvider)
        .put(
            ComplainDetailsActivity.class,
            (Provider) complainDetailsActivitySubcomponentFactoryProvider)
        .put(
            OrderEvaluationActivity.class,
            (Provider) orderEvaluationActivitySubcomponentFactoryProvider)
        .put(InviteActivity.class, (Provider) inviteActivitySubcomponentFactoryProvider)
        .put(RulesActivity.class, (Provider) rulesActivitySubcomponentFactoryProvider)
        .put(SpreadActivity.class, (Provider) spreadActivitySubcomponentFactoryProvider)
        .put(
            PointsCourseActivity.class,
            (Provider) pointsCourseActivitySubcomponentFactoryProvider)
        .put(
            SpreadRulesActivity.class,
            (Provider) spreadRulesActivitySubcomponentFactoryProvider)
        .put(
            PointsRecordActivity.class,
            (Provider) pointsRecordActivitySubcomponentFactoryProvider)
        .put(
            AboutWorkActivity.class, (Provider) aboutWorkActivitySubcomponentFactoryProvider)
        .put(
            BarGainsActivity.class, (Provider) barGainsActivitySubcomponentFactoryProvider)
        .put(
            BargainInfoActivity.class,
            (Provider) bargainInfoActivitySubcomponentFactoryProvider)
        .put(
            HelpCutActivity.class, (Provider) helpCutActivitySubcomponentFactoryProvider)
        .put(
            AppointCampusActivity.class,
            (Provider) appointCampusActivitySubcomponentFactoryProvider)
        .put(
            InviteGroupActivity.class,
            (Provider) inviteGroupActivitySubcomponentFactoryProvider)
        .put(
            PartGroupActivity.class, (Provider) partGroupActivitySubcomponentFactoryProvider)
        .put(
            StuSubmitActivity.class, (Provider) stuSubmitActivitySubcomponentFactoryProvider)
        .put(
            StuCorrectActivity.class,
            (Provider) stuCorrectActivitySubcomponentFactoryProvider)
        .put(
            MyDownloadActivity.class,
            (Provider) myDownloadActivitySubcomponentFactoryProvider)
        .put(
            DownloadEditActivity.class,
            (Provider) downloadEditActivitySubcomponentFactoryProvider)
        .put(ClazzsActivity.class, (Provider) clazzsActivitySubcomponentFactoryProvider)
        .put(
            WithdrawalActivity.class, (Provider) withdrawalActivitySubcomponentFactoryProvider)
        .put(
            AddStudentActivity.class, (Provider) addStudentActivitySubcomponentFactoryProvider)
        .put(
            AgreementActivity.class, (Provider) agreementActivitySubcomponentFactoryProvider)
        .put(MsgFragment.class, (Provider) msgFragmentSubcomponentFactoryProvider)
        .put(
            ReplyMeActivity.class, (Provider) replyMeActivitySubcomponentFactoryProvider)
        .put(
            ReceivedLikedActivity.class,
            (Provider) receivedLikedActivitySubcomponentFactoryProvider)
        .put(
            SystemMsgActivity.class, (Provider) systemMsgActivitySubcomponentFactoryProvider)
        .put(
            NoticeDetailActivity.class,
            (Provider) noticeDetailActivitySubcomponentFactoryProvider)
        .put(MineFragment.class, (Provider) mineFragmentSubcomponentFactoryProvider)
        .put(
            StudyIntentionActivity.class,
            (Provider) studyIntentionActivitySubcomponentFactoryProvider)
        .put(
            ChoiceAddressActivity.class,
            (Provider) choiceAddressActivitySubcomponentFactoryProvider)
        .put(
            SearchAddressActivity.class,
            (Provider) searchAddressActivitySubcomponentFactoryProvider)
        .put(
            LoginSetPwdActivity.class,
            (Provider) loginSetPwdActivitySubcomponentFactoryProvider)
        .put(
            LoginWithCodeActivity.class,
            (Provider) loginWithCodeActivitySubcomponentFactoryProvider)
        .put(
            LoginInputCodeActivity.class,
            (Provider) loginInputCodeActivitySubcomponentFactoryProvider)
        .put(
            LoginForgetPwdActivity.class,
            (Provider) loginForgetPwdActivitySubcomponentFactoryProvider)
        .put(
            LoginForgetCodeActivity.class,
            (Provider) loginForgetCodeActivitySubcomponentFactoryProvider)
        .put(
            ChangePwdActivity.class, (Provider) changePwdActivitySubcomponentFactoryProvider)
        .put(
            LoginWithPwdActivity.class,
            (Provider) loginWithPwdActivitySubcomponentFactoryProvider)
        .put(
            ProtocolActivity.class, (Provider) protocolActivitySubcomponentFactoryProvider)
        .put(
            AddAddressActivity.class,
            (Provider) addAddressActivitySubcomponentFactoryProvider)
        .put(
            AddressListActivity.class,
            (Provider) addressListActivitySubcomponentFactoryProvider)
        .put(
            SwitchIdentitiesActivity.class,
            (Provider) switchIdentitiesActivitySubcomponentFactoryProvider)
        .put(
            BindPhoneActivity.class, (Provider) bindPhoneActivitySubcomponentFactoryProvider)
        .put(
            BindPhoneCodeActivity.class,
            (Provider) bindPhoneCodeActivitySubcomponentFactoryProvider)
        .build();
  }
}
