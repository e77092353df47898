/*
 * Wires presenters and their service objects into the student activities listed below. For each
 * activity type, a nested factory rejects a null activity and creates a subcomponent. That
 * subcomponent's inject method builds a presenter, sets its context from arg0, gives it one or two
 * services, and stores it in the activity's mPresenter field. Every injection builds a new graph
 * of repositories, services and a presenter, and nothing is cached between calls. Only arg0 is
 * shared by all subcomponents of one component instance.
 */
package com.veldavio.studyinnicesch.injection.component;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.base.ui.activity.BaseMvpActivity_MembersInjector;
import com.veldavio.studyinnicesch.common.BaseApp;
import com.veldavio.studyinnicesch.data.repository.MineRepository;
import com.veldavio.studyinnicesch.data.repository.StudyRepository;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeComplainDetailsActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeHistoryComplainActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeInviteActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeMakeDetailsActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeMakeRecordActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeOrderComplainActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeOrderEvaluationActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributePointsCourseActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeRulesActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeSpreadActivityInjector;
import com.veldavio.studyinnicesch.presenter.HistoryComplainPresenter;
import com.veldavio.studyinnicesch.presenter.HistoryComplainPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.HistoryComplainPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.InvitePresenter;
import com.veldavio.studyinnicesch.presenter.InvitePresenter_Factory;
import com.veldavio.studyinnicesch.presenter.InvitePresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.MakeDetailsPresenter;
import com.veldavio.studyinnicesch.presenter.MakeDetailsPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.MakeDetailsPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.MakeRecordPresenter;
import com.veldavio.studyinnicesch.presenter.MakeRecordPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.MakeRecordPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.OrderComplainPresenter;
import com.veldavio.studyinnicesch.presenter.OrderComplainPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.OrderComplainPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.OrderEvaluationPresenter;
import com.veldavio.studyinnicesch.presenter.OrderEvaluationPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.OrderEvaluationPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.PointsCoursePresenter;
import com.veldavio.studyinnicesch.presenter.PointsCoursePresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.RulesPresenter;
import com.veldavio.studyinnicesch.presenter.RulesPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.RulesPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.SpreadPresenter;
import com.veldavio.studyinnicesch.presenter.SpreadPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.SpreadPresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl_Factory;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl_Factory;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl_MembersInjector;
import com.veldavio.studyinnicesch.ui.student.ComplainDetailsActivity;
import com.veldavio.studyinnicesch.ui.student.HistoryComplainActivity;
import com.veldavio.studyinnicesch.ui.student.InviteActivity;
import com.veldavio.studyinnicesch.ui.student.MakeDetailsActivity;
import com.veldavio.studyinnicesch.ui.student.MakeRecordActivity;
import com.veldavio.studyinnicesch.ui.student.OrderComplainActivity;
import com.veldavio.studyinnicesch.ui.student.OrderEvaluationActivity;
import com.veldavio.studyinnicesch.ui.student.PointsCourseActivity;
import com.veldavio.studyinnicesch.ui.student.RulesActivity;
import com.veldavio.studyinnicesch.ui.student.SpreadActivity;
import dagger.internal.Preconditions;

/**
 * The nested factories and subcomponents are inner (non-static) classes, so each one reads arg0
 * through DaggerAppComponent.this and stays bound to the component instance that created it.
 */
public final class DaggerAppComponent implements AppComponent {
  // Application instance handed to the presenters as their context.
  private final BaseApp arg0;

  /**
   * There is one factory per activity type, and its create method is the path shown to the
   * matching subcomponent. The subcomponent constructors are private, but the enclosing class can
   * still call them.
   */
  private final class PointsCourseActivitySubcomponentFactory
      implements StudyModule_ContributePointsCourseActivityInjector.PointsCourseActivitySubcomponent.Factory {
    @Override
    public StudyModule_ContributePointsCourseActivityInjector.PointsCourseActivitySubcomponent create(
        PointsCourseActivity activity) {
      // Dagger's Preconditions.checkNotNull throws NullPointerException for a null argument, so no
      // subcomponent is ever built for a null activity. The returned reference is not needed, only
      // the check.
      Preconditions.checkNotNull(activity);
      // A new subcomponent is built on every call. Calling create twice for the same activity
      // gives two independent objects that share nothing but arg0.
      return new PointsCourseActivitySubcomponentImpl(activity);
    }
  }

