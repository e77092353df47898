/*
 * Wires the student study screens and the problem fragment to their presenters by building each
 * object graph by hand. For each activity, a small factory rejects a null activity and returns a
 * per-screen subcomponent. Calling that subcomponent's inject method builds a fresh repository,
 * wraps it in a service, gives the service and the shared BaseApp to a new presenter, and stores
 * the presenter in the screen's mPresenter field. Nothing is cached, so every inject call creates
 * new objects all the way down and no two screens share a presenter, service or repository. The
 * only state shared across subcomponents is the application instance held by the outer component.
 */
package com.veldavio.studyinnicesch.injection.component;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.base.ui.activity.BaseMvpActivity_MembersInjector;
import com.veldavio.base.ui.fragment.BaseMvpFragment_MembersInjector;
import com.veldavio.studyinnicesch.common.BaseApp;
import com.veldavio.studyinnicesch.data.repository.IndexRepository;
import com.veldavio.studyinnicesch.data.repository.MineRepository;
import com.veldavio.studyinnicesch.data.repository.StudyRepository;
import com.veldavio.studyinnicesch.fragment.ProblemFragment;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeAfterSalesActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeAppointCourseActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeConfirmOrderActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeCorrectActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeOrderDetailsActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeProblemFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeReFundDetailActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeRefundActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeStudyMarkActivityInjector;
import com.veldavio.studyinnicesch.presenter.AfterSalesPresenter;
import com.veldavio.studyinnicesch.presenter.AfterSalesPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.AfterSalesPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.AppointCourseActivityPresenter;
import com.veldavio.studyinnicesch.presenter.AppointCourseActivityPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.AppointCourseActivityPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.ConfirmOrderPresenter;
import com.veldavio.studyinnicesch.presenter.ConfirmOrderPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.ConfirmOrderPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.CorrectPresenter;
import com.veldavio.studyinnicesch.presenter.CorrectPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.CorrectPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.OrderDetailsPresenter;
import com.veldavio.studyinnicesch.presenter.OrderDetailsPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.OrderDetailsPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.ProblemPresenter;
import com.veldavio.studyinnicesch.presenter.ProblemPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.ProblemPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.ReFundDetailPresenter;
import com.veldavio.studyinnicesch.presenter.ReFundDetailPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.ReFundDetailPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.RefundPresenter;
import com.veldavio.studyinnicesch.presenter.RefundPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.RefundPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.StudyMarkPresenter;
import com.veldavio.studyinnicesch.presenter.StudyMarkPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.StudyMarkPresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl_Factory;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl_Factory;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl_Factory;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl_MembersInjector;
import com.veldavio.studyinnicesch.ui.student.AfterSalesActivity;
import com.veldavio.studyinnicesch.ui.student.AppointCourseActivity;
import com.veldavio.studyinnicesch.ui.student.ConfirmOrderActivity;
import com.veldavio.studyinnicesch.ui.student.CorrectActivity;
import com.veldavio.studyinnicesch.ui.student.OrderDetailsActivity;
import com.veldavio.studyinnicesch.ui.student.ReFundDetailActivity;
import com.veldavio.studyinnicesch.ui.student.RefundActivity;
import com.veldavio.studyinnicesch.ui.student.StudyMarkActivity;
import dagger.internal.Preconditions;

/**
 * The nested factories and subcomponents are non-static inner classes so that they can read arg0
 * through DaggerAppComponent.this. Making any of them static would cut them off from the
 * application instance that every presenter needs.
 */
public final class DaggerAppComponent implements AppComponent {
  // Application instance bound when the component is created; injected as presenter context.
  private final BaseApp arg0;

