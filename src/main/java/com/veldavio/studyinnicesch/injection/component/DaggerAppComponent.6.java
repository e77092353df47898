/*
 * Wires one subcomponent-factory Provider per activity or fragment into the app component. Each
 * field is a javax.inject.Provider typed to the Factory nested in a StudyModule_, MsgModule_ or
 * MineModule_ Contribute...Injector type, and initialize2 fills each one with an anonymous
 * Provider. No factory object exists until a Provider's get() is called, and each call builds a
 * fresh factory with a no-argument constructor, so nothing is cached or shared between calls. The
 * fields stay null until initialize2 has run, so every read must come after that call.
 */
package com.veldavio.studyinnicesch.injection.component;

import com.veldavio.studyinnicesch.common.BaseApp;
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
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeAboutWorkActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeAddStudentActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeAfterHomeWordActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeAfterSalesActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeAgreementActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeAppointCampusActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeAppointCourseActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeBarGainsActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeBargainInfoActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeClazzsActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeComplainDetailsActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeConfirmOrderActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeCorrectActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeDownloadEditActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeHelpCutActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeHistoryComplainActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeHomeWordFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeHomeWordNoClassFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeInviteActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeInviteGroupActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeMakeDetailsActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeMakeRecordActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeMultipleChoiceFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeMyDownloadActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeOrderComplainActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeOrderDetailsActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeOrderEvaluationActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributePartGroupActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributePointsCourseActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributePointsRecordActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeProblemFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeReFundDetailActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeRefundActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeRulesActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeSpreadActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeSpreadRulesActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeStuCorrectActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeStuSubmitActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeStudyMarkActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeWithdrawalActivityInjector;

import javax.inject.Provider;