  private final class SpreadActivitySubcomponentFactory
      implements StudyModule_ContributeSpreadActivityInjector.SpreadActivitySubcomponent.Factory {
    @Override
    public StudyModule_ContributeSpreadActivityInjector.SpreadActivitySubcomponent create(
        SpreadActivity activity) {
      // Same null check as the other factories; it runs before any object is allocated.
      Preconditions.checkNotNull(activity);
      return new SpreadActivitySubcomponentImpl(activity);
    }
  }

  private final class RulesActivitySubcomponentFactory
      implements StudyModule_ContributeRulesActivityInjector.RulesActivitySubcomponent.Factory {
    @Override
    public StudyModule_ContributeRulesActivityInjector.RulesActivitySubcomponent create(
        RulesActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RulesActivitySubcomponentImpl(activity);
    }
  }

  private final class InviteActivitySubcomponentFactory
      implements StudyModule_ContributeInviteActivityInjector.InviteActivitySubcomponent.Factory {
    @Override
    public StudyModule_ContributeInviteActivityInjector.InviteActivitySubcomponent create(
        InviteActivity activity) {
      Preconditions.checkNotNull(activity);
      return new InviteActivitySubcomponentImpl(activity);
    }
  }

  /**
   * The subcomponent from this factory gives its presenter only a StudyServiceImpl.
   */
  private final class OrderEvaluationActivitySubcomponentFactory
      implements StudyModule_ContributeOrderEvaluationActivityInjector.OrderEvaluationActivitySubcomponent.Factory {
    @Override
    public StudyModule_ContributeOrderEvaluationActivityInjector.OrderEvaluationActivitySubcomponent create(
        OrderEvaluationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new OrderEvaluationActivitySubcomponentImpl(activity);
    }
  }

  private final class ComplainDetailsActivitySubcomponentFactory
      implements StudyModule_ContributeComplainDetailsActivityInjector.ComplainDetailsActivitySubcomponent.Factory {
    @Override
    public StudyModule_ContributeComplainDetailsActivityInjector.ComplainDetailsActivitySubcomponent create(
        ComplainDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ComplainDetailsActivitySubcomponentImpl(activity);
    }
  }

  private final class HistoryComplainActivitySubcomponentFactory
      implements StudyModule_ContributeHistoryComplainActivityInjector.HistoryComplainActivitySubcomponent.Factory {
    @Override
    public StudyModule_ContributeHistoryComplainActivityInjector.HistoryComplainActivitySubcomponent create(
        HistoryComplainActivity activity) {
      Preconditions.checkNotNull(activity);
      return new HistoryComplainActivitySubcomponentImpl(activity);
    }
  }

  /**
   * This factory's subcomponent is the one that wires two different services into its presenter.
   */
  private final class OrderComplainActivitySubcomponentFactory
      implements StudyModule_ContributeOrderComplainActivityInjector.OrderComplainActivitySubcomponent.Factory {
    @Override
    public StudyModule_ContributeOrderComplainActivityInjector.OrderComplainActivitySubcomponent create(
        OrderComplainActivity activity) {
      Preconditions.checkNotNull(activity);
      return new OrderComplainActivitySubcomponentImpl(activity);
    }
  }

  private final class MakeDetailsActivitySubcomponentFactory
      implements StudyModule_ContributeMakeDetailsActivityInjector.MakeDetailsActivitySubcomponent.Factory {
    @Override
    public StudyModule_ContributeMakeDetailsActivityInjector.MakeDetailsActivitySubcomponent create(
        MakeDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MakeDetailsActivitySubcomponentImpl(activity);
    }
  }

  private final class MakeRecordActivitySubcomponentFactory
      implements StudyModule_ContributeMakeRecordActivityInjector.MakeRecordActivitySubcomponent.Factory {
    @Override
    public StudyModule_ContributeMakeRecordActivityInjector.MakeRecordActivitySubcomponent create(
        MakeRecordActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MakeRecordActivitySubcomponentImpl(activity);
    }
  }