  /**
   * Entry point for CorrectActivity wiring. A caller must call create and then call inject on the
   * result, because create alone sets no fields on the activity.
   */
  private final class CorrectActivitySubcomponentFactory
      implements StudyModule_ContributeCorrectActivityInjector.CorrectActivitySubcomponent.Factory {
    @Override
    public StudyModule_ContributeCorrectActivityInjector.CorrectActivitySubcomponent create(
        CorrectActivity activity) {
      // Preconditions.checkNotNull throws NullPointerException for a null activity. A null screen
      // therefore fails here, before any subcomponent or presenter is built.
      Preconditions.checkNotNull(activity);
      // The activity is passed only to satisfy the constructor, which does not keep it. The screen
      // to fill is passed again to inject.
      return new CorrectActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Pairs AppointCourseActivity with its subcomponent. It follows the same create-then-inject
   * order as the other factories.
   */
  private final class AppointCourseActivitySubcomponentFactory
      implements StudyModule_ContributeAppointCourseActivityInjector.AppointCourseActivitySubcomponent.Factory {
    @Override
    public StudyModule_ContributeAppointCourseActivityInjector.AppointCourseActivitySubcomponent create(
        AppointCourseActivity activity) {
      // Same null guard as the other factories, so a null AppointCourseActivity never reaches a
      // subcomponent.
      Preconditions.checkNotNull(activity);
      return new AppointCourseActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Pairs StudyMarkActivity with its subcomponent.
   */
  private final class StudyMarkActivitySubcomponentFactory
      implements StudyModule_ContributeStudyMarkActivityInjector.StudyMarkActivitySubcomponent.Factory {
    @Override
    public StudyModule_ContributeStudyMarkActivityInjector.StudyMarkActivitySubcomponent create(
        StudyMarkActivity activity) {
      Preconditions.checkNotNull(activity);
      return new StudyMarkActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Pairs ConfirmOrderActivity with the only activity subcomponent in this file whose presenter
   * receives two services.
   */
  private final class ConfirmOrderActivitySubcomponentFactory
      implements StudyModule_ContributeConfirmOrderActivityInjector.ConfirmOrderActivitySubcomponent.Factory {
    @Override
    public StudyModule_ContributeConfirmOrderActivityInjector.ConfirmOrderActivitySubcomponent create(
        ConfirmOrderActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ConfirmOrderActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Pairs RefundActivity with its subcomponent, which is separate from the ReFundDetailActivity
   * wiring further down.
   */
  private final class RefundActivitySubcomponentFactory
      implements StudyModule_ContributeRefundActivityInjector.RefundActivitySubcomponent.Factory {
    @Override
    public StudyModule_ContributeRefundActivityInjector.RefundActivitySubcomponent create(
        RefundActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RefundActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Pairs OrderDetailsActivity with its subcomponent.
   */
  private final class OrderDetailsActivitySubcomponentFactory
      implements StudyModule_ContributeOrderDetailsActivityInjector.OrderDetailsActivitySubcomponent.Factory {
    @Override
    public StudyModule_ContributeOrderDetailsActivityInjector.OrderDetailsActivitySubcomponent create(
        OrderDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new OrderDetailsActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Pairs AfterSalesActivity with its subcomponent.
   */
  private final class AfterSalesActivitySubcomponentFactory
      implements StudyModule_ContributeAfterSalesActivityInjector.AfterSalesActivitySubcomponent.Factory {
    @Override
    public StudyModule_ContributeAfterSalesActivityInjector.AfterSalesActivitySubcomponent create(
        AfterSalesActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AfterSalesActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Pairs ReFundDetailActivity with its subcomponent. Its type names differ from RefundActivity's
   * only in casing, so check which one a change targets.
   */
  private final class ReFundDetailActivitySubcomponentFactory
      implements StudyModule_ContributeReFundDetailActivityInjector.ReFundDetailActivitySubcomponent.Factory {
    @Override
    public StudyModule_ContributeReFundDetailActivityInjector.ReFundDetailActivitySubcomponent create(
        ReFundDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ReFundDetailActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Builds the StudyMarkPresenter graph on demand and holds no fields, so each inject call starts
   * from scratch. Example: one inject creates a StudyRepository, a StudyServiceImpl and a
   * StudyMarkPresenter, which is three new objects.
   */
  private final class StudyMarkActivitySubcomponentImpl
      implements StudyModule_ContributeStudyMarkActivityInjector.StudyMarkActivitySubcomponent {
    /**
     * The constructor discards the activity, so one subcomponent instance could fill several
     * StudyMarkActivity instances, each with its own presenter.
     */
    private StudyMarkActivitySubcomponentImpl(StudyMarkActivity activity) {}

    private StudyServiceImpl getStudyServiceImpl() {
      // newInstance only constructs the service. Its repository is set by injectStudyServiceImpl
      // inside the same expression, so no caller receives a service without a repository.
      return injectStudyServiceImpl(StudyServiceImpl_Factory.newInstance());
    }

    private StudyMarkPresenter getStudyMarkPresenter() {
      // This method builds a new presenter every time it is called. Calling it twice yields two
      // presenters, each with its own service.
      return injectStudyMarkPresenter(StudyMarkPresenter_Factory.newInstance());
    }

    @Override
    public void inject(StudyMarkActivity activity) {
      // The return value of injectStudyMarkActivity is dropped because the activity is filled in
      // place.
      injectStudyMarkActivity(activity);
    }

    private StudyServiceImpl injectStudyServiceImpl(StudyServiceImpl instance) {
      // Each service gets a new StudyRepository. No repository is reused, not even across two
      // inject calls on the same subcomponent.
      StudyServiceImpl_MembersInjector.injectRepository(instance, new StudyRepository());
      return instance;
    }

    private StudyMarkPresenter injectStudyMarkPresenter(StudyMarkPresenter instance) {
      // The context comes from the outer component's BaseApp, the one object every presenter in
      // this file shares.
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      // The service is built here, during presenter injection, so it exists only once a presenter
      // asks for it.
      StudyMarkPresenter_MembersInjector.injectApi(instance, getStudyServiceImpl());
      return instance;
    }

    private StudyMarkActivity injectStudyMarkActivity(StudyMarkActivity instance) {
      // getStudyMarkPresenter finishes the whole chain (repository, service, context) before
      // mPresenter is assigned. The activity never holds a half-filled presenter.
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getStudyMarkPresenter());
      return instance;
    }
  }

  /**
   * Differs from the other activity subcomponents by giving its presenter two services. Example:
   * one inject creates a StudyRepository, an IndexRepository, a StudyServiceImpl, an
   * IndexServiceImpl and a ConfirmOrderPresenter, which is five new objects.
   */
  private final class ConfirmOrderActivitySubcomponentImpl
      implements StudyModule_ContributeConfirmOrderActivityInjector.ConfirmOrderActivitySubcomponent {
    private ConfirmOrderActivitySubcomponentImpl(ConfirmOrderActivity activity) {}

    private StudyServiceImpl getStudyServiceImpl() {
      return injectStudyServiceImpl(StudyServiceImpl_Factory.newInstance());
    }

    private IndexServiceImpl getIndexServiceImpl() {
      // Built the same way as the study service: construct, then set its repository, before anyone
      // receives it.
      return injectIndexServiceImpl(IndexServiceImpl_Factory.newInstance());
    }

    private ConfirmOrderPresenter getConfirmOrderPresenter() {
      return injectConfirmOrderPresenter(ConfirmOrderPresenter_Factory.newInstance());
    }

    @Override
    public void inject(ConfirmOrderActivity activity) {
      injectConfirmOrderActivity(activity);
    }

    private StudyServiceImpl injectStudyServiceImpl(StudyServiceImpl instance) {
      StudyServiceImpl_MembersInjector.injectRepository(instance, new StudyRepository());
      return instance;
    }

    private IndexServiceImpl injectIndexServiceImpl(IndexServiceImpl instance) {
      // IndexServiceImpl gets its own IndexRepository, independent of the StudyRepository behind
      // the study service.
      IndexServiceImpl_MembersInjector.injectRepository(instance, new IndexRepository());
      return instance;
    }

    private ConfirmOrderPresenter injectConfirmOrderPresenter(ConfirmOrderPresenter instance) {
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      // The api member receives the study service.
      ConfirmOrderPresenter_MembersInjector.injectApi(instance, getStudyServiceImpl());
      // indexApi is filled by a separate call with a separate service. Adding or removing either
      // injection leaves the other untouched.
      ConfirmOrderPresenter_MembersInjector.injectIndexApi(instance, getIndexServiceImpl());
      return instance;
    }

    private ConfirmOrderActivity injectConfirmOrderActivity(ConfirmOrderActivity instance) {
      // The presenter passed here already has context, api and indexApi set.
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getConfirmOrderPresenter());
      return instance;
    }
  }

  /**
   * Same single-service shape as the study-mark wiring, but it targets CorrectPresenter. One
   * inject creates three objects: a repository, a service and a presenter.
   */
  private final class CorrectActivitySubcomponentImpl
      implements StudyModule_ContributeCorrectActivityInjector.CorrectActivitySubcomponent {
    private CorrectActivitySubcomponentImpl(CorrectActivity activity) {}

    private StudyServiceImpl getStudyServiceImpl() {
      return injectStudyServiceImpl(StudyServiceImpl_Factory.newInstance());
    }

    private CorrectPresenter getCorrectPresenter() {
      return injectCorrectPresenter(CorrectPresenter_Factory.newInstance());
    }

    @Override
    public void inject(CorrectActivity activity) {
      injectCorrectActivity(activity);
    }

    private StudyServiceImpl injectStudyServiceImpl(StudyServiceImpl instance) {
      StudyServiceImpl_MembersInjector.injectRepository(instance, new StudyRepository());
      return instance;
    }

    private CorrectPresenter injectCorrectPresenter(CorrectPresenter instance) {
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      // The presenter's api member receives a fresh StudyServiceImpl. No service is shared with
      // any other screen.
      CorrectPresenter_MembersInjector.injectApi(instance, getStudyServiceImpl());
      return instance;
    }

    private CorrectActivity injectCorrectActivity(CorrectActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getCorrectPresenter());
      return instance;
    }
  }

  /**
   * Single-service wiring for AppointCourseActivityPresenter. It differs only in the name of the
   * member that receives the service.
   */
  private final class AppointCourseActivitySubcomponentImpl
      implements StudyModule_ContributeAppointCourseActivityInjector.AppointCourseActivitySubcomponent {
    private AppointCourseActivitySubcomponentImpl(AppointCourseActivity activity) {}

    private StudyServiceImpl getStudyServiceImpl() {
      return injectStudyServiceImpl(StudyServiceImpl_Factory.newInstance());
    }

    private AppointCourseActivityPresenter getAppointCourseActivityPresenter() {
      return injectAppointCourseActivityPresenter(AppointCourseActivityPresenter_Factory.newInstance());
    }

    @Override
    public void inject(AppointCourseActivity activity) {
      injectAppointCourseActivity(activity);
    }

    private StudyServiceImpl injectStudyServiceImpl(StudyServiceImpl instance) {
      StudyServiceImpl_MembersInjector.injectRepository(instance, new StudyRepository());
      return instance;
    }

    private AppointCourseActivityPresenter injectAppointCourseActivityPresenter(
        AppointCourseActivityPresenter instance) {
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      // The member injector here is injectStudyServiceImpl rather than injectApi, so it targets a
      // differently named member on this presenter. The value is still a fresh StudyServiceImpl
      // backed by a new StudyRepository.
      AppointCourseActivityPresenter_MembersInjector.injectStudyServiceImpl(instance, getStudyServiceImpl());
      return instance;
    }

    private AppointCourseActivity injectAppointCourseActivity(AppointCourseActivity instance) {
      // Activity injection is a single call. The whole chain runs inside
      // getAppointCourseActivityPresenter before the field is set.
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getAppointCourseActivityPresenter());
      return instance;
    }
  }

  /**
   * Wiring for RefundActivity: one repository, one service and one presenter per inject call.
   */
  private final class RefundActivitySubcomponentImpl
      implements StudyModule_ContributeRefundActivityInjector.RefundActivitySubcomponent {
    private RefundActivitySubcomponentImpl(RefundActivity activity) {}

    private StudyServiceImpl getStudyServiceImpl() {
      return injectStudyServiceImpl(StudyServiceImpl_Factory.newInstance());
    }

    private RefundPresenter getRefundPresenter() {
      return injectRefundPresenter(RefundPresenter_Factory.newInstance());
    }

    @Override
    public void inject(RefundActivity activity) {
      injectRefundActivity(activity);
    }

    private StudyServiceImpl injectStudyServiceImpl(StudyServiceImpl instance) {
      StudyServiceImpl_MembersInjector.injectRepository(instance, new StudyRepository());
      return instance;
    }

    private RefundPresenter injectRefundPresenter(RefundPresenter instance) {
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      // RefundPresenter receives its service through api.
      RefundPresenter_MembersInjector.injectApi(instance, getStudyServiceImpl());
      return instance;
    }

    private RefundActivity injectRefundActivity(RefundActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getRefundPresenter());
      return instance;
    }
  }

  /**
   * Wiring for OrderDetailsActivity. It has the same three-object chain as the other
   * single-service screens.
   */
  private final class OrderDetailsActivitySubcomponentImpl
      implements StudyModule_ContributeOrderDetailsActivityInjector.OrderDetailsActivitySubcomponent {
    private OrderDetailsActivitySubcomponentImpl(OrderDetailsActivity activity) {}

    private StudyServiceImpl getStudyServiceImpl() {
      return injectStudyServiceImpl(StudyServiceImpl_Factory.newInstance());
    }

    private OrderDetailsPresenter getOrderDetailsPresenter() {
      return injectOrderDetailsPresenter(OrderDetailsPresenter_Factory.newInstance());
    }

    @Override
    public void inject(OrderDetailsActivity activity) {
      injectOrderDetailsActivity(activity);
    }

    private StudyServiceImpl injectStudyServiceImpl(StudyServiceImpl instance) {
      StudyServiceImpl_MembersInjector.injectRepository(instance, new StudyRepository());
      return instance;
    }

    private OrderDetailsPresenter injectOrderDetailsPresenter(OrderDetailsPresenter instance) {
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      // OrderDetailsPresenter's api gets its own service. Order data fetched through it does not
      // pass through any other screen's repository.
      OrderDetailsPresenter_MembersInjector.injectApi(instance, getStudyServiceImpl());
      return instance;
    }

    private OrderDetailsActivity injectOrderDetailsActivity(OrderDetailsActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getOrderDetailsPresenter());
      return instance;
    }
  }

  /**
   * Wiring for AfterSalesActivity, again one repository, one service and one presenter per inject
   * call.
   */
  private final class AfterSalesActivitySubcomponentImpl
      implements StudyModule_ContributeAfterSalesActivityInjector.AfterSalesActivitySubcomponent {
    private AfterSalesActivitySubcomponentImpl(AfterSalesActivity activity) {}

    private StudyServiceImpl getStudyServiceImpl() {
      return injectStudyServiceImpl(StudyServiceImpl_Factory.newInstance());
    }

    private AfterSalesPresenter getAfterSalesPresenter() {
      return injectAfterSalesPresenter(AfterSalesPresenter_Factory.newInstance());
    }

    @Override
    public void inject(AfterSalesActivity activity) {
      injectAfterSalesActivity(activity);
    }

    private StudyServiceImpl injectStudyServiceImpl(StudyServiceImpl instance) {
      StudyServiceImpl_MembersInjector.injectRepository(instance, new StudyRepository());
      return instance;
    }

    private AfterSalesPresenter injectAfterSalesPresenter(AfterSalesPresenter instance) {
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      // AfterSalesPresenter receives the study service through api.
      AfterSalesPresenter_MembersInjector.injectApi(instance, getStudyServiceImpl());
      return instance;
    }

    private AfterSalesActivity injectAfterSalesActivity(AfterSalesActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getAfterSalesPresenter());
      return instance;
    }
  }

  /**
   * Wiring for ReFundDetailActivity. It has a different presenter type from RefundActivity even
   * though the object chain is the same.
   */
  private final class ReFundDetailActivitySubcomponentImpl
      implements StudyModule_ContributeReFundDetailActivityInjector.ReFundDetailActivitySubcomponent {
    private ReFundDetailActivitySubcomponentImpl(ReFundDetailActivity activity) {}

    private StudyServiceImpl getStudyServiceImpl() {
      return injectStudyServiceImpl(StudyServiceImpl_Factory.newInstance());
    }

    private ReFundDetailPresenter getReFundDetailPresenter() {
      return injectReFundDetailPresenter(ReFundDetailPresenter_Factory.newInstance());
    }

    @Override
    public void inject(ReFundDetailActivity activity) {
      injectReFundDetailActivity(activity);
    }

    private StudyServiceImpl injectStudyServiceImpl(StudyServiceImpl instance) {
      StudyServiceImpl_MembersInjector.injectRepository(instance, new StudyRepository());
      return instance;
    }

    private ReFundDetailPresenter injectReFundDetailPresenter(ReFundDetailPresenter instance) {
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      // ReFundDetailPresenter receives its service through api.
      ReFundDetailPresenter_MembersInjector.injectApi(instance, getStudyServiceImpl());
      return instance;
    }

    private ReFundDetailActivity injectReFundDetailActivity(ReFundDetailActivity instance) {
      // The activity's mPresenter is replaced on each inject call with a newly built presenter.
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getReFundDetailPresenter());
      return instance;
    }
  }

  /**
   * Fragment counterpart of the activity subcomponents. The presenter also gets a MineServiceImpl
   * and is stored through the fragment base injector. Example: one inject creates a
   * StudyRepository, a MineRepository, a StudyServiceImpl, a MineServiceImpl and a
   * ProblemPresenter, which is five new objects.
   */
  private final class ProblemFragmentSubcomponentImpl
      implements StudyModule_ContributeProblemFragmentInjector.ProblemFragmentSubcomponent {
    /**
     * As with the activities, the constructor keeps nothing, and the fragment to fill is passed to
     * inject.
     */
    private ProblemFragmentSubcomponentImpl(ProblemFragment fragment) {}

    private StudyServiceImpl getStudyServiceImpl() {
      return injectStudyServiceImpl(StudyServiceImpl_Factory.newInstance());
    }

    private MineServiceImpl getMineServiceImpl() {
      // The mine service is constructed and given its repository in one expression, so it is never
      // handed out without one.
      return injectMineServiceImpl(MineServiceImpl_Factory.newInstance());
    }

    private ProblemPresenter getProblemPresenter() {
      return injectProblemPresenter(ProblemPresenter_Factory.newInstance());
    }

    @Override
    public void inject(ProblemFragment fragment) {
      injectProblemFragment(fragment);
    }

    private StudyServiceImpl injectStudyServiceImpl(StudyServiceImpl instance) {
      StudyServiceImpl_MembersInjector.injectRepository(instance, new StudyRepository());
      return instance;
    }

    private MineServiceImpl injectMineServiceImpl(MineServiceImpl instance) {
      // MineServiceImpl is backed by its own MineRepository, created fresh for each service.
      MineServiceImpl_MembersInjector.injectRepository(instance, new MineRepository());
      return instance;
    }

    private ProblemPresenter injectProblemPresenter(ProblemPresenter instance) {
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      // The study service goes to api.
      ProblemPresenter_MembersInjector.injectApi(instance, getStudyServiceImpl());
      // The mine service goes to mineApi. The two services share nothing but the presenter that
      // holds them.
      ProblemPresenter_MembersInjector.injectMineApi(instance, getMineServiceImpl());
      return instance;
    }

    private ProblemFragment injectProblemFragment(ProblemFragment instance) {
      // BaseMvpFragment_MembersInjector sets mPresenter on the fragment, doing for it what
      // BaseMvpActivity_MembersInjector does for the activities.
      BaseMvpFragment_MembersInjector.injectMPresenter(instance, getProblemPresenter());
      return instance;
    }
  }
}