/**
 * 生成的 DaggerAppComponent：包含活动和 Fragment 子组件工厂的 Provider
 * 字段以及填充这些 Provider 的 initialize2 方法。
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Supplies AboutWorkActivitySubcomponent.Factory objects for
   * StudyModule_ContributeAboutWorkActivityInjector; the field is null until initialize2 assigns
   * it, and after that every get() yields a new factory.
   */
  private Provider<StudyModule_ContributeAboutWorkActivityInjector.AboutWorkActivitySubcomponent.Factory>
      aboutWorkActivitySubcomponentFactoryProvider;

  /**
   * MineModule_ entry for AddAddressActivity; like every field here it is not final, is set only
   * by initialize2 and stays null before that call.
   */
  private Provider<MineModule_ContributeAddAddressActivityInjector.AddAddressActivitySubcomponent.Factory>
      addAddressActivitySubcomponentFactoryProvider;

  /**
   * Typed to the Factory nested in StudyModule_ContributeAddStudentActivityInjector; the Provider
   * wrapper lets the factory be built on demand instead of when the component is set up.
   */
  private Provider<StudyModule_ContributeAddStudentActivityInjector.AddStudentActivitySubcomponent.Factory>
      addStudentActivitySubcomponentFactoryProvider;

  /**
   * Provider for the MineModule_ AddressListActivity subcomponent factory; a read before
   * initialize2 sees null, and calling get() on it then throws NullPointerException.
   */
  private Provider<MineModule_ContributeAddressListActivityInjector.AddressListActivitySubcomponent.Factory>
      addressListActivitySubcomponentFactoryProvider;

  /**
   * Holds the Provider that initialize2 assigns first; its get() returns a fresh
   * AfterHomeWordActivitySubcomponentFactory each time.
   */
  private Provider<StudyModule_ContributeAfterHomeWordActivityInjector.AfterHomeWordActivitySubcomponent.Factory>
      afterHomeWordActivitySubcomponentFactoryProvider;

  /**
   * StudyModule_ AfterSales entry; the Provider does not cache, so a caller that needs one factory
   * for several uses must keep the returned object itself.
   */
  private Provider<StudyModule_ContributeAfterSalesActivityInjector.AfterSalesActivitySubcomponent.Factory>
      afterSalesActivitySubcomponentFactoryProvider;

  /**
   * Provider for
   * StudyModule_ContributeAgreementActivityInjector.AgreementActivitySubcomponent.Factory, the
   * last StudyModule_ entry that initialize2 assigns.
   */
  private Provider<StudyModule_ContributeAgreementActivityInjector.AgreementActivitySubcomponent.Factory>
      agreementActivitySubcomponentFactoryProvider;

  /**
   * AppointCampusActivity subcomponent factory Provider from StudyModule_; null until initialize2
   * runs, then a new factory per get().
   */
  private Provider<StudyModule_ContributeAppointCampusActivityInjector.AppointCampusActivitySubcomponent.Factory>
      appointCampusActivitySubcomponentFactoryProvider;

  /**
   * Paired by type with StudyModule_ContributeAppointCourseActivityInjector; changing that
   * injector's nested Factory type means changing this field and its assignment in initialize2
   * together.
   */
  private Provider<StudyModule_ContributeAppointCourseActivityInjector.AppointCourseActivitySubcomponent.Factory>
      appointCourseActivitySubcomponentFactoryProvider;

  /**
   * Provider typed to
   * StudyModule_ContributeBarGainsActivityInjector.BarGainsActivitySubcomponent.Factory; it and
   * the BargainInfo field below are separate entries with separate factory classes.
   */
  private Provider<StudyModule_ContributeBarGainsActivityInjector.BarGainsActivitySubcomponent.Factory>
      barGainsActivitySubcomponentFactoryProvider;

  /**
   * StudyModule_ entry for BargainInfoActivity; initialize2 assigns it right after the BarGains
   * Provider, though neither depends on the other.
   */
  private Provider<StudyModule_ContributeBargainInfoActivityInjector.BargainInfoActivitySubcomponent.Factory>
      bargainInfoActivitySubcomponentFactoryProvider;

  /**
   * MineModule_ Provider for BindPhoneActivitySubcomponent.Factory, one of the last fields
   * initialize2 fills.
   */
  private Provider<MineModule_ContributeBindPhoneActivityInjector.BindPhoneActivitySubcomponent.Factory>
      bindPhoneActivitySubcomponentFactoryProvider;

  /**
   * Separate MineModule_ entry from BindPhoneActivity; its get() builds a
   * BindPhoneCodeActivitySubcomponentFactory, not the BindPhone one.
   */
  private Provider<MineModule_ContributeBindPhoneCodeActivityInjector.BindPhoneCodeActivitySubcomponent.Factory>
      bindPhoneCodeActivitySubcomponentFactoryProvider;

  /**
   * MineModule_ Provider for ChangePwdActivitySubcomponent.Factory; null until initialize2 runs,
   * then a new factory on every get().
   */
  private Provider<MineModule_ContributeChangePwdActivityInjector.ChangePwdActivitySubcomponent.Factory>
      changePwdActivitySubcomponentFactoryProvider;

  /**
   * Provider for the MineModule_ ChoiceAddressActivity subcomponent factory; each get() allocates
   * a new factory object.
   */
  private Provider<MineModule_ContributeChoiceAddressActivityInjector.ChoiceAddressActivitySubcomponent.Factory>
      choiceAddressActivitySubcomponentFactoryProvider;

  /**
   * StudyModule_ entry for ClazzsActivity; the field type fixes which Factory interface the
   * anonymous Provider assigned to it must return.
   */
  private Provider<StudyModule_ContributeClazzsActivityInjector.ClazzsActivitySubcomponent.Factory>
      clazzsActivitySubcomponentFactoryProvider;

  /**
   * Provider for ComplainDetailsActivitySubcomponent.Factory from StudyModule_; initialize2
   * assigns it right after the OrderComplain and HistoryComplain entries, with no link between the
   * three.
   */
  private Provider<StudyModule_ContributeComplainDetailsActivityInjector.ComplainDetailsActivitySubcomponent.Factory>
      complainDetailsActivitySubcomponentFactoryProvider;

  /**
   * StudyModule_ Provider for ConfirmOrderActivitySubcomponent.Factory; no factory exists until
   * its get() is first called.
   */
  private Provider<StudyModule_ContributeConfirmOrderActivityInjector.ConfirmOrderActivitySubcomponent.Factory>
      confirmOrderActivitySubcomponentFactoryProvider;

  /**
   * Provider for CorrectActivitySubcomponent.Factory; distinct from the StuCorrect entry, which
   * has its own injector type and factory class.
   */
  private Provider<StudyModule_ContributeCorrectActivityInjector.CorrectActivitySubcomponent.Factory>
      correctActivitySubcomponentFactoryProvider;

  /**
   * StudyModule_ entry for DownloadEditActivity, set in initialize2 right after MyDownload;
   * neither Provider reads the other.
   */
  private Provider<StudyModule_ContributeDownloadEditActivityInjector.DownloadEditActivitySubcomponent.Factory>
      downloadEditActivitySubcomponentFactoryProvider;

  /**
   * Provider typed to
   * StudyModule_ContributeHelpCutActivityInjector.HelpCutActivitySubcomponent.Factory; null before
   * initialize2 runs.
   */
  private Provider<StudyModule_ContributeHelpCutActivityInjector.HelpCutActivitySubcomponent.Factory>
      helpCutActivitySubcomponentFactoryProvider;

  /**
   * StudyModule_ Provider for HistoryComplainActivitySubcomponent.Factory; each get() result is a
   * new object, so comparing two results with == is always false.
   */
  private Provider<StudyModule_ContributeHistoryComplainActivityInjector.HistoryComplainActivitySubcomponent.Factory>
      historyComplainActivitySubcomponentFactoryProvider;

  /**
   * One of the fragment entries: a Provider for HomeWordFragmentSubcomponent.Factory from
   * StudyModule_, wired the same way as the activity Providers.
   */
  private Provider<StudyModule_ContributeHomeWordFragmentInjector.HomeWordFragmentSubcomponent.Factory>
      homeWordFragmentSubcomponentFactoryProvider;

  /**
   * Separate fragment entry from HomeWordFragment with its own injector type; its get() builds a
   * HomeWordNoClassFragmentSubcomponentFactory.
   */
  private Provider<StudyModule_ContributeHomeWordNoClassFragmentInjector.HomeWordNoClassFragmentSubcomponent.Factory>
      homeWordNoClassFragmentSubcomponentFactoryProvider;

  /**
   * StudyModule_ Provider for InviteActivitySubcomponent.Factory; distinct from the InviteGroup
   * entry declared next.
   */
  private Provider<StudyModule_ContributeInviteActivityInjector.InviteActivitySubcomponent.Factory>
      inviteActivitySubcomponentFactoryProvider;

  /**
   * Provider for InviteGroupActivitySubcomponent.Factory; assigned in initialize2 after
   * AppointCampus and before PartGroup, an order with no effect since the assignments are
   * independent.
   */
  private Provider<StudyModule_ContributeInviteGroupActivityInjector.InviteGroupActivitySubcomponent.Factory>
      inviteGroupActivitySubcomponentFactoryProvider;

  /**
   * MineModule_ Provider for LoginForgetCodeActivitySubcomponent.Factory, close in name to the
   * LoginForgetPwd entry but backed by a different factory class.
   */
  private Provider<MineModule_ContributeLoginForgetCodeActivityInjector.LoginForgetCodeActivitySubcomponent.Factory>
      loginForgetCodeActivitySubcomponentFactoryProvider;

  /**
   * Fills every subcomponent-factory Provider field in one pass, and it must finish before any of
   * them is read. Each assignment wraps a no-argument constructor in an anonymous Provider, so
   * running this method creates only the Provider objects and no factories. The assignments come
   * grouped by module: StudyModule_ entries first, then MsgModule_, then MineModule_. None reads
   * another field, so reordering them changes nothing, and running the method a second time would
   * just replace every Provider with a new one.
   */
  private void initialize2(final BaseApp baseAppParam) {
    // The anonymous Provider is an inner class, so it holds a reference to this DaggerAppComponent
    // for as long as the Provider itself is kept.
    this.afterHomeWordActivitySubcomponentFactoryProvider =
        new Provider<StudyModule_ContributeAfterHomeWordActivityInjector.AfterHomeWordActivitySubcomponent.Factory>() {
          @Override
          public StudyModule_ContributeAfterHomeWordActivityInjector.AfterHomeWordActivitySubcomponent.Factory get() {
            // Runs on every get(): two calls return two distinct
            // AfterHomeWordActivitySubcomponentFactory objects, and neither is stored anywhere in
            // this class.
            return new AfterHomeWordActivitySubcomponentFactory();
          }
        };
    // Fragment Providers are built exactly like the activity ones; only the nested Factory type
    // from StudyModule_ContributeHomeWordFragmentInjector differs.
    this.homeWordFragmentSubcomponentFactoryProvider =
        new Provider<StudyModule_ContributeHomeWordFragmentInjector.HomeWordFragmentSubcomponent.Factory>() {
          @Override
          public StudyModule_ContributeHomeWordFragmentInjector.HomeWordFragmentSubcomponent.Factory get() {
            return new HomeWordFragmentSubcomponentFactory();
          }
        };
    // The Provider's type argument must match the field's declared type or the assignment would
    // not compile; here both name HomeWordNoClassFragmentSubcomponent.Factory.
    this.homeWordNoClassFragmentSubcomponentFactoryProvider =
        new Provider<StudyModule_ContributeHomeWordNoClassFragmentInjector.HomeWordNoClassFragmentSubcomponent.Factory>() {
          @Override
          public StudyModule_ContributeHomeWordNoClassFragmentInjector.HomeWordNoClassFragmentSubcomponent.Factory get() {
            return new HomeWordNoClassFragmentSubcomponentFactory();
          }
        };
    // Assigns multipleChoiceFragmentSubcomponentFactoryProvider, a fragment entry from
    // StudyModule_ContributeMultipleChoiceFragmentInjector; its get() builds a
    // MultipleChoiceFragmentSubcomponentFactory.
    this.multipleChoiceFragmentSubcomponentFactoryProvider =
        new Provider<StudyModule_ContributeMultipleChoiceFragmentInjector.MultipleChoiceFragmentSubcomponent.Factory>() {
          @Override
          public StudyModule_ContributeMultipleChoiceFragmentInjector.MultipleChoiceFragmentSubcomponent.Factory get() {
            return new MultipleChoiceFragmentSubcomponentFactory();
          }
        };
    // ProblemFragment entry; like the other fragment Providers it takes no arguments and creates
    // its factory only when asked.
    this.problemFragmentSubcomponentFactoryProvider =
        new Provider<StudyModule_ContributeProblemFragmentInjector.ProblemFragmentSubcomponent.Factory>() {
          @Override
          public StudyModule_ContributeProblemFragmentInjector.ProblemFragmentSubcomponent.Factory get() {
            return new ProblemFragmentSubcomponentFactory();
          }
        };
    // ReFundDetail entry; its injector and factory are separate types from the Refund entry
    // assigned a few steps later.
    this.reFundDetailActivitySubcomponentFactoryProvider =
        new Provider<StudyModule_ContributeReFundDetailActivityInjector.ReFundDetailActivitySubcomponent.Factory>() {
          @Override
          public StudyModule_ContributeReFundDetailActivityInjector.ReFundDetailActivitySubcomponent.Factory get() {
            return new ReFundDetailActivitySubcomponentFactory();
          }
        };
    // Creating the Provider here costs one small object; the AfterSalesActivitySubcomponentFactory
    // itself is allocated anew on each get().
    this.afterSalesActivitySubcomponentFactoryProvider =
        new Provider<StudyModule_ContributeAfterSalesActivityInjector.AfterSalesActivitySubcomponent.Factory>() {
          @Override
          public StudyModule_ContributeAfterSalesActivityInjector.AfterSalesActivitySubcomponent.Factory get() {
            return new AfterSalesActivitySubcomponentFactory();
          }
        };
    // The get() override declares the nested Factory interface as its return type while
    // constructing the concrete OrderDetailsActivitySubcomponentFactory.
    this.orderDetailsActivitySubcomponentFactoryProvider =
        new Provider<StudyModule_ContributeOrderDetailsActivityInjector.OrderDetailsActivitySubcomponent.Factory>() {
          @Override
          public StudyModule_ContributeOrderDetailsActivityInjector.OrderDetailsActivitySubcomponent.Factory get() {
            return new OrderDetailsActivitySubcomponentFactory();
          }
        };
    // Refund entry; kept apart from reFundDetailActivitySubcomponentFactoryProvider, and each
    // resolves to its own factory class.
    this.refundActivitySubcomponentFactoryProvider =
        new Provider<StudyModule_ContributeRefundActivityInjector.RefundActivitySubcomponent.Factory>() {
          @Override
          public StudyModule_ContributeRefundActivityInjector.RefundActivitySubcomponent.Factory get() {
            return new RefundActivitySubcomponentFactory();
          }
        };
    // Correct entry; the StuCorrect Provider further down is a separate field with a separate
    // factory.
    this.correctActivitySubcomponentFactoryProvider =
        new Provider<StudyModule_ContributeCorrectActivityInjector.CorrectActivitySubcomponent.Factory>() {
          @Override
          public StudyModule_ContributeCorrectActivityInjector.CorrectActivitySubcomponent.Factory get() {
            return new CorrectActivitySubcomponentFactory();
          }
        };
    // Nothing in initialize2 calls get(), so no ConfirmOrderActivitySubcomponentFactory is built
    // while this method runs.
    this.confirmOrderActivitySubcomponentFactoryProvider =
        new Provider<StudyModule_ContributeConfirmOrderActivityInjector.ConfirmOrderActivitySubcomponent.Factory>() {
          @Override
          public StudyModule_ContributeConfirmOrderActivityInjector.ConfirmOrderActivitySubcomponent.Factory get() {
            return new ConfirmOrderActivitySubcomponentFactory();
          }
        };
    this.studyMarkActivitySubcomponentFactoryProvider =
        new Provider<StudyModule_ContributeStudyMarkActivityInjector.StudyMarkActivitySubcomponent.Factory>() {
          @Override
          public StudyModule_ContributeStudyMarkActivityInjector.StudyMarkActivitySubcomponent.Factory get() {
            return new StudyMarkActivitySubcomponentFactory();
          }
        };
    // AppointCourseActivitySubcomponentFactory must implement the nested Factory type for the
    // return statement in get() to compile.
    this.appointCourseActivitySubcomponentFactoryProvider =
        new Provider<StudyModule_ContributeAppointCourseActivityInjector.AppointCourseActivitySubcomponent.Factory>() {
          @Override
          public StudyModule_ContributeAppointCourseActivityInjector.AppointCourseActivitySubcomponent.Factory get() {
            return new AppointCourseActivitySubcomponentFactory();
          }
        };
    // MakeRecord and MakeDetails are assigned back to back but share nothing; each Provider builds
    // only its own factory.
    this.makeRecordActivitySubcomponentFactoryProvider =
        new Provider<StudyModule_ContributeMakeRecordActivityInjector.MakeRecordActivitySubcomponent.Factory>() {
          @Override
          public StudyModule_ContributeMakeRecordActivityInjector.MakeRecordActivitySubcomponent.Factory get() {
            return new MakeRecordActivitySubcomponentFactory();
          }
        };
    this.makeDetailsActivitySubcomponentFactoryProvider =
        new Provider<StudyModule_ContributeMakeDetailsActivityInjector.MakeDetailsActivitySubcomponent.Factory>() {
          @Override
          public StudyModule_ContributeMakeDetailsActivityInjector.MakeDetailsActivitySubcomponent.Factory get() {
            return new MakeDetailsActivitySubcomponentFactory();
          }
        };
    // OrderComplain, HistoryComplain and ComplainDetails are three independent entries assigned in
    // a row.
    this.orderComplainActivitySubcomponentFactoryProvider =
        new Provider<StudyModule_ContributeOrderComplainActivityInjector.OrderComplainActivitySubcomponent.Factory>() {
          @Override
          public StudyModule_ContributeOrderComplainActivityInjector.OrderComplainActivitySubcomponent.Factory get() {
            return new OrderComplainActivitySubcomponentFactory();
          }
        };
    this.historyComplainActivitySubcomponentFactoryProvider =
        new Provider<StudyModule_ContributeHistoryComplainActivityInjector.HistoryComplainActivitySubcomponent.Factory>() {
          @Override
          public StudyModule_ContributeHistoryComplainActivityInjector.HistoryComplainActivitySubcomponent.Factory get() {
            return new HistoryComplainActivitySubcomponentFactory();
          }
        };
    this.complainDetailsActivitySubcomponentFactoryProvider =
        new Provider<StudyModule_ContributeComplainDetailsActivityInjector.ComplainDetailsActivitySubcomponent.Factory>() {
          @Override
          public StudyModule_ContributeComplainDetailsActivityInjector.ComplainDetailsActivitySubcomponent.Factory get() {
            return new ComplainDetailsActivitySubcomponentFactory();
          }
        };
    // OrderEvaluation entry; get() returns a fresh OrderEvaluationActivitySubcomponentFactory on
    // each call.
    this.orderEvaluationActivitySubcomponentFactoryProvider =
        new Provider<StudyModule_ContributeOrderEvaluationActivityInjector.OrderEvaluationActivitySubcomponent.Factory>() {
          @Override
          public StudyModule_ContributeOrderEvaluationActivityInjector.OrderEvaluationActivitySubcomponent.Factory get() {
            return new OrderEvaluationActivitySubcomponentFactory();
          }
        };
    this.inviteActivitySubcomponentFactoryProvider =
        new Provider<StudyModule_ContributeInviteActivityInjector.InviteActivitySubcomponent.Factory>() {
          @Override
          public StudyModule_ContributeInviteActivityInjector.InviteActivitySubcomponent.Factory get() {
            return new InviteActivitySubcomponentFactory();
          }
        };
    // Rules entry; the SpreadRules Provider below is a different field with its own injector type.
    this.rulesActivitySubcomponentFactoryProvider =
        new Provider<StudyModule_ContributeRulesActivityInjector.RulesActivitySubcomponent.Factory>() {
          @Override
          public StudyModule_ContributeRulesActivityInjector.RulesActivitySubcomponent.Factory get() {
            return new RulesActivitySubcomponentFactory();
          }
        };
    this.spreadActivitySubcomponentFactoryProvider =
        new Provider<StudyModule_ContributeSpreadActivityInjector.SpreadActivitySubcomponent.Factory>() {
          @Override
          public StudyModule_ContributeSpreadActivityInjector.SpreadActivitySubcomponent.Factory get() {
            return new SpreadActivitySubcomponentFactory();
          }
        };
    // PointsCourse and PointsRecord are separate entries; each get() builds only its own factory.
    this.pointsCourseActivitySubcomponentFactoryProvider =
        new Provider<StudyModule_ContributePointsCourseActivityInjector.PointsCourseActivitySubcomponent.Factory>() {
          @Override
          public StudyModule_ContributePointsCourseActivityInjector.PointsCourseActivitySubcomponent.Factory get() {
            return new PointsCourseActivitySubcomponentFactory();
          }
        };
    this.spreadRulesActivitySubcomponentFactoryProvider =
        new Provider<StudyModule_ContributeSpreadRulesActivityInjector.SpreadRulesActivitySubcomponent.Factory>() {
          @Override
          public StudyModule_ContributeSpreadRulesActivityInjector.SpreadRulesActivitySubcomponent.Factory get() {
            return new SpreadRulesActivitySubcomponentFactory();
          }
        };
    this.pointsRecordActivitySubcomponentFactoryProvider =
        new Provider<StudyModule_ContributePointsRecordActivityInjector.PointsRecordActivitySubcomponent.Factory>() {
          @Override
          public StudyModule_ContributePointsRecordActivityInjector.PointsRecordActivitySubcomponent.Factory get() {
            return new PointsRecordActivitySubcomponentFactory();
          }
        };
    // The AboutWork field is declared first but assigned here, so declaration order and assignment
    // order are unrelated.
    this.aboutWorkActivitySubcomponentFactoryProvider =
        new Provider<StudyModule_ContributeAboutWorkActivityInjector.AboutWorkActivitySubcomponent.Factory>() {
          @Override
          public StudyModule_ContributeAboutWorkActivityInjector.AboutWorkActivitySubcomponent.Factory get() {
            return new AboutWorkActivitySubcomponentFactory();
          }
        };
    // BarGains entry; builds a BarGainsActivitySubcomponentFactory, not the BargainInfo one
    // assigned next.
    this.barGainsActivitySubcomponentFactoryProvider =
        new Provider<StudyModule_ContributeBarGainsActivityInjector.BarGainsActivitySubcomponent.Factory>() {
          @Override
          public StudyModule_ContributeBarGainsActivityInjector.BarGainsActivitySubcomponent.Factory get() {
            return new BarGainsActivitySubcomponentFactory();
          }
        };
    this.bargainInfoActivitySubcomponentFactoryProvider =
        new Provider<StudyModule_ContributeBargainInfoActivityInjector.BargainInfoActivitySubcomponent.Factory>() {
          @Override
          public StudyModule_ContributeBargainInfoActivityInjector.BargainInfoActivitySubcomponent.Factory get() {
            return new BargainInfoActivitySubcomponentFactory();
          }
        };
    this.helpCutActivitySubcomponentFactoryProvider =
        new Provider<StudyModule_ContributeHelpCutActivityInjector.HelpCutActivitySubcomponent.Factory>() {
          @Override
          public StudyModule_ContributeHelpCutActivityInjector.HelpCutActivitySubcomponent.Factory get() {
            return new HelpCutActivitySubcomponentFactory();
          }
        };
    // AppointCampus entry; separate from the AppointCourse Provider assigned earlier.
    this.appointCampusActivitySubcomponentFactoryProvider =
        new Provider<StudyModule_ContributeAppointCampusActivityInjector.AppointCampusActivitySubcomponent.Factory>() {
          @Override
          public StudyModule_ContributeAppointCampusActivityInjector.AppointCampusActivitySubcomponent.Factory get() {
            return new AppointCampusActivitySubcomponentFactory();
          }
        };
    this.inviteGroupActivitySubcomponentFactoryProvider =
        new Provider<StudyModule_ContributeInviteGroupActivityInjector.InviteGroupActivitySubcomponent.Factory>() {
          @Override
          public StudyModule_ContributeInviteGroupActivityInjector.InviteGroupActivitySubcomponent.Factory get() {
            return new InviteGroupActivitySubcomponentFactory();
          }
        };
    // PartGroup entry, assigned right after InviteGroup with no dependency between them.
    this.partGroupActivitySubcomponentFactoryProvider =
        new Provider<StudyModule_ContributePartGroupActivityInjector.PartGroupActivitySubcomponent.Factory>() {
          @Override
          public StudyModule_ContributePartGroupActivityInjector.PartGroupActivitySubcomponent.Factory get() {
            return new PartGroupActivitySubcomponentFactory();
          }
        };
    this.stuSubmitActivitySubcomponentFactoryProvider =
        new Provider<StudyModule_ContributeStuSubmitActivityInjector.StuSubmitActivitySubcomponent.Factory>() {
          @Override
          public StudyModule_ContributeStuSubmitActivityInjector.StuSubmitActivitySubcomponent.Factory get() {
            return new StuSubmitActivitySubcomponentFactory();
          }
        };
    // StuCorrect entry; its factory is distinct from CorrectActivitySubcomponentFactory.
    this.stuCorrectActivitySubcomponentFactoryProvider =
        new Provider<StudyModule_ContributeStuCorrectActivityInjector.StuCorrectActivitySubcomponent.Factory>() {
          @Override
          public StudyModule_ContributeStuCorrectActivityInjector.StuCorrectActivitySubcomponent.Factory get() {
            return new StuCorrectActivitySubcomponentFactory();
          }
        };
    // MyDownload entry; DownloadEdit follows as a separate Provider.
    this.myDownloadActivitySubcomponentFactoryProvider =
        new Provider<StudyModule_ContributeMyDownloadActivityInjector.MyDownloadActivitySubcomponent.Factory>() {
          @Override
          public StudyModule_ContributeMyDownloadActivityInjector.MyDownloadActivitySubcomponent.Factory get() {
            return new MyDownloadActivitySubcomponentFactory();
          }
        };
    this.downloadEditActivitySubcomponentFactoryProvider =
        new Provider<StudyModule_ContributeDownloadEditActivityInjector.DownloadEditActivitySubcomponent.Factory>() {
          @Override
          public StudyModule_ContributeDownloadEditActivityInjector.DownloadEditActivitySubcomponent.Factory get() {
            return new DownloadEditActivitySubcomponentFactory();
          }
        };
    this.clazzsActivitySubcomponentFactoryProvider =
        new Provider<StudyModule_ContributeClazzsActivityInjector.ClazzsActivitySubcomponent.Factory>() {
          @Override
          public StudyModule_ContributeClazzsActivityInjector.ClazzsActivitySubcomponent.Factory get() {
            return new ClazzsActivitySubcomponentFactory();
          }
        };
    // Withdrawal entry; the field is null before this line runs and keeps this Provider unless
    // initialize2 runs again.
    this.withdrawalActivitySubcomponentFactoryProvider =
        new Provider<StudyModule_ContributeWithdrawalActivityInjector.WithdrawalActivitySubcomponent.Factory>() {
          @Override
          public StudyModule_ContributeWithdrawalActivityInjector.WithdrawalActivitySubcomponent.Factory get() {
            return new WithdrawalActivitySubcomponentFactory();
          }
        };
    this.addStudentActivitySubcomponentFactoryProvider =
        new Provider<StudyModule_ContributeAddStudentActivityInjector.AddStudentActivitySubcomponent.Factory>() {
          @Override
          public StudyModule_ContributeAddStudentActivityInjector.AddStudentActivitySubcomponent.Factory get() {
            return new AddStudentActivitySubcomponentFactory();
          }
        };
    // Agreement is the last StudyModule_ entry; the MsgModule_ group follows.
    this.agreementActivitySubcomponentFactoryProvider =
        new Provider<StudyModule_ContributeAgreementActivityInjector.AgreementActivitySubcomponent.Factory>() {
          @Override
          public StudyModule_ContributeAgreementActivityInjector.AgreementActivitySubcomponent.Factory get() {
            return new AgreementActivitySubcomponentFactory();
          }
        };
    // The MsgModule_ group starts with its only fragment entry, MsgFragment, wired the same way as
    // the StudyModule_ group.
    this.msgFragmentSubcomponentFactoryProvider =
        new Provider<MsgModule_ContributeMsgFragmentInjector.MsgFragmentSubcomponent.Factory>() {
          @Override
          public MsgModule_ContributeMsgFragmentInjector.MsgFragmentSubcomponent.Factory get() {
            return new MsgFragmentSubcomponentFactory();
          }
        };
    this.replyMeActivitySubcomponentFactoryProvider =
        new Provider<MsgModule_ContributeReplyMeActivityInjector.ReplyMeActivitySubcomponent.Factory>() {
          @Override
          public MsgModule_ContributeReplyMeActivityInjector.ReplyMeActivitySubcomponent.Factory get() {
            return new ReplyMeActivitySubcomponentFactory();
          }
        };
    // ReceivedLiked entry from MsgModule_ContributeReceivedLikedActivityInjector; builds a
    // ReceivedLikedActivitySubcomponentFactory per get().
    this.receivedLikedActivitySubcomponentFactoryProvider =
        new Provider<MsgModule_ContributeReceivedLikedActivityInjector.ReceivedLikedActivitySubcomponent.Factory>() {
          @Override
          public MsgModule_ContributeReceivedLikedActivityInjector.ReceivedLikedActivitySubcomponent.Factory get() {
            return new ReceivedLikedActivitySubcomponentFactory();
          }
        };
    this.systemMsgActivitySubcomponentFactoryProvider =
        new Provider<MsgModule_ContributeSystemMsgActivityInjector.SystemMsgActivitySubcomponent.Factory>() {
          @Override
          public MsgModule_ContributeSystemMsgActivityInjector.SystemMsgActivitySubcomponent.Factory get() {
            return new SystemMsgActivitySubcomponentFactory();
          }
        };
    // NoticeDetail is the last MsgModule_ entry.
    this.noticeDetailActivitySubcomponentFactoryProvider =
        new Provider<MsgModule_ContributeNoticeDetailActivityInjector.NoticeDetailActivitySubcomponent.Factory>() {
          @Override
          public MsgModule_ContributeNoticeDetailActivityInjector.NoticeDetailActivitySubcomponent.Factory get() {
            return new NoticeDetailActivitySubcomponentFactory();
          }
        };
    // The MineModule_ group starts with the MineFragment entry, its only fragment Provider.
    this.mineFragmentSubcomponentFactoryProvider =
        new Provider<MineModule_ContributeMineFragmentInjector.MineFragmentSubcomponent.Factory>() {
          @Override
          public MineModule_ContributeMineFragmentInjector.MineFragmentSubcomponent.Factory get() {
            return new MineFragmentSubcomponentFactory();
          }
        };
    // StudyIntention comes from MineModule_ContributeStudyIntentionActivityInjector, not from a
    // StudyModule_ injector.
    this.studyIntentionActivitySubcomponentFactoryProvider =
        new Provider<MineModule_ContributeStudyIntentionActivityInjector.StudyIntentionActivitySubcomponent.Factory>() {
          @Override
          public MineModule_ContributeStudyIntentionActivityInjector.StudyIntentionActivitySubcomponent.Factory get() {
            return new StudyIntentionActivitySubcomponentFactory();
          }
        };
    // ChoiceAddress, SearchAddress, AddAddress and AddressList are four separate Providers with
    // four factory classes.
    this.choiceAddressActivitySubcomponentFactoryProvider =
        new Provider<MineModule_ContributeChoiceAddressActivityInjector.ChoiceAddressActivitySubcomponent.Factory>() {
          @Override
          public MineModule_ContributeChoiceAddressActivityInjector.ChoiceAddressActivitySubcomponent.Factory get() {
            return new ChoiceAddressActivitySubcomponentFactory();
          }
        };
    this.searchAddressActivitySubcomponentFactoryProvider =
        new Provider<MineModule_ContributeSearchAddressActivityInjector.SearchAddressActivitySubcomponent.Factory>() {
          @Override
          public MineModule_ContributeSearchAddressActivityInjector.SearchAddressActivitySubcomponent.Factory get() {
            return new SearchAddressActivitySubcomponentFactory();
          }
        };
    // LoginSetPwd entry; the Login... Providers assigned next each build their own factory.
    this.loginSetPwdActivitySubcomponentFactoryProvider =
        new Provider<MineModule_ContributeLoginSetPwdActivityInjector.LoginSetPwdActivitySubcomponent.Factory>() {
          @Override
          public MineModule_ContributeLoginSetPwdActivityInjector.LoginSetPwdActivitySubcomponent.Factory get() {
            return new LoginSetPwdActivitySubcomponentFactory();
          }
        };
    this.loginWithCodeActivitySubcomponentFactoryProvider =
        new Provider<MineModule_ContributeLoginWithCodeActivityInjector.LoginWithCodeActivitySubcomponent.Factory>() {
          @Override
          public MineModule_ContributeLoginWithCodeActivityInjector.LoginWithCodeActivitySubcomponent.Factory get() {
            return new LoginWithCodeActivitySubcomponentFactory();
          }
        };
    this.loginInputCodeActivitySubcomponentFactoryProvider =
        new Provider<MineModule_ContributeLoginInputCodeActivityInjector.LoginInputCodeActivitySubcomponent.Factory>() {
          @Override
          public MineModule_ContributeLoginInputCodeActivityInjector.LoginInputCodeActivitySubcomponent.Factory get() {
            return new LoginInputCodeActivitySubcomponentFactory();
          }
        };
    // LoginForgetPwd entry; the LoginForgetCode Provider assigned next fills a different field.
    this.loginForgetPwdActivitySubcomponentFactoryProvider =
        new Provider<MineModule_ContributeLoginForgetPwdActivityInjector.LoginForgetPwdActivitySubcomponent.Factory>() {
          @Override
          public MineModule_ContributeLoginForgetPwdActivityInjector.LoginForgetPwdActivitySubcomponent.Factory get() {
            return new LoginForgetPwdActivitySubcomponentFactory();
          }
        };
    this.loginForgetCodeActivitySubcomponentFactoryProvider =
        new Provider<MineModule_ContributeLoginForgetCodeActivityInjector.LoginForgetCodeActivitySubcomponent.Factory>() {
          @Override
          public MineModule_ContributeLoginForgetCodeActivityInjector.LoginForgetCodeActivitySubcomponent.Factory get() {
            return new LoginForgetCodeActivitySubcomponentFactory();
          }
        };
    this.changePwdActivitySubcomponentFactoryProvider =
        new Provider<MineModule_ContributeChangePwdActivityInjector.ChangePwdActivitySubcomponent.Factory>() {
          @Override
          public MineModule_ContributeChangePwdActivityInjector.ChangePwdActivitySubcomponent.Factory get() {
            return new ChangePwdActivitySubcomponentFactory();
          }
        };
    this.loginWithPwdActivitySubcomponentFactoryProvider =
        new Provider<MineModule_ContributeLoginWithPwdActivityInjector.LoginWithPwdActivitySubcomponent.Factory>() {
          @Override
          public MineModule_ContributeLoginWithPwdActivityInjector.LoginWithPwdActivitySubcomponent.Factory get() {
            return new LoginWithPwdActivitySubcomponentFactory();
          }
        };
    // Protocol entry from MineModule_ContributeProtocolActivityInjector.
    this.protocolActivitySubcomponentFactoryProvider =
        new Provider<MineModule_ContributeProtocolActivityInjector.ProtocolActivitySubcomponent.Factory>() {
          @Override
          public MineModule_ContributeProtocolActivityInjector.ProtocolActivitySubcomponent.Factory get() {
            return new ProtocolActivitySubcomponentFactory();
          }
        };
    this.addAddressActivitySubcomponentFactoryProvider =
        new Provider<MineModule_ContributeAddAddressActivityInjector.AddAddressActivitySubcomponent.Factory>() {
          @Override
          public MineModule_ContributeAddAddressActivityInjector.AddAddressActivitySubcomponent.Factory get() {
            return new AddAddressActivitySubcomponentFactory();
          }
        };
    this.addressListActivitySubcomponentFactoryProvider =
        new Provider<MineModule_ContributeAddressListActivityInjector.AddressListActivitySubcomponent.Factory>() {
          @Override
          public MineModule_ContributeAddressListActivityInjector.AddressListActivitySubcomponent.Factory get() {
            return new AddressListActivitySubcomponentFactory();
          }
        };
    // SwitchIdentities entry; get() returns a new SwitchIdentitiesActivitySubcomponentFactory each
    // time.
    this.switchIdentitiesActivitySubcomponentFactoryProvider =
        new Provider<MineModule_ContributeSwitchIdentitiesActivityInjector.SwitchIdentitiesActivitySubcomponent.Factory>() {
          @Override
          public MineModule_ContributeSwitchIdentitiesActivityInjector.SwitchIdentitiesActivitySubcomponent.Factory get() {
            return new SwitchIdentitiesActivitySubcomponentFactory();
          }
        };
    // BindPhone entry; BindPhoneCode follows with its own factory.
    this.bindPhoneActivitySubcomponentFactoryProvider =
        new Provider<MineModule_ContributeBindPhoneActivityInjector.BindPhoneActivitySubcomponent.Factory>() {
          @Override
          public MineModule_ContributeBindPhoneActivityInjector.BindPhoneActivitySubcomponent.Factory get() {
            return new BindPhoneActivitySubcomponentFactory();
          }
        };
    // BindPhoneCode is the last assignment; once it runs, every Provider field this method sets is
    // non-null.
    this.bindPhoneCodeActivitySubcomponentFactoryProvider =
        new Provider<MineModule_ContributeBindPhoneCodeActivityInjector.BindPhoneCodeActivitySubcomponent.Factory>() {
          @Override
          public MineModule_ContributeBindPhoneCodeActivityInjector.BindPhoneCodeActivitySubcomponent.Factory get() {
            return new BindPhoneCodeActivitySubcomponentFactory();
          }
        };
  }

}