  private final class PointsCourseActivitySubcomponentImpl
      implements StudyModule_ContributePointsCourseActivityInjector.PointsCourseActivitySubcomponent {
    /**
     * The constructor receives the activity but keeps no reference to it. The instance to fill is
     * passed again to inject, so the subcomponent has no state of its own.
     */
    private PointsCourseActivitySubcomponentImpl(PointsCourseActivity activity) {
    }

    @Override
    public void inject(PointsCourseActivity activity) {
      // Delegates to the private helper and ignores its return value. The helpers return their
      // argument only so the calls can be chained.
      injectPointsCourseActivity(activity);
    }

    /**
     * Sets the repository after the service has already been constructed. Each call supplies a
     * fresh StudyRepository, so two services never share one.
     */
    private StudyServiceImpl injectStudyServiceImpl(StudyServiceImpl instance) {
      StudyServiceImpl_MembersInjector.injectRepository(instance, new StudyRepository());
      return instance;
    }

    /**
     * Works the same way for the mine side, with a new MineRepository on every call.
     */
    private MineServiceImpl injectMineServiceImpl(MineServiceImpl instance) {
      MineServiceImpl_MembersInjector.injectRepository(instance, new MineRepository());
      return instance;
    }

    private PointsCoursePresenter injectPointsCoursePresenter(PointsCoursePresenter instance) {
      // The context is taken from the enclosing component's BaseApp. Because the presenter already
      // exists when this runs, its constructor cannot rely on this field or on the service fields
      // set next.
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      PointsCoursePresenter_MembersInjector.injectApi(instance, getStudyServiceImpl());
      PointsCoursePresenter_MembersInjector.injectMineServiceImpl(instance, getMineServiceImpl());
      return instance;
    }

    private PointsCourseActivity injectPointsCourseActivity(PointsCourseActivity instance) {
      // Stores the presenter in the mPresenter field that BaseMvpActivity declares. If inject runs
      // again on the same activity, the field is overwritten with a new presenter and a new
      // service graph.
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getPointsCoursePresenter());
      return instance;
    }
  }

  private final class SpreadActivitySubcomponentImpl
      implements StudyModule_ContributeSpreadActivityInjector.SpreadActivitySubcomponent {
    private SpreadActivitySubcomponentImpl(SpreadActivity activity) {
    }

    /**
     * newInstance only constructs the service, and the repository is set afterwards by
     * injectStudyServiceImpl. A service taken straight from the factory would therefore have no
     * repository.
     */
    private StudyServiceImpl getStudyServiceImpl() {
      return injectStudyServiceImpl(StudyServiceImpl_Factory.newInstance());
    }

    /**
     * This uses the same construct-then-inject pattern, so each call returns a distinct presenter
     * with its own StudyServiceImpl and StudyRepository.
     */
    private SpreadPresenter getSpreadPresenter() {
      return injectSpreadPresenter(SpreadPresenter_Factory.newInstance());
    }

    @Override
    public void inject(SpreadActivity activity) {
      // One call creates three objects: a SpreadPresenter, one StudyServiceImpl and one
      // StudyRepository. After the call the activity's mPresenter refers to that presenter.
      injectSpreadActivity(activity);
    }

    private StudyServiceImpl injectStudyServiceImpl(StudyServiceImpl instance) {
      StudyServiceImpl_MembersInjector.injectRepository(instance, new StudyRepository());
      return instance;
    }

    private SpreadPresenter injectSpreadPresenter(SpreadPresenter instance) {
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      // getStudyServiceImpl is called here rather than cached, so each presenter built by this
      // subcomponent gets its own service.
      SpreadPresenter_MembersInjector.injectApi(instance, getStudyServiceImpl());
      return instance;
    }

    private SpreadActivity injectSpreadActivity(SpreadActivity instance) {
      // The presenter is fully populated before it is handed to the activity, so the activity
      // never sees a presenter without its context or service.
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getSpreadPresenter());
      return instance;
    }
  }

  private final class RulesActivitySubcomponentImpl
      implements StudyModule_ContributeRulesActivityInjector.RulesActivitySubcomponent {
    /**
     * Like the other subcomponents, this one ignores the activity passed to its constructor. The
     * same subcomponent could therefore inject any RulesActivity handed to inject.
     */
    private RulesActivitySubcomponentImpl(RulesActivity activity) {
    }

    private StudyServiceImpl getStudyServiceImpl() {
      // Each RulesPresenter gets its own StudyServiceImpl through this method, and each service
      // gets its own StudyRepository.
      return injectStudyServiceImpl(StudyServiceImpl_Factory.newInstance());
    }

    private RulesPresenter getRulesPresenter() {
      return injectRulesPresenter(RulesPresenter_Factory.newInstance());
    }

    @Override
    public void inject(RulesActivity activity) {
      // Tracing one call: getRulesPresenter builds the presenter, injectRulesPresenter sets its
      // context and calls getStudyServiceImpl, and injectRulesActivity then stores the presenter
      // in mPresenter.
      injectRulesActivity(activity);
    }

    private StudyServiceImpl injectStudyServiceImpl(StudyServiceImpl instance) {
      StudyServiceImpl_MembersInjector.injectRepository(instance, new StudyRepository());
      return instance;
    }

    private RulesPresenter injectRulesPresenter(RulesPresenter instance) {
      // The context comes from the same BaseApp that every other subcomponent of this component
      // uses.
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      RulesPresenter_MembersInjector.injectApi(instance, getStudyServiceImpl());
      return instance;
    }

    private RulesActivity injectRulesActivity(RulesActivity instance) {
      // The order is inner objects first and activity last. The repository is set on the service,
      // the service on the presenter, and only then the presenter on the activity.
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getRulesPresenter());
      return instance;
    }
  }

  private final class InviteActivitySubcomponentImpl
      implements StudyModule_ContributeInviteActivityInjector.InviteActivitySubcomponent {
    private InviteActivitySubcomponentImpl(InviteActivity activity) {
    }

    private StudyServiceImpl getStudyServiceImpl() {
      // The returned service already has its repository set, because injectStudyServiceImpl runs
      // before the service leaves this method.
      return injectStudyServiceImpl(StudyServiceImpl_Factory.newInstance());
    }

    private InvitePresenter getInvitePresenter() {
      // InvitePresenter_Factory.newInstance only allocates the presenter; its fields are filled by
      // injectInvitePresenter before it is returned.
      return injectInvitePresenter(InvitePresenter_Factory.newInstance());
    }

    @Override
    public void inject(InviteActivity activity) {
      // Injecting two different InviteActivity instances through this subcomponent gives each
      // activity its own presenter. Nothing created in the first call is reused in the second.
      injectInviteActivity(activity);
    }

    private StudyServiceImpl injectStudyServiceImpl(StudyServiceImpl instance) {
      StudyServiceImpl_MembersInjector.injectRepository(instance, new StudyRepository());
      return instance;
    }

    private InvitePresenter injectInvitePresenter(InvitePresenter instance) {
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      // injectApi receives a newly built service, not one shared with other activities.
      InvitePresenter_MembersInjector.injectApi(instance, getStudyServiceImpl());
      return instance;
    }

    private InviteActivity injectInviteActivity(InviteActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getInvitePresenter());
      return instance;
    }
  }

  private final class OrderEvaluationActivitySubcomponentImpl
      implements StudyModule_ContributeOrderEvaluationActivityInjector.OrderEvaluationActivitySubcomponent {
    private OrderEvaluationActivitySubcomponentImpl(OrderEvaluationActivity activity) {
    }

    private StudyServiceImpl getStudyServiceImpl() {
      // The service built here is used only by the OrderEvaluationPresenter assembled in the same
      // inject call.
      return injectStudyServiceImpl(StudyServiceImpl_Factory.newInstance());
    }

    private OrderEvaluationPresenter getOrderEvaluationPresenter() {
      // The presenter exists before its fields are set, so any of its code that runs during
      // construction sees a null context and service.
      return injectOrderEvaluationPresenter(OrderEvaluationPresenter_Factory.newInstance());
    }

    @Override
    public void inject(OrderEvaluationActivity activity) {
      // This is the only entry point of the subcomponent; the helpers below are private and run in
      // the order presenter, service, repository, activity.
      injectOrderEvaluationActivity(activity);
    }

    private StudyServiceImpl injectStudyServiceImpl(StudyServiceImpl instance) {
      StudyServiceImpl_MembersInjector.injectRepository(instance, new StudyRepository());
      return instance;
    }

    private OrderEvaluationPresenter injectOrderEvaluationPresenter(
        OrderEvaluationPresenter instance) {
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      // The evaluation presenter gets exactly one service, the StudyServiceImpl, and no
      // MineServiceImpl.
      OrderEvaluationPresenter_MembersInjector.injectApi(instance, getStudyServiceImpl());
      return instance;
    }

    private OrderEvaluationActivity injectOrderEvaluationActivity(OrderEvaluationActivity instance) {
      // Assigns mPresenter through the base class's injector, so the activity class itself needs
      // no injection code for this field.
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getOrderEvaluationPresenter());
      return instance;
    }
  }

  private final class ComplainDetailsActivitySubcomponentImpl
      implements StudyModule_ContributeComplainDetailsActivityInjector.ComplainDetailsActivitySubcomponent {
    private ComplainDetailsActivitySubcomponentImpl(ComplainDetailsActivity activity) {
    }

    @Override
    public void inject(ComplainDetailsActivity activity) {
    }
  }

  private final class HistoryComplainActivitySubcomponentImpl
      implements StudyModule_ContributeHistoryComplainActivityInjector.HistoryComplainActivitySubcomponent {
    private HistoryComplainActivitySubcomponentImpl(HistoryComplainActivity activity) {
    }

    private StudyServiceImpl getStudyServiceImpl() {
      // This is the same fresh-per-call service construction, scoped to the history list screen.
      return injectStudyServiceImpl(StudyServiceImpl_Factory.newInstance());
    }

    private HistoryComplainPresenter getHistoryComplainPresenter() {
      // Each call builds a separate HistoryComplainPresenter, so re-injecting the activity
      // replaces the previous presenter rather than reusing it.
      return injectHistoryComplainPresenter(HistoryComplainPresenter_Factory.newInstance());
    }

    @Override
    public void inject(HistoryComplainActivity activity) {
      // The result of injectHistoryComplainActivity is dropped; its only effect is to set the
      // activity's mPresenter.
      injectHistoryComplainActivity(activity);
    }

    private StudyServiceImpl injectStudyServiceImpl(StudyServiceImpl instance) {
      StudyServiceImpl_MembersInjector.injectRepository(instance, new StudyRepository());
      return instance;
    }

    private HistoryComplainPresenter injectHistoryComplainPresenter(
        HistoryComplainPresenter instance) {
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      // Runs after the context is set, so both fields are in place before the presenter reaches
      // the activity.
      HistoryComplainPresenter_MembersInjector.injectApi(instance, getStudyServiceImpl());
      return instance;
    }

    private HistoryComplainActivity injectHistoryComplainActivity(HistoryComplainActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getHistoryComplainPresenter());
      return instance;
    }
  }

  private final class OrderComplainActivitySubcomponentImpl
      implements StudyModule_ContributeOrderComplainActivityInjector.OrderComplainActivitySubcomponent {
    /**
     * This subcomponent builds the largest graph of those shown: one presenter backed by two
     * independent services.
     */
    private OrderComplainActivitySubcomponentImpl(OrderComplainActivity activity) {
    }

    private StudyServiceImpl getStudyServiceImpl() {
      // Provides the service passed to injectApi, backed by its own StudyRepository.
      return injectStudyServiceImpl(StudyServiceImpl_Factory.newInstance());
    }

    private MineServiceImpl getMineServiceImpl() {
      // Provides the service passed to injectMinapi, backed by its own MineRepository. It is
      // independent of the StudyServiceImpl built in the same call.
      return injectMineServiceImpl(MineServiceImpl_Factory.newInstance());
    }

    private OrderComplainPresenter getOrderComplainPresenter() {
      // The presenter returned here already holds the context and both services set by
      // injectOrderComplainPresenter.
      return injectOrderComplainPresenter(OrderComplainPresenter_Factory.newInstance());
    }

    @Override
    public void inject(OrderComplainActivity activity) {
      // One call creates five objects: the presenter, a StudyServiceImpl, a StudyRepository, a
      // MineServiceImpl and a MineRepository. A second inject on the same activity creates five
      // more and replaces mPresenter.
      injectOrderComplainActivity(activity);
    }

    private StudyServiceImpl injectStudyServiceImpl(StudyServiceImpl instance) {
      StudyServiceImpl_MembersInjector.injectRepository(instance, new StudyRepository());
      return instance;
    }

    private MineServiceImpl injectMineServiceImpl(MineServiceImpl instance) {
      MineServiceImpl_MembersInjector.injectRepository(instance, new MineRepository());
      return instance;
    }

    private OrderComplainPresenter injectOrderComplainPresenter(OrderComplainPresenter instance) {
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      // The two service fields are filled by separate calls, one for each service type. Each call
      // builds a new service rather than sharing one.
      OrderComplainPresenter_MembersInjector.injectApi(instance, getStudyServiceImpl());
      // injectMinapi receives the mine service, and the field name comes from
      // OrderComplainPresenter_MembersInjector.
      OrderComplainPresenter_MembersInjector.injectMinapi(instance, getMineServiceImpl());
      return instance;
    }

    private OrderComplainActivity injectOrderComplainActivity(OrderComplainActivity instance) {
      // Only the presenter is stored on the activity; the services are reachable from the activity
      // only through that presenter.
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getOrderComplainPresenter());
      return instance;
    }
  }

  private final class MakeDetailsActivitySubcomponentImpl
      implements StudyModule_ContributeMakeDetailsActivityInjector.MakeDetailsActivitySubcomponent {
    private MakeDetailsActivitySubcomponentImpl(MakeDetailsActivity activity) {
    }

    private StudyServiceImpl getStudyServiceImpl() {
      // The details screen's presenter uses this single study service, and no mine service is
      // built.
      return injectStudyServiceImpl(StudyServiceImpl_Factory.newInstance());
    }

    private MakeDetailsPresenter getMakeDetailsPresenter() {
      // The presenter is constructed first and its fields are set afterwards, as in the other
      // subcomponents.
      return injectMakeDetailsPresenter(MakeDetailsPresenter_Factory.newInstance());
    }

    @Override
    public void inject(MakeDetailsActivity activity) {
      // Tracing one call: the presenter, its StudyServiceImpl and that service's StudyRepository
      // are created, then stored on the activity through mPresenter.
      injectMakeDetailsActivity(activity);
    }

    private StudyServiceImpl injectStudyServiceImpl(StudyServiceImpl instance) {
      StudyServiceImpl_MembersInjector.injectRepository(instance, new StudyRepository());
      return instance;
    }

    private MakeDetailsPresenter injectMakeDetailsPresenter(MakeDetailsPresenter instance) {
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      // This passes the service into injectApi, the same field name the other study-only
      // presenters use.
      MakeDetailsPresenter_MembersInjector.injectApi(instance, getStudyServiceImpl());
      return instance;
    }

    private MakeDetailsActivity injectMakeDetailsActivity(MakeDetailsActivity instance) {
      // The activity receives a presenter whose context is already set to arg0.
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getMakeDetailsPresenter());
      return instance;
    }
  }

  private final class MakeRecordActivitySubcomponentImpl
      implements StudyModule_ContributeMakeRecordActivityInjector.MakeRecordActivitySubcomponent {
    private MakeRecordActivitySubcomponentImpl(MakeRecordActivity activity) {
    }

    private StudyServiceImpl getStudyServiceImpl() {
      // Each MakeRecordPresenter gets a separate service and repository from this method.
      return injectStudyServiceImpl(StudyServiceImpl_Factory.newInstance());
    }

    private MakeRecordPresenter getMakeRecordPresenter() {
      // The result of newInstance is passed directly into the injector, so the unfilled presenter
      // is never visible outside this line.
      return injectMakeRecordPresenter(MakeRecordPresenter_Factory.newInstance());
    }

    @Override
    public void inject(MakeRecordActivity activity) {
      // Like every subcomponent here, inject can be called repeatedly. Each call builds a new
      // three-object graph: presenter, service and repository.
      injectMakeRecordActivity(activity);
    }

    private StudyServiceImpl injectStudyServiceImpl(StudyServiceImpl instance) {
      StudyServiceImpl_MembersInjector.injectRepository(instance, new StudyRepository());
      return instance;
    }

    private MakeRecordPresenter injectMakeRecordPresenter(MakeRecordPresenter instance) {
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      // The service comes from a new getStudyServiceImpl call, so the record presenter never
      // shares its repository with another presenter.
      MakeRecordPresenter_MembersInjector.injectApi(instance, getStudyServiceImpl());
      return instance;
    }

    private MakeRecordActivity injectMakeRecordActivity(MakeRecordActivity instance) {
      // This is the last step of the chain: once mPresenter is set, the activity holds the only
      // reference to the new presenter created in this call.
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getMakeRecordPresenter());
      return instance;
    }
  }
}
