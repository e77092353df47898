/*
 * Keeps one javax.inject.Provider for each activity and fragment screen of the app. Each provider
 * hands out the Factory of that screen's subcomponent, and the factory types are nested in the
 * StudyModule, MineModule, IndexModule and SchoolModule injector types imported above.
 * DaggerAppComponent implements AppComponent and keeps every provider in its own private,
 * non-final field, so code outside the class cannot read or swap a screen's provider directly. A
 * factory is reached only by calling get() on its provider, so each field must be assigned before
 * anything calls get() on it, or the call throws NullPointerException.
 */
package com.veldavio.studyinnicesch.injection.component;

import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeAdvertisingActivityInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeApproveActivityInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeBrandDetailActivityInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeBrandListActivityInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeBrandSchoolListActivityInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeBrandSchoolListFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeCertificateActivityInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeCourseDetailActivityInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeCourseDetailTryActivityInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeCourseListActivityInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeDynamicActivityInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeDynamicListActivityInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeDynamicPublishActivityInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeEditImGroupActivityInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeIndexClassFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeIndexFollowFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeIndexFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeIndexInfoFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeIndexRecommendFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeIndexTeacherFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeMainActivityInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeMainTeacherActivityInjector;
import com.veldavio.studyinnicesch.injection.module.MineModule_ContributeAddAddressActivityInjector;
import com.veldavio.studyinnicesch.injection.module.MineModule_ContributeAddressListActivityInjector;
import com.veldavio.studyinnicesch.injection.module.MineModule_ContributeBindPhoneActivityInjector;
import com.veldavio.studyinnicesch.injection.module.MineModule_ContributeBindPhoneCodeActivityInjector;
import com.veldavio.studyinnicesch.injection.module.MineModule_ContributeChangePwdActivityInjector;
import com.veldavio.studyinnicesch.injection.module.MineModule_ContributeChoiceAddressActivityInjector;
import com.veldavio.studyinnicesch.injection.module.MineModule_ContributeLoginForgetCodeActivityInjector;
import com.veldavio.studyinnicesch.injection.module.MineModule_ContributeLoginForgetPwdActivityInjector;
import com.veldavio.studyinnicesch.injection.module.MineModule_ContributeLoginInputCodeActivityInjector;
import com.veldavio.studyinnicesch.injection.module.MineModule_ContributeLoginSetPwdActivityInjector;
import com.veldavio.studyinnicesch.injection.module.MineModule_ContributeLoginWithCodeActivityInjector;
import com.veldavio.studyinnicesch.injection.module.MineModule_ContributeLoginWithPwdActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeAddChapterActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeAddVideoActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeAdviserCourseFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeAdviserMineFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeAdviserMsgFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeAdviserRecruitFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeAllCategoryActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeCallTheRollActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeCallTheRollDetailActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeCallTheRollRecordActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeCorrectingActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeCourseEvaluationActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeEditCourseDetailActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeEditCourseTitleActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeEditDirectoryActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeEditorCourseActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeEducationCategoryActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeImmediatelyActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeJobLibraryActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeMainAdviserActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeAboutWorkActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeAddStudentActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeAfterHomeWordActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeAfterSalesActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeAgreementActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeAppointCampusActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeAppointCourseActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeBarGainsActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeBargainInfoActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeClassFeedbackActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeClazzsActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeComplainDetailsActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeConfirmOrderActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeCorrectActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeCourseScheduleActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeDownloadEditActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeHelpCutActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeHistoryComplainActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeHomeWordFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeHomeWordNoClassFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeInviteActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeInviteGroupActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeMakeDetailsActivityInjector;

import javax.inject.Provider;

