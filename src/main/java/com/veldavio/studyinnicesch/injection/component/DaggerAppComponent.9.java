/*
 * Wires presenters into student-screen activities. For each activity type, a factory checks that
 * the activity is non-null and returns a subcomponent whose inject method builds a chain of
 * repository, then service, then presenter, and sets that presenter on the activity. Every step
 * constructs new objects, so no repository, service or presenter is shared between two activities
 * or two inject calls. The only state all chains share is the BaseApp held in arg0, which every
 * presenter receives as its context. The order inside a chain is fixed: the service gets its
 * repository before the presenter gets the service, and the presenter is complete before it
 * reaches the activity.
 */
package com.veldavio.studyinnicesch.injection.component;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.base.ui.activity.BaseMvpActivity_MembersInjector;
import com.veldavio.studyinnicesch.common.BaseApp;
import com.veldavio.studyinnicesch.data.repository.IndexRepository;
import com.veldavio.studyinnicesch.data.repository.StudyRepository;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeAboutWorkActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeAppointCampusActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeBarGainsActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeBargainInfoActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeHelpCutActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeInviteGroupActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributePartGroupActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributePointsCourseActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributePointsRecordActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeSpreadRulesActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeStuSubmitActivityInjector;
import com.veldavio.studyinnicesch.presenter.AboutWorkPresenter;
import com.veldavio.studyinnicesch.presenter.AboutWorkPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.AboutWorkPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.BarGainsPresenter;
import com.veldavio.studyinnicesch.presenter.BarGainsPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.BarGainsPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.BargainInfoPresenter;
import com.veldavio.studyinnicesch.presenter.BargainInfoPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.BargainInfoPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.InviteGroupPresenter;
import com.veldavio.studyinnicesch.presenter.InviteGroupPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.InviteGroupPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.PartGroupPresenter;
import com.veldavio.studyinnicesch.presenter.PartGroupPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.PartGroupPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.PointsCoursePresenter;
import com.veldavio.studyinnicesch.presenter.PointsCoursePresenter_Factory;
import com.veldavio.studyinnicesch.presenter.PointsRecordPresenter;
import com.veldavio.studyinnicesch.presenter.PointsRecordPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.PointsRecordPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.SpreadRulesPresenter;
import com.veldavio.studyinnicesch.presenter.SpreadRulesPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.SpreadRulesPresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl_Factory;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl_Factory;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl_Factory;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl_MembersInjector;
import com.veldavio.studyinnicesch.ui.student.AboutWorkActivity;
import com.veldavio.studyinnicesch.ui.student.AppointCampusActivity;
import com.veldavio.studyinnicesch.ui.student.BarGainsActivity;
import com.veldavio.studyinnicesch.ui.student.BargainInfoActivity;
import com.veldavio.studyinnicesch.ui.student.HelpCutActivity;
import com.veldavio.studyinnicesch.ui.student.InviteGroupActivity;
import com.veldavio.studyinnicesch.ui.student.PartGroupActivity;
import com.veldavio.studyinnicesch.ui.student.PointsCourseActivity;
import com.veldavio.studyinnicesch.ui.student.PointsRecordActivity;
import com.veldavio.studyinnicesch.ui.student.SpreadRulesActivity;
import com.veldavio.studyinnicesch.ui.student.StuSubmitActivity;
import dagger.internal.Preconditions;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Application object handed to every presenter as its context; the subcomponent classes are
   * inner (non-static) classes so they can read it through DaggerAppComponent.this, and it is the
   * only object reused across injections.
   */
  private final BaseApp arg0;

  /**
   * Entry point for StuSubmitActivity: each create call yields a new subcomponent, so two
   * activities never share one.
   */
  private final class StuSubmitActivitySubcomponentFactory
      implements StudyModule_ContributeStuSubmitActivityInjector.StuSubmitActivitySubcomponent.Factory {
    @Override
    public StudyModule_ContributeStuSubmitActivityInjector.StuSubmitActivitySubcomponent create(
        StuSubmitActivity activity) {
      // A null activity fails here with an exception before any subcomponent exists, so the inject
      // methods further down never see a null activity from this path.
      Preconditions.checkNotNull(activity);
      return new StuSubmitActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Builds the PartGroupActivity graph: a StudyServiceImpl over a new StudyRepository, wrapped by
   * a PartGroupPresenter, which is then set on the activity.
   */
  private final class PartGroupActivitySubcomponentImpl
      implements StudyModule_ContributePartGroupActivityInjector.PartGroupActivitySubcomponent {
    /**
     * The activity passed in is not stored; inject receives the activity again as its own argument
     * and that is the instance that gets populated.
     */
    private PartGroupActivitySubcomponentImpl(PartGroupActivity activity) {
    }

    /**
     * Each call constructs a separate service with its own StudyRepository; nothing is cached, so
     * calling inject twice gives two unrelated services.
     */
    private StudyServiceImpl getStudyServiceImpl() {
      return injectStudyServiceImpl(StudyServiceImpl_Factory.newInstance());
    }

    /**
     * Returns a presenter that is already fully populated, because the context and the service are
     * set before the presenter is handed back.
     */
    private PartGroupPresenter getPartGroupPresenter() {
      return injectPartGroupPresenter(PartGroupPresenter_Factory.newInstance());
    }

    /**
     * The only public operation; it runs the whole chain, so the activity's presenter is replaced
     * with a new one on every call.
     */
    @Override
    public void inject(PartGroupActivity activity) {
      injectPartGroupActivity(activity);
    }

    private StudyServiceImpl injectStudyServiceImpl(StudyServiceImpl instance) {
      StudyServiceImpl_MembersInjector.injectRepository(instance, new StudyRepository());
      return instance;
    }

    /**
     * The context must come from arg0 rather than from the activity, so the presenter is tied to
     * the application object and not to the screen's lifetime.
     */
    private PartGroupPresenter injectPartGroupPresenter(PartGroupPresenter instance) {
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      PartGroupPresenter_MembersInjector.injectApi(instance, getStudyServiceImpl());
      return instance;
    }

    /**
     * Sets the presenter on the activity's base class, so the activity sees it through the field
     * declared there.
     */
    private PartGroupActivity injectPartGroupActivity(PartGroupActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getPartGroupPresenter());
      return instance;
    }
  }

  /**
   * Same null check and one-subcomponent-per-call rule as the StuSubmitActivity factory.
   */
  private final class PartGroupActivitySubcomponentFactory
      implements StudyModule_ContributePartGroupActivityInjector.PartGroupActivitySubcomponent.Factory {
    @Override
    public StudyModule_ContributePartGroupActivityInjector.PartGroupActivitySubcomponent create(
        PartGroupActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PartGroupActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Same shape as the PartGroupActivity graph, with InviteGroupPresenter as the presenter type; a
   * change to one chain is not reflected in the other.
   */
  private final class InviteGroupActivitySubcomponentImpl
      implements StudyModule_ContributeInviteGroupActivityInjector.InviteGroupActivitySubcomponent {
    private InviteGroupActivitySubcomponentImpl(InviteGroupActivity activity) {
    }

    private StudyServiceImpl getStudyServiceImpl() {
      return injectStudyServiceImpl(StudyServiceImpl_Factory.newInstance());
    }

    private InviteGroupPresenter getInviteGroupPresenter() {
      return injectInviteGroupPresenter(InviteGroupPresenter_Factory.newInstance());
    }

    @Override
    public void inject(InviteGroupActivity activity) {
      injectInviteGroupActivity(activity);
    }

    private StudyServiceImpl injectStudyServiceImpl(StudyServiceImpl instance) {
      StudyServiceImpl_MembersInjector.injectRepository(instance, new StudyRepository());
      return instance;
    }

    /**
     * The context is set before the service, matching every other presenter chain here; each
     * injectApi call receives a freshly built service.
     */
    private InviteGroupPresenter injectInviteGroupPresenter(InviteGroupPresenter instance) {
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      InviteGroupPresenter_MembersInjector.injectApi(instance, getStudyServiceImpl());
      return instance;
    }

    private InviteGroupActivity injectInviteGroupActivity(InviteGroupActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getInviteGroupPresenter());
      return instance;
    }
  }

  /**
   * Creates the InviteGroupActivity subcomponent after rejecting a null activity.
   */
  private final class InviteGroupActivitySubcomponentFactory
      implements StudyModule_ContributeInviteGroupActivityInjector.InviteGroupActivitySubcomponent.Factory {
    @Override
    public StudyModule_ContributeInviteGroupActivityInjector.InviteGroupActivitySubcomponent create(
        InviteGroupActivity activity) {
      Preconditions.checkNotNull(activity);
      return new InviteGroupActivitySubcomponentImpl(activity);
    }
  }

  /**
   * AppointCampusActivity gets a subcomponent but no dependency graph: there is no presenter or
   * service to build.
   */
  private final class AppointCampusActivitySubcomponentImpl
      implements StudyModule_ContributeAppointCampusActivityInjector.AppointCampusActivitySubcomponent {
    private AppointCampusActivitySubcomponentImpl(AppointCampusActivity activity) {
    }

    /**
     * Returns without touching the activity, so none of its fields are set by this call.
     */
    @Override
    public void inject(AppointCampusActivity activity) {
    }
  }

  /**
   * The null check still applies, even though the resulting subcomponent injects nothing.
   */
  private final class AppointCampusActivitySubcomponentFactory
      implements StudyModule_ContributeAppointCampusActivityInjector.AppointCampusActivitySubcomponent.Factory {
    @Override
    public StudyModule_ContributeAppointCampusActivityInjector.AppointCampusActivitySubcomponent create(
        AppointCampusActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AppointCampusActivitySubcomponentImpl(activity);
    }
  }

  /**
   * HelpCutActivity is served by BargainInfoPresenter, the same presenter type that
   * BargainInfoActivity uses, but each activity receives its own instance built by its own
   * subcomponent.
   */
  private final class HelpCutActivitySubcomponentImpl
      implements StudyModule_ContributeHelpCutActivityInjector.HelpCutActivitySubcomponent {
    private HelpCutActivitySubcomponentImpl(HelpCutActivity activity) {
    }

    private StudyServiceImpl getStudyServiceImpl() {
      return injectStudyServiceImpl(StudyServiceImpl_Factory.newInstance());
    }

    /**
     * Produces a BargainInfoPresenter independent of any presenter that BargainInfoActivity may
     * hold, since a new one is constructed on each call.
     */
    private BargainInfoPresenter getBargainInfoPresenter() {
      return injectBargainInfoPresenter(BargainInfoPresenter_Factory.newInstance());
    }

    @Override
    public void inject(HelpCutActivity activity) {
      injectHelpCutActivity(activity);
    }

    private StudyServiceImpl injectStudyServiceImpl(StudyServiceImpl instance) {
      StudyServiceImpl_MembersInjector.injectRepository(instance, new StudyRepository());
      return instance;
    }

    private BargainInfoPresenter injectBargainInfoPresenter(BargainInfoPresenter instance) {
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      BargainInfoPresenter_MembersInjector.injectApi(instance, getStudyServiceImpl());
      return instance;
    }

    /**
     * The activity's presenter field receives a BargainInfoPresenter, so HelpCutActivity must
     * accept that type through its base class.
     */
    private HelpCutActivity injectHelpCutActivity(HelpCutActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getBargainInfoPresenter());
      return instance;
    }
  }

  /**
   * Rejects a null HelpCutActivity and returns a new subcomponent for it.
   */
  private final class HelpCutActivitySubcomponentFactory
      implements StudyModule_ContributeHelpCutActivityInjector.HelpCutActivitySubcomponent.Factory {
    @Override
    public StudyModule_ContributeHelpCutActivityInjector.HelpCutActivitySubcomponent create(
        HelpCutActivity activity) {
      Preconditions.checkNotNull(activity);
      return new HelpCutActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Builds BargainInfoActivity's graph: a StudyServiceImpl over a new StudyRepository, wrapped by
   * a BargainInfoPresenter.
   */
  private final class BargainInfoActivitySubcomponentImpl
      implements StudyModule_ContributeBargainInfoActivityInjector.BargainInfoActivitySubcomponent {
    private BargainInfoActivitySubcomponentImpl(BargainInfoActivity activity) {
    }

    private StudyServiceImpl getStudyServiceImpl() {
      return injectStudyServiceImpl(StudyServiceImpl_Factory.newInstance());
    }

    private BargainInfoPresenter getBargainInfoPresenter() {
      return injectBargainInfoPresenter(BargainInfoPresenter_Factory.newInstance());
    }

    @Override
    public void inject(BargainInfoActivity activity) {
      injectBargainInfoActivity(activity);
    }

    private StudyServiceImpl injectStudyServiceImpl(StudyServiceImpl instance) {
      StudyServiceImpl_MembersInjector.injectRepository(instance, new StudyRepository());
      return instance;
    }

    /**
     * Each injection here builds its own service chain; nothing is carried over from the
     * HelpCutActivity subcomponent.
     */
    private BargainInfoPresenter injectBargainInfoPresenter(BargainInfoPresenter instance) {
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      BargainInfoPresenter_MembersInjector.injectApi(instance, getStudyServiceImpl());
      return instance;
    }

    private BargainInfoActivity injectBargainInfoActivity(BargainInfoActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getBargainInfoPresenter());
      return instance;
    }
  }

  /**
   * Rejects a null BargainInfoActivity and returns a new subcomponent for it.
   */
  private final class BargainInfoActivitySubcomponentFactory
      implements StudyModule_ContributeBargainInfoActivityInjector.BargainInfoActivitySubcomponent.Factory {
    @Override
    public StudyModule_ContributeBargainInfoActivityInjector.BargainInfoActivitySubcomponent create(
        BargainInfoActivity activity) {
      Preconditions.checkNotNull(activity);
      return new BargainInfoActivitySubcomponentImpl(activity);
    }
  }

  /**
   * The only graph here with two services: the presenter receives a StudyServiceImpl and an
   * IndexServiceImpl, each backed by its own new repository.
   */
  private final class BarGainsActivitySubcomponentImpl
      implements StudyModule_ContributeBarGainsActivityInjector.BarGainsActivitySubcomponent {
    private BarGainsActivitySubcomponentImpl(BarGainsActivity activity) {
    }

    private StudyServiceImpl getStudyServiceImpl() {
      return injectStudyServiceImpl(StudyServiceImpl_Factory.newInstance());
    }

    /**
     * Builds the second service the same way as the first, but over an IndexRepository, so the two
     * services share no repository object.
     */
    private IndexServiceImpl getIndexServiceImpl() {
      return injectIndexServiceImpl(IndexServiceImpl_Factory.newInstance());
    }

    private BarGainsPresenter getBarGainsPresenter() {
      return injectBarGainsPresenter(BarGainsPresenter_Factory.newInstance());
    }

    @Override
    public void inject(BarGainsActivity activity) {
      injectBarGainsActivity(activity);
    }

    private StudyServiceImpl injectStudyServiceImpl(StudyServiceImpl instance) {
      StudyServiceImpl_MembersInjector.injectRepository(instance, new StudyRepository());
      return instance;
    }

    /**
     * An IndexServiceImpl needs an IndexRepository; a StudyRepository could not be used here.
     */
    private IndexServiceImpl injectIndexServiceImpl(IndexServiceImpl instance) {
      IndexServiceImpl_MembersInjector.injectRepository(instance, new IndexRepository());
      return instance;
    }

    /**
     * Three fields are set, in this order: context, study service, index service. Both services
     * are complete before they are stored on the presenter.
     */
    private BarGainsPresenter injectBarGainsPresenter(BarGainsPresenter instance) {
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      BarGainsPresenter_MembersInjector.injectApi(instance, getStudyServiceImpl());
      BarGainsPresenter_MembersInjector.injectIndexServiceImpl(instance, getIndexServiceImpl());
      return instance;
    }

    private BarGainsActivity injectBarGainsActivity(BarGainsActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getBarGainsPresenter());
      return instance;
    }
  }

  /**
   * Rejects a null BarGainsActivity and returns a new subcomponent for it.
   */
  private final class BarGainsActivitySubcomponentFactory
      implements StudyModule_ContributeBarGainsActivityInjector.BarGainsActivitySubcomponent.Factory {
    @Override
    public StudyModule_ContributeBarGainsActivityInjector.BarGainsActivitySubcomponent create(
        BarGainsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new BarGainsActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Builds AboutWorkActivity's graph: a StudyServiceImpl over a new StudyRepository, passed to an
   * AboutWorkPresenter through injectApi.
   */
  private final class AboutWorkActivitySubcomponentImpl
      implements StudyModule_ContributeAboutWorkActivityInjector.AboutWorkActivitySubcomponent {
    private AboutWorkActivitySubcomponentImpl(AboutWorkActivity activity) {
    }

    private StudyServiceImpl getStudyServiceImpl() {
      return injectStudyServiceImpl(StudyServiceImpl_Factory.newInstance());
    }

    private AboutWorkPresenter getAboutWorkPresenter() {
      return injectAboutWorkPresenter(AboutWorkPresenter_Factory.newInstance());
    }

    @Override
    public void inject(AboutWorkActivity activity) {
      injectAboutWorkActivity(activity);
    }

    private StudyServiceImpl injectStudyServiceImpl(StudyServiceImpl instance) {
      StudyServiceImpl_MembersInjector.injectRepository(instance, new StudyRepository());
      return instance;
    }

    /**
     * A new presenter gets the application context and then a new service; this is repeated on
     * every inject call.
     */
    private AboutWorkPresenter injectAboutWorkPresenter(AboutWorkPresenter instance) {
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      AboutWorkPresenter_MembersInjector.injectApi(instance, getStudyServiceImpl());
      return instance;
    }

    private AboutWorkActivity injectAboutWorkActivity(AboutWorkActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getAboutWorkPresenter());
      return instance;
    }
  }

  /**
   * Rejects a null AboutWorkActivity and returns a new subcomponent for it.
   */
  private final class AboutWorkActivitySubcomponentFactory
      implements StudyModule_ContributeAboutWorkActivityInjector.AboutWorkActivitySubcomponent.Factory {
    @Override
    public StudyModule_ContributeAboutWorkActivityInjector.AboutWorkActivitySubcomponent create(
        AboutWorkActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AboutWorkActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Builds PointsRecordActivity's graph, with the same repository-service-presenter order as the
   * other study screens.
   */
  private final class PointsRecordActivitySubcomponentImpl
      implements StudyModule_ContributePointsRecordActivityInjector.PointsRecordActivitySubcomponent {
    private PointsRecordActivitySubcomponentImpl(PointsRecordActivity activity) {
    }

    private StudyServiceImpl getStudyServiceImpl() {
      return injectStudyServiceImpl(StudyServiceImpl_Factory.newInstance());
    }

    private PointsRecordPresenter getPointsRecordPresenter() {
      return injectPointsRecordPresenter(PointsRecordPresenter_Factory.newInstance());
    }

    @Override
    public void inject(PointsRecordActivity activity) {
      injectPointsRecordActivity(activity);
    }

    private StudyServiceImpl injectStudyServiceImpl(StudyServiceImpl instance) {
      StudyServiceImpl_MembersInjector.injectRepository(instance, new StudyRepository());
      return instance;
    }

    /**
     * The presenter is not cached, so a recreated activity that is injected again receives a new
     * presenter and a new service chain.
     */
    private PointsRecordPresenter injectPointsRecordPresenter(PointsRecordPresenter instance) {
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      PointsRecordPresenter_MembersInjector.injectApi(instance, getStudyServiceImpl());
      return instance;
    }

    private PointsRecordActivity injectPointsRecordActivity(PointsRecordActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getPointsRecordPresenter());
      return instance;
    }
  }

  /**
   * Rejects a null PointsRecordActivity and returns a new subcomponent for it.
   */
  private final class PointsRecordActivitySubcomponentFactory
      implements StudyModule_ContributePointsRecordActivityInjector.PointsRecordActivitySubcomponent.Factory {
    @Override
    public StudyModule_ContributePointsRecordActivityInjector.PointsRecordActivitySubcomponent create(
        PointsRecordActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PointsRecordActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Builds SpreadRulesActivity's graph: a StudyServiceImpl over a new StudyRepository, wrapped by
   * a SpreadRulesPresenter.
   */
  private final class SpreadRulesActivitySubcomponentImpl
      implements StudyModule_ContributeSpreadRulesActivityInjector.SpreadRulesActivitySubcomponent {
    private SpreadRulesActivitySubcomponentImpl(SpreadRulesActivity activity) {
    }

    private StudyServiceImpl getStudyServiceImpl() {
      return injectStudyServiceImpl(StudyServiceImpl_Factory.newInstance());
    }

    private SpreadRulesPresenter getSpreadRulesPresenter() {
      return injectSpreadRulesPresenter(SpreadRulesPresenter_Factory.newInstance());
    }

    @Override
    public void inject(SpreadRulesActivity activity) {
      injectSpreadRulesActivity(activity);
    }

    private StudyServiceImpl injectStudyServiceImpl(StudyServiceImpl instance) {
      StudyServiceImpl_MembersInjector.injectRepository(instance, new StudyRepository());
      return instance;
    }

    /**
     * The context comes from the application object held by the enclosing class, shared with every
     * other presenter, while the service is new.
     */
    private SpreadRulesPresenter injectSpreadRulesPresenter(SpreadRulesPresenter instance) {
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      SpreadRulesPresenter_MembersInjector.injectApi(instance, getStudyServiceImpl());
      return instance;
    }

    private SpreadRulesActivity injectSpreadRulesActivity(SpreadRulesActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getSpreadRulesPresenter());
      return instance;
    }
  }

  /**
   * Rejects a null SpreadRulesActivity and returns a new subcomponent for it.
   */
  private final class SpreadRulesActivitySubcomponentFactory
      implements StudyModule_ContributeSpreadRulesActivityInjector.SpreadRulesActivitySubcomponent.Factory {
    @Override
    public StudyModule_ContributeSpreadRulesActivityInjector.SpreadRulesActivitySubcomponent create(
        SpreadRulesActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SpreadRulesActivitySubcomponentImpl(activity);
    }
  }

  /**
   * PointsCourseActivity's graph draws on two services: the study service used by the other
   * screens and a MineServiceImpl.
   */
  private final class PointsCourseActivitySubcomponentImpl
      implements StudyModule_ContributePointsCourseActivityInjector.PointsCourseActivitySubcomponent {
    private PointsCourseActivitySubcomponentImpl(PointsCourseActivity activity) {
    }

    /**
     * A new StudyServiceImpl is built on each call, as in the other subcomponents.
     */
    private StudyServiceImpl getStudyServiceImpl() {
      return injectStudyServiceImpl(StudyServiceImpl_Factory.newInstance());
    }

    /**
     * Constructs a new MineServiceImpl through its factory and passes it to injectMineServiceImpl
     * before returning it; no instance is kept between calls.
     */
    private MineServiceImpl getMineServiceImpl() {
      return injectMineServiceImpl(MineServiceImpl_Factory.newInstance());
    }

    /**
     * Constructs a new PointsCoursePresenter through its factory and passes it to
     * injectPointsCoursePresenter before returning it.
     */
    private PointsCoursePresenter getPointsCoursePresenter() {
      return injectPointsCoursePresenter(PointsCoursePresenter_Factory.newInstance());
    }

    /**
     * Forwards the activity to injectPointsCourseActivity, which runs the rest of the chain for
     * this screen.
     */
    @Override
    public void inject(PointsCourseActivity activity) {
      injectPointsCourseActivity(activity);
    }
  }

}