/**
 * Holds the provider fields that keep the subcomponent factories for the
 * activities and fragments of the app.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every field below has the type path Module_ContributeXInjector.XSubcomponent.Factory. Its name
   * is the subcomponent name in lower camel case followed by FactoryProvider. Keep the import, the
   * type path and the field name in step when renaming a screen, so that one search finds all
   * three places.
   */
  private Provider<StudyModule_ContributeHomeWordFragmentInjector.HomeWordFragmentSubcomponent.Factory>
      homeWordFragmentSubcomponentFactoryProvider;

  /**
   * This field is separate from the HomeWordFragment one above because its type argument names a
   * different Factory type. Provider is generic over that factory, so the compiler rejects putting
   * one screen's provider into the other screen's field, even though the two names differ by only
   * NoClass.
   */
  private Provider<StudyModule_ContributeHomeWordNoClassFragmentInjector.HomeWordNoClassFragmentSubcomponent.Factory>
      homeWordNoClassFragmentSubcomponentFactoryProvider;

  /**
   * This is the first StudyModule activity provider. StudyModule contributes both fragments and
   * activities, and only the Activity or Fragment in the nested subcomponent name tells which kind
   * of screen a field serves.
   */
  private Provider<StudyModule_ContributeBarGainsActivityInjector.BarGainsActivitySubcomponent.Factory>
      barGainsActivitySubcomponentFactoryProvider;

  /**
   * CorrectActivity comes from StudyModule, while the CorrectingActivity provider near the end
   * comes from SchoolModule. They are distinct Factory types, so each screen goes through its own
   * subcomponent and changing one leaves the other untouched.
   */
  private Provider<StudyModule_ContributeCorrectActivityInjector.CorrectActivitySubcomponent.Factory>
      correctActivitySubcomponentFactoryProvider;

  private Provider<StudyModule_ContributeAddStudentActivityInjector.AddStudentActivitySubcomponent.Factory>
      addStudentActivitySubcomponentFactoryProvider;

  private Provider<StudyModule_ContributeDownloadEditActivityInjector.DownloadEditActivitySubcomponent.Factory>
      downloadEditActivitySubcomponentFactoryProvider;

  /**
   * Like the others, this field holds only the provider, not the Factory itself. Code that needs
   * to build the ClassFeedbackActivity subcomponent must call get() first and then use the
   * returned factory.
   */
  private Provider<StudyModule_ContributeClassFeedbackActivityInjector.ClassFeedbackActivitySubcomponent.Factory>
      classFeedbackActivitySubcomponentFactoryProvider;

  private Provider<StudyModule_ContributeAfterSalesActivityInjector.AfterSalesActivitySubcomponent.Factory>
      afterSalesActivitySubcomponentFactoryProvider;

  private Provider<StudyModule_ContributeCourseScheduleActivityInjector.CourseScheduleActivitySubcomponent.Factory>
      courseScheduleActivitySubcomponentFactoryProvider;

  private Provider<StudyModule_ContributeAfterHomeWordActivityInjector.AfterHomeWordActivitySubcomponent.Factory>
      afterHomeWordActivitySubcomponentFactoryProvider;

  /**
   * InviteActivity and the InviteGroupActivity field a few lines down come from separate injector
   * types. Their factories cannot stand in for each other, even though the screens share a name
   * stem.
   */
  private Provider<StudyModule_ContributeInviteActivityInjector.InviteActivitySubcomponent.Factory>
      inviteActivitySubcomponentFactoryProvider;

  private Provider<StudyModule_ContributeAgreementActivityInjector.AgreementActivitySubcomponent.Factory>
      agreementActivitySubcomponentFactoryProvider;

  private Provider<StudyModule_ContributeInviteGroupActivityInjector.InviteGroupActivitySubcomponent.Factory>
      inviteGroupActivitySubcomponentFactoryProvider;

  private Provider<StudyModule_ContributeConfirmOrderActivityInjector.ConfirmOrderActivitySubcomponent.Factory>
      confirmOrderActivitySubcomponentFactoryProvider;

  /**
   * BargainInfoActivity and the BarGainsActivity field above are spelled differently and belong to
   * different injector types. A search for one spelling will not find the other, so check both
   * when changing either screen.
   */
  private Provider<StudyModule_ContributeBargainInfoActivityInjector.BargainInfoActivitySubcomponent.Factory>
      bargainInfoActivitySubcomponentFactoryProvider;

  private Provider<StudyModule_ContributeAppointCourseActivityInjector.AppointCourseActivitySubcomponent.Factory>
      appointCourseActivitySubcomponentFactoryProvider;

  private Provider<StudyModule_ContributeMakeDetailsActivityInjector.MakeDetailsActivitySubcomponent.Factory>
      makeDetailsActivitySubcomponentFactoryProvider;

  private Provider<StudyModule_ContributeAppointCampusActivityInjector.AppointCampusActivitySubcomponent.Factory>
      appointCampusActivitySubcomponentFactoryProvider;

  private Provider<StudyModule_ContributeComplainDetailsActivityInjector.ComplainDetailsActivitySubcomponent.Factory>
      complainDetailsActivitySubcomponentFactoryProvider;

  /**
   * HelpCutActivity has its own factory provider, like every other StudyModule screen. No two
   * screens here share a field, so removing this one affects only code that calls get() on it.
   */
  private Provider<StudyModule_ContributeHelpCutActivityInjector.HelpCutActivitySubcomponent.Factory>
      helpCutActivitySubcomponentFactoryProvider;

  private Provider<StudyModule_ContributeAboutWorkActivityInjector.AboutWorkActivitySubcomponent.Factory>
      aboutWorkActivitySubcomponentFactoryProvider;

  /**
   * The name ClazzsActivity stands as it is in the imported injector type. The field name follows
   * it exactly, clazzsActivity plus SubcomponentFactoryProvider, so both must change together.
   */
  private Provider<StudyModule_ContributeClazzsActivityInjector.ClazzsActivitySubcomponent.Factory>
      clazzsActivitySubcomponentFactoryProvider;

  /**
   * This is the last StudyModule provider. The fields that follow draw on MineModule, which is why
   * the type prefixes switch from StudyModule_ to MineModule_.
   */
  private Provider<StudyModule_ContributeHistoryComplainActivityInjector.HistoryComplainActivitySubcomponent.Factory>
      historyComplainActivitySubcomponentFactoryProvider;

  /**
   * The MineModule providers start here. Each login screen (with password, with code, input code,
   * set password and the forget screens) has its own subcomponent factory rather than sharing one,
   * so each screen can be built separately.
   */
  private Provider<MineModule_ContributeLoginWithPwdActivityInjector.LoginWithPwdActivitySubcomponent.Factory>
      loginWithPwdActivitySubcomponentFactoryProvider;

  private Provider<MineModule_ContributeLoginWithCodeActivityInjector.LoginWithCodeActivitySubcomponent.Factory>
      loginWithCodeActivitySubcomponentFactoryProvider;

  private Provider<MineModule_ContributeLoginInputCodeActivityInjector.LoginInputCodeActivitySubcomponent.Factory>
      loginInputCodeActivitySubcomponentFactoryProvider;

  private Provider<MineModule_ContributeLoginSetPwdActivityInjector.LoginSetPwdActivitySubcomponent.Factory>
      loginSetPwdActivitySubcomponentFactoryProvider;

  /**
   * LoginForgetPwdActivity and the LoginForgetCodeActivity field below are separate screens with
   * separate Factory types. The compiler therefore keeps their providers apart even though their
   * names differ only in Pwd versus Code.
   */
  private Provider<MineModule_ContributeLoginForgetPwdActivityInjector.LoginForgetPwdActivitySubcomponent.Factory>
      loginForgetPwdActivitySubcomponentFactoryProvider;

  private Provider<MineModule_ContributeLoginForgetCodeActivityInjector.LoginForgetCodeActivitySubcomponent.Factory>
      loginForgetCodeActivitySubcomponentFactoryProvider;

  /**
   * Field order has no runtime effect. None of these fields has an initializer, so whatever
   * assigns them alone decides when each one becomes non-null.
   */
  private Provider<MineModule_ContributeChangePwdActivityInjector.ChangePwdActivitySubcomponent.Factory>
      changePwdActivitySubcomponentFactoryProvider;

  /**
   * BindPhoneActivity and the BindPhoneCodeActivity field below form two separate entries. Each
   * has its own injector import, and either can be changed without touching the other's type.
   */
  private Provider<MineModule_ContributeBindPhoneActivityInjector.BindPhoneActivitySubcomponent.Factory>
      bindPhoneActivitySubcomponentFactoryProvider;

  private Provider<MineModule_ContributeBindPhoneCodeActivityInjector.BindPhoneCodeActivitySubcomponent.Factory>
      bindPhoneCodeActivitySubcomponentFactoryProvider;

  /**
   * The three address screens (address list, choice address and add address) each have a provider.
   * Nothing in the types links them to one another.
   */
  private Provider<MineModule_ContributeAddressListActivityInjector.AddressListActivitySubcomponent.Factory>
      addressListActivitySubcomponentFactoryProvider;

  private Provider<MineModule_ContributeChoiceAddressActivityInjector.ChoiceAddressActivitySubcomponent.Factory>
      choiceAddressActivitySubcomponentFactoryProvider;

  private Provider<MineModule_ContributeAddAddressActivityInjector.AddAddressActivitySubcomponent.Factory>
      addAddressActivitySubcomponentFactoryProvider;

  /**
   * The IndexModule providers start here. Unlike the StudyModule group, fragments and activities
   * are interleaved, so the order of declaration does not show which entries are fragments.
   */
  private Provider<IndexModule_ContributeBrandDetailActivityInjector.BrandDetailActivitySubcomponent.Factory>
      brandDetailActivitySubcomponentFactoryProvider;

  /**
   * IndexFragment sits between two activity providers. Its type path is still
   * IndexModule_ContributeIndexFragmentInjector.IndexFragmentSubcomponent.Factory, so where a
   * field is declared in the class does not change which screen it serves.
   */
  private Provider<IndexModule_ContributeIndexFragmentInjector.IndexFragmentSubcomponent.Factory>
      indexFragmentSubcomponentFactoryProvider;

  private Provider<IndexModule_ContributeCertificateActivityInjector.CertificateActivitySubcomponent.Factory>
      certificateActivitySubcomponentFactoryProvider;

  /**
   * The index tab fragments each have their own factory provider: class, follow, info, recommend
   * and teacher. Adding a further tab fragment needs a new import and a new field of this same
   * shape.
   */
  private Provider<IndexModule_ContributeIndexClassFragmentInjector.IndexClassFragmentSubcomponent.Factory>
      indexClassFragmentSubcomponentFactoryProvider;

  private Provider<IndexModule_ContributeIndexFollowFragmentInjector.IndexFollowFragmentSubcomponent.Factory>
      indexFollowFragmentSubcomponentFactoryProvider;

  private Provider<IndexModule_ContributeIndexInfoFragmentInjector.IndexInfoFragmentSubcomponent.Factory>
      indexInfoFragmentSubcomponentFactoryProvider;

  private Provider<IndexModule_ContributeIndexRecommendFragmentInjector.IndexRecommendFragmentSubcomponent.Factory>
      indexRecommendFragmentSubcomponentFactoryProvider;

  private Provider<IndexModule_ContributeIndexTeacherFragmentInjector.IndexTeacherFragmentSubcomponent.Factory>
      indexTeacherFragmentSubcomponentFactoryProvider;

  private Provider<IndexModule_ContributeDynamicListActivityInjector.DynamicListActivitySubcomponent.Factory>
      dynamicListActivitySubcomponentFactoryProvider;

  private Provider<IndexModule_ContributeCourseListActivityInjector.CourseListActivitySubcomponent.Factory>
      courseListActivitySubcomponentFactoryProvider;

  /**
   * The field name keeps Im in its lower camel form, editImGroupActivity. Renaming follows the
   * injector type's spelling, not a guessed expansion.
   */
  private Provider<IndexModule_ContributeEditImGroupActivityInjector.EditImGroupActivitySubcomponent.Factory>
      editImGroupActivitySubcomponentFactoryProvider;

  private Provider<IndexModule_ContributeAdvertisingActivityInjector.AdvertisingActivitySubcomponent.Factory>
      advertisingActivitySubcomponentFactoryProvider;

  private Provider<IndexModule_ContributeDynamicPublishActivityInjector.DynamicPublishActivitySubcomponent.Factory>
      dynamicPublishActivitySubcomponentFactoryProvider;

  private Provider<IndexModule_ContributeBrandListActivityInjector.BrandListActivitySubcomponent.Factory>
      brandListActivitySubcomponentFactoryProvider;

  /**
   * BrandSchoolListActivity here and the BrandSchoolListFragment field further down share a stem
   * but name different injector types. One screen is an activity and the other a fragment, each
   * with its own factory.
   */
  private Provider<IndexModule_ContributeBrandSchoolListActivityInjector.BrandSchoolListActivitySubcomponent.Factory>
      brandSchoolListActivitySubcomponentFactoryProvider;

  private Provider<IndexModule_ContributeApproveActivityInjector.ApproveActivitySubcomponent.Factory>
      approveActivitySubcomponentFactoryProvider;

  private Provider<IndexModule_ContributeCourseDetailActivityInjector.CourseDetailActivitySubcomponent.Factory>
      courseDetailActivitySubcomponentFactoryProvider;

  /**
   * MainActivity, MainTeacherActivity below and MainAdviserActivity at the end are three separate
   * main screens. Each has its own factory provider, two from IndexModule and the last from
   * SchoolModule.
   */
  private Provider<IndexModule_ContributeMainActivityInjector.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider;

  private Provider<IndexModule_ContributeMainTeacherActivityInjector.MainTeacherActivitySubcomponent.Factory>
      mainTeacherActivitySubcomponentFactoryProvider;

  private Provider<IndexModule_ContributeDynamicActivityInjector.DynamicActivitySubcomponent.Factory>
      dynamicActivitySubcomponentFactoryProvider;

  /**
   * CourseDetailTryActivity is separate from the CourseDetailActivity field above. The two screens
   * cannot share a factory because their Factory types differ.
   */
  private Provider<IndexModule_ContributeCourseDetailTryActivityInjector.CourseDetailTryActivitySubcomponent.Factory>
      courseDetailTryActivitySubcomponentFactoryProvider;

  /**
   * This is the last IndexModule provider. It is the fragment counterpart of the
   * BrandSchoolListActivity entry, and it is placed after the activities rather than beside it.
   */
  private Provider<IndexModule_ContributeBrandSchoolListFragmentInjector.BrandSchoolListFragmentSubcomponent.Factory>
      brandSchoolListFragmentSubcomponentFactoryProvider;

  /**
   * The SchoolModule providers start here and run to the end of the class. As in IndexModule,
   * activity and fragment providers are mixed in no grouped order.
   */
  private Provider<SchoolModule_ContributeCallTheRollActivityInjector.CallTheRollActivitySubcomponent.Factory>
      callTheRollActivitySubcomponentFactoryProvider;

  /**
   * The adviser fragments are recruit and course here, and message and mine further down. All four
   * come from SchoolModule, and each has its own factory type.
   */
  private Provider<SchoolModule_ContributeAdviserRecruitFragmentInjector.AdviserRecruitFragmentSubcomponent.Factory>
      adviserRecruitFragmentSubcomponentFactoryProvider;

  private Provider<SchoolModule_ContributeAdviserCourseFragmentInjector.AdviserCourseFragmentSubcomponent.Factory>
      adviserCourseFragmentSubcomponentFactoryProvider;

  /**
   * AddChapterActivity and the AddVideoActivity field below are separate entries. A change to one
   * screen's injector type does not reach the other's field.
   */
  private Provider<SchoolModule_ContributeAddChapterActivityInjector.AddChapterActivitySubcomponent.Factory>
      addChapterActivitySubcomponentFactoryProvider;

  private Provider<SchoolModule_ContributeAddVideoActivityInjector.AddVideoActivitySubcomponent.Factory>
      addVideoActivitySubcomponentFactoryProvider;

  private Provider<SchoolModule_ContributeImmediatelyActivityInjector.ImmediatelyActivitySubcomponent.Factory>
      immediatelyActivitySubcomponentFactoryProvider;

  private Provider<SchoolModule_ContributeAllCategoryActivityInjector.AllCategoryActivitySubcomponent.Factory>
      allCategoryActivitySubcomponentFactoryProvider;

  /**
   * CallTheRollDetailActivity and CallTheRollRecordActivity extend the CallTheRollActivity entry
   * at the top of this group. All three are independent fields with independent Factory types.
   */
  private Provider<SchoolModule_ContributeCallTheRollDetailActivityInjector.CallTheRollDetailActivitySubcomponent.Factory>
      callTheRollDetailActivitySubcomponentFactoryProvider;

  private Provider<SchoolModule_ContributeCallTheRollRecordActivityInjector.CallTheRollRecordActivitySubcomponent.Factory>
      callTheRollRecordActivitySubcomponentFactoryProvider;

  /**
   * CorrectingActivity is the SchoolModule screen, which is distinct from StudyModule's
   * CorrectActivity. Keep the injector prefix in mind when searching for either one.
   */
  private Provider<SchoolModule_ContributeCorrectingActivityInjector.CorrectingActivitySubcomponent.Factory>
      correctingActivitySubcomponentFactoryProvider;

  private Provider<SchoolModule_ContributeEditCourseDetailActivityInjector.EditCourseDetailActivitySubcomponent.Factory>
      editCourseDetailActivitySubcomponentFactoryProvider;

  private Provider<SchoolModule_ContributeCourseEvaluationActivityInjector.CourseEvaluationActivitySubcomponent.Factory>
      courseEvaluationActivitySubcomponentFactoryProvider;

  /**
   * AdviserMsgFragment and the AdviserMineFragment field below finish the set of four adviser
   * fragment providers. Like the others, each must be assigned before get() is called on it.
   */
  private Provider<SchoolModule_ContributeAdviserMsgFragmentInjector.AdviserMsgFragmentSubcomponent.Factory>
      adviserMsgFragmentSubcomponentFactoryProvider;

  private Provider<SchoolModule_ContributeAdviserMineFragmentInjector.AdviserMineFragmentSubcomponent.Factory>
      adviserMineFragmentSubcomponentFactoryProvider;

  private Provider<SchoolModule_ContributeEducationCategoryActivityInjector.EducationCategoryActivitySubcomponent.Factory>
      educationCategoryActivitySubcomponentFactoryProvider;

  /**
   * The course-editing screens (title, editor course and directory), together with
   * EditCourseDetailActivity above, are kept as separate providers. Each editing screen therefore
   * has its own subcomponent factory.
   */
  private Provider<SchoolModule_ContributeEditCourseTitleActivityInjector.EditCourseTitleActivitySubcomponent.Factory>
      editCourseTitleActivitySubcomponentFactoryProvider;

  private Provider<SchoolModule_ContributeEditorCourseActivityInjector.EditorCourseActivitySubcomponent.Factory>
      editorCourseActivitySubcomponentFactoryProvider;

  private Provider<SchoolModule_ContributeEditDirectoryActivityInjector.EditDirectoryActivitySubcomponent.Factory>
      editDirectoryActivitySubcomponentFactoryProvider;

  private Provider<SchoolModule_ContributeJobLibraryActivityInjector.JobLibraryActivitySubcomponent.Factory>
      jobLibraryActivitySubcomponentFactoryProvider;

  /**
   * This is the last field. To add a screen, import its Contribute injector type and declare one
   * more private Provider of its nested Subcomponent.Factory, named in the same pattern as the
   * fields above.
   */
  private Provider<SchoolModule_ContributeMainAdviserActivityInjector.MainAdviserActivitySubcomponent.Factory>
      mainAdviserActivitySubcomponentFactoryProvider;
}
