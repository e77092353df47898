/*
 * Connects each listed student or teacher screen to its presenter, building the whole chain again
 * on every injection and caching nothing. Each activity type has a factory that rejects a null
 * activity and returns a subcomponent. The subcomponent's inject call creates a new repository and
 * puts it into a new service. It then puts the application object and that service into a new
 * presenter, and finally hands the presenter to the activity. The only state shared by all
 * subcomponents is the BaseApp held by the outer class, reached through DaggerAppComponent.this.
 * Every presenter gets its context before its service, and is fully populated before the activity
 * receives it.
 */
package com.veldavio.studyinnicesch.injection.component;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.base.ui.activity.BaseMvpActivity_MembersInjector;
import com.veldavio.studyinnicesch.common.BaseApp;
import com.veldavio.studyinnicesch.data.repository.IndexRepository;
import com.veldavio.studyinnicesch.data.repository.MineRepository;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeBrandListActivityInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeCourseDetailActivityInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeCourseDetailTryActivityInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeDynamicListActivityInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeDynamicPublishActivityInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeNewsAppointListActivityInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeNewsListActivityInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeSchoolMapActivityInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeTeachCourseDetailActivityInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeTeacherListActivityInjector;
import com.veldavio.studyinnicesch.presenter.BrandDetailActivityPresenter;
import com.veldavio.studyinnicesch.presenter.BrandDetailActivityPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.CourseDetailActivityPresenter;
import com.veldavio.studyinnicesch.presenter.CourseDetailActivityPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.CourseDetailActivityPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.DynamicActivityPresenter;
import com.veldavio.studyinnicesch.presenter.DynamicActivityPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.DynamicActivityPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.DynamicPublishActivityPresenter;
import com.veldavio.studyinnicesch.presenter.DynamicPublishActivityPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.DynamicPublishActivityPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.NewsListActivityPresenter;
import com.veldavio.studyinnicesch.presenter.NewsListActivityPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.NewsListActivityPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.SchoolMapActivityPresenter;
import com.veldavio.studyinnicesch.presenter.SchoolMapActivityPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.SchoolMapActivityPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.TeacherListActivityPresenter;
import com.veldavio.studyinnicesch.presenter.TeacherListActivityPresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl_Factory;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl_Factory;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl_MembersInjector;
import com.veldavio.studyinnicesch.ui.student.BrandListActivity;
import com.veldavio.studyinnicesch.ui.student.CourseDetailActivity;
import com.veldavio.studyinnicesch.ui.student.CourseDetailTryActivity;
import com.veldavio.studyinnicesch.ui.student.DynamicListActivity;
import com.veldavio.studyinnicesch.ui.student.DynamicPublishActivity;
import com.veldavio.studyinnicesch.ui.student.NewsAppointListActivity;
import com.veldavio.studyinnicesch.ui.student.NewsListActivity;
import com.veldavio.studyinnicesch.ui.student.SchoolMapActivity;
import com.veldavio.studyinnicesch.ui.student.TeacherListActivity;
import com.veldavio.studyinnicesch.ui.teacher.TeachCourseDetailActivity;
import dagger.internal.Preconditions;

/**
 * Top-level injector holding the application object. Its factories and subcomponents are
 * non-static inner classes, so every presenter they build reads the same BaseApp through
 * DaggerAppComponent.this.arg0.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Application instance given to every presenter as its context. It is final, so it stays fixed
   * for the life of the component, and it is the one object that the presenters of all screens
   * share.
   */
  private final BaseApp arg0;

  /**
   * Subcomponent for the teacher list screen: inject fills a TeacherListActivityPresenter with the
   * application context and an IndexServiceImpl, then assigns it to the activity.
   */
  private final class TeacherListActivitySubcomponentImpl implements IndexModule_ContributeTeacherListActivityInjector.TeacherListActivitySubcomponent {
    @Override
    public void inject(TeacherListActivity activity) {
      // Delegates to the private helper and drops its return value, because the activity is
      // changed in place.
      injectTeacherListActivity(activity);
    }

    /**
     * Fills a service with its own new IndexRepository on each call, so two services never share a
     * repository.
     */
    private IndexServiceImpl injectIndexServiceImpl(IndexServiceImpl instance) {
      // The repository is built inline rather than looked up, which is why repository state lasts
      // only as long as the service holding it.
      IndexServiceImpl_MembersInjector.injectRepository(instance, new IndexRepository());
      return instance;
    }

    /**
     * Sets the context first and the service second, so both fields are populated once this
     * returns.
     */
    private TeacherListActivityPresenter injectTeacherListActivityPresenter(
        TeacherListActivityPresenter instance) {
      // The context is the outer component's BaseApp, so it is the same object for every presenter
      // of every screen.
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      // The service comes from getIndexServiceImpl at the moment the presenter is filled, so each
      // presenter receives its own service.
      TeacherListActivityPresenter_MembersInjector.injectIndexServiceImpl(instance, getIndexServiceImpl());
      return instance;
    }

    /**
     * Returns the same instance it was given after setting its presenter. Calling inject twice on
     * one activity replaces the presenter with a newly built one.
     */
    private TeacherListActivity injectTeacherListActivity(TeacherListActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getTeacherListActivityPresenter());
      return instance;
    }
  }

  /**
   * Factory that turns a TeacherListActivity into its subcomponent; each create call produces a
   * separate subcomponent.
   */
  private final class TeacherListActivitySubcomponentFactory implements IndexModule_ContributeTeacherListActivityInjector.TeacherListActivitySubcomponent.Factory {
    @Override
    public IndexModule_ContributeTeacherListActivityInjector.TeacherListActivitySubcomponent create(
        TeacherListActivity activity) {
      // Throws a NullPointerException for a null activity, so no subcomponent is ever built
      // without one.
      Preconditions.checkNotNull(activity);
      // The activity is passed to the constructor only at creation; injection still needs a later
      // call to inject.
      return new TeacherListActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for the teacher course detail screen. It uses CourseDetailActivityPresenter, the
   * same presenter type as the student course detail and trial screens, backed by
   * IndexServiceImpl.
   */
  private final class TeachCourseDetailActivitySubcomponentImpl implements IndexModule_ContributeTeachCourseDetailActivityInjector.TeachCourseDetailActivitySubcomponent {
    /**
     * Accepts the activity but does not store it. The subcomponent has no fields, so it depends
     * only on the outer BaseApp.
     */
    private TeachCourseDetailActivitySubcomponentImpl(TeachCourseDetailActivity activity) {}

    /**
     * Builds a new service on each call: newInstance creates it, and injectIndexServiceImpl
     * attaches a new IndexRepository before it is returned.
     */
    private IndexServiceImpl getIndexServiceImpl() {
      return injectIndexServiceImpl(IndexServiceImpl_Factory.newInstance());
    }

    /**
     * Creates and fills a new presenter each time. Nothing is cached, so one inject call yields
     * exactly one presenter, one service and one repository.
     */
    private CourseDetailActivityPresenter getCourseDetailActivityPresenter() {
      return injectCourseDetailActivityPresenter(CourseDetailActivityPresenter_Factory.newInstance());
    }

    @Override
    public void inject(TeachCourseDetailActivity activity) {
      injectTeachCourseDetailActivity(activity);
    }

    private IndexServiceImpl injectIndexServiceImpl(IndexServiceImpl instance) {
      IndexServiceImpl_MembersInjector.injectRepository(instance, new IndexRepository());
      return instance;
    }

    /**
     * getIndexServiceImpl is called inside the presenter's injection. So the service is created
     * after the presenter object exists and before the activity receives the presenter.
     */
    private CourseDetailActivityPresenter injectCourseDetailActivityPresenter(
        CourseDetailActivityPresenter instance) {
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      CourseDetailActivityPresenter_MembersInjector.injectIndexServiceImpl(instance, getIndexServiceImpl());
      return instance;
    }

    /**
     * Reached from inject. The presenter is completely built before it goes to
     * BaseMvpActivity_MembersInjector.
     */
    private TeachCourseDetailActivity injectTeachCourseDetailActivity(TeachCourseDetailActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getCourseDetailActivityPresenter());
      return instance;
    }
  }

  /**
   * Factory for TeachCourseDetailActivity; it checks the activity for null before building the
   * subcomponent.
   */
  private final class TeachCourseDetailActivitySubcomponentFactory implements IndexModule_ContributeTeachCourseDetailActivityInjector.TeachCourseDetailActivitySubcomponent.Factory {
    @Override
    public IndexModule_ContributeTeachCourseDetailActivityInjector.TeachCourseDetailActivitySubcomponent create(
        TeachCourseDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TeachCourseDetailActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for the trial course detail screen. Its chain matches the other course detail
   * screens: IndexRepository into IndexServiceImpl, into CourseDetailActivityPresenter, into the
   * activity.
   */
  private final class CourseDetailTryActivitySubcomponentImpl implements IndexModule_ContributeCourseDetailTryActivityInjector.CourseDetailTryActivitySubcomponent {
    private CourseDetailTryActivitySubcomponentImpl(CourseDetailTryActivity activity) {}

    private IndexServiceImpl getIndexServiceImpl() {
      return injectIndexServiceImpl(IndexServiceImpl_Factory.newInstance());
    }

    /**
     * Example: injecting two instances of this screen gives two separate presenters. Each has its
     * own service and repository, but both hold the same BaseApp.
     */
    private CourseDetailActivityPresenter getCourseDetailActivityPresenter() {
      return injectCourseDetailActivityPresenter(CourseDetailActivityPresenter_Factory.newInstance());
    }

    @Override
    public void inject(CourseDetailTryActivity activity) {
      injectCourseDetailTryActivity(activity);
    }

    private IndexServiceImpl injectIndexServiceImpl(IndexServiceImpl instance) {
      IndexServiceImpl_MembersInjector.injectRepository(instance, new IndexRepository());
      return instance;
    }

    private CourseDetailActivityPresenter injectCourseDetailActivityPresenter(
        CourseDetailActivityPresenter instance) {
      // Sets the application context before the service, the same order every presenter in this
      // component uses.
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      CourseDetailActivityPresenter_MembersInjector.injectIndexServiceImpl(instance, getIndexServiceImpl());
      return instance;
    }

    /**
     * Gives CourseDetailTryActivity the shared course detail presenter type, so changes to
     * CourseDetailActivityPresenter affect this screen as well.
     */
    private CourseDetailTryActivity injectCourseDetailTryActivity(CourseDetailTryActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getCourseDetailActivityPresenter());
      return instance;
    }
  }

  /**
   * Factory for CourseDetailTryActivity; it rejects a null activity before building.
   */
  private final class CourseDetailTryActivitySubcomponentFactory implements IndexModule_ContributeCourseDetailTryActivityInjector.CourseDetailTryActivitySubcomponent.Factory {
    @Override
    public IndexModule_ContributeCourseDetailTryActivityInjector.CourseDetailTryActivitySubcomponent create(
        CourseDetailTryActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CourseDetailTryActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for the student course detail screen. It is built like the teacher and trial
   * variants, with its own copies of the helper methods.
   */
  private final class CourseDetailActivitySubcomponentImpl implements IndexModule_ContributeCourseDetailActivityInjector.CourseDetailActivitySubcomponent {
    private CourseDetailActivitySubcomponentImpl(CourseDetailActivity activity) {}

    private IndexServiceImpl getIndexServiceImpl() {
      return injectIndexServiceImpl(IndexServiceImpl_Factory.newInstance());
    }

    /**
     * Creates a new presenter per call. Nothing is held in a field, so the only lasting reference
     * is the one the activity receives.
     */
    private CourseDetailActivityPresenter getCourseDetailActivityPresenter() {
      return injectCourseDetailActivityPresenter(CourseDetailActivityPresenter_Factory.newInstance());
    }

    @Override
    public void inject(CourseDetailActivity activity) {
      injectCourseDetailActivity(activity);
    }

    private IndexServiceImpl injectIndexServiceImpl(IndexServiceImpl instance) {
      IndexServiceImpl_MembersInjector.injectRepository(instance, new IndexRepository());
      return instance;
    }

    /**
     * Fills the presenter with the application context and then a newly built IndexServiceImpl,
     * and returns the same object it was given.
     */
    private CourseDetailActivityPresenter injectCourseDetailActivityPresenter(
        CourseDetailActivityPresenter instance) {
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      CourseDetailActivityPresenter_MembersInjector.injectIndexServiceImpl(instance, getIndexServiceImpl());
      return instance;
    }

    /**
     * Last step of inject: the fully built presenter is assigned to the course detail activity.
     */
    private CourseDetailActivity injectCourseDetailActivity(CourseDetailActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getCourseDetailActivityPresenter());
      return instance;
    }
  }

  /**
   * Factory for CourseDetailActivity; it rejects a null activity before construction.
   */
  private final class CourseDetailActivitySubcomponentFactory implements IndexModule_ContributeCourseDetailActivityInjector.CourseDetailActivitySubcomponent.Factory {
    @Override
    public IndexModule_ContributeCourseDetailActivityInjector.CourseDetailActivitySubcomponent create(
        CourseDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CourseDetailActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for the school map screen, giving it a SchoolMapActivityPresenter backed by
   * IndexServiceImpl.
   */
  private final class SchoolMapActivitySubcomponentImpl implements IndexModule_ContributeSchoolMapActivityInjector.SchoolMapActivitySubcomponent {
    private SchoolMapActivitySubcomponentImpl(SchoolMapActivity activity) {}

    private IndexServiceImpl getIndexServiceImpl() {
      return injectIndexServiceImpl(IndexServiceImpl_Factory.newInstance());
    }

    /**
     * Builds a new SchoolMapActivityPresenter per call, filled by injectSchoolMapActivityPresenter
     * before it is returned.
     */
    private SchoolMapActivityPresenter getSchoolMapActivityPresenter() {
      return injectSchoolMapActivityPresenter(SchoolMapActivityPresenter_Factory.newInstance());
    }

    @Override
    public void inject(SchoolMapActivity activity) {
      injectSchoolMapActivity(activity);
    }

    private IndexServiceImpl injectIndexServiceImpl(IndexServiceImpl instance) {
      IndexServiceImpl_MembersInjector.injectRepository(instance, new IndexRepository());
      return instance;
    }

    private SchoolMapActivityPresenter injectSchoolMapActivityPresenter(
        SchoolMapActivityPresenter instance) {
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      // The service handed over here is new and used only here; no other screen's presenter ever
      // receives this IndexServiceImpl.
      SchoolMapActivityPresenter_MembersInjector.injectIndexServiceImpl(instance, getIndexServiceImpl());
      return instance;
    }

    /**
     * Last step of inject: the fully built presenter becomes the activity's presenter.
     */
    private SchoolMapActivity injectSchoolMapActivity(SchoolMapActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getSchoolMapActivityPresenter());
      return instance;
    }
  }

  /**
   * Factory for SchoolMapActivity; it rejects null and builds a subcomponent.
   */
  private final class SchoolMapActivitySubcomponentFactory implements IndexModule_ContributeSchoolMapActivityInjector.SchoolMapActivitySubcomponent.Factory {
    @Override
    public IndexModule_ContributeSchoolMapActivityInjector.SchoolMapActivitySubcomponent create(
        SchoolMapActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SchoolMapActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for the dynamic publishing screen. It is the only one here whose presenter is
   * backed by MineServiceImpl and MineRepository instead of the index service.
   */
  private final class DynamicPublishActivitySubcomponentImpl implements IndexModule_ContributeDynamicPublishActivityInjector.DynamicPublishActivitySubcomponent {
    private DynamicPublishActivitySubcomponentImpl(DynamicPublishActivity activity) {}

    /**
     * Creates a MineServiceImpl and gives it a new MineRepository through injectMineServiceImpl.
     */
    private MineServiceImpl getMineServiceImpl() {
      return injectMineServiceImpl(MineServiceImpl_Factory.newInstance());
    }

    private DynamicPublishActivityPresenter getDynamicPublishActivityPresenter() {
      return injectDynamicPublishActivityPresenter(DynamicPublishActivityPresenter_Factory.newInstance());
    }

    @Override
    public void inject(DynamicPublishActivity activity) {
      injectDynamicPublishActivity(activity);
    }

    /**
     * Creates a repository inline for each service, so each publish screen's service has its own
     * MineRepository.
     */
    private MineServiceImpl injectMineServiceImpl(MineServiceImpl instance) {
      MineServiceImpl_MembersInjector.injectRepository(instance, new MineRepository());
      return instance;
    }

    private DynamicPublishActivityPresenter injectDynamicPublishActivityPresenter(
        DynamicPublishActivityPresenter instance) {
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      // Uses the mine-specific injector method, because DynamicPublishActivityPresenter takes a
      // MineServiceImpl rather than an IndexServiceImpl.
      DynamicPublishActivityPresenter_MembersInjector.injectMineServiceImpl(instance, getMineServiceImpl());
      return instance;
    }

    /**
     * Gives the publishing activity its presenter only after the context and the mine service are
     * both in place.
     */
    private DynamicPublishActivity injectDynamicPublishActivity(DynamicPublishActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getDynamicPublishActivityPresenter());
      return instance;
    }
  }

  /**
   * Factory for DynamicPublishActivity; it rejects a null activity.
   */
  private final class DynamicPublishActivitySubcomponentFactory implements IndexModule_ContributeDynamicPublishActivityInjector.DynamicPublishActivitySubcomponent.Factory {
    @Override
    public IndexModule_ContributeDynamicPublishActivityInjector.DynamicPublishActivitySubcomponent create(
        DynamicPublishActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DynamicPublishActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for the dynamic list screen. The activity's presenter type is
   * DynamicActivityPresenter, backed by IndexServiceImpl.
   */
  private final class DynamicListActivitySubcomponentImpl implements IndexModule_ContributeDynamicListActivityInjector.DynamicListActivitySubcomponent {
    private DynamicListActivitySubcomponentImpl(DynamicListActivity activity) {}

    private IndexServiceImpl getIndexServiceImpl() {
      return injectIndexServiceImpl(IndexServiceImpl_Factory.newInstance());
    }

    /**
     * Builds a new DynamicActivityPresenter on each call; the list screen never receives a
     * presenter used by another activity.
     */
    private DynamicActivityPresenter getDynamicActivityPresenter() {
      return injectDynamicActivityPresenter(DynamicActivityPresenter_Factory.newInstance());
    }

    @Override
    public void inject(DynamicListActivity activity) {
      injectDynamicListActivity(activity);
    }

    private IndexServiceImpl injectIndexServiceImpl(IndexServiceImpl instance) {
      IndexServiceImpl_MembersInjector.injectRepository(instance, new IndexRepository());
      return instance;
    }

    private DynamicActivityPresenter injectDynamicActivityPresenter(
        DynamicActivityPresenter instance) {
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      // The index service is built here, inside the presenter's injection, after the context is
      // set.
      DynamicActivityPresenter_MembersInjector.injectIndexServiceImpl(instance, getIndexServiceImpl());
      return instance;
    }

    /**
     * Assigns the completed DynamicActivityPresenter to the list activity and returns that same
     * activity.
     */
    private DynamicListActivity injectDynamicListActivity(DynamicListActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getDynamicActivityPresenter());
      return instance;
    }
  }

  /**
   * Factory for DynamicListActivity; it throws on a null activity instead of building a
   * subcomponent.
   */
  private final class DynamicListActivitySubcomponentFactory implements IndexModule_ContributeDynamicListActivityInjector.DynamicListActivitySubcomponent.Factory {
    @Override
    public IndexModule_ContributeDynamicListActivityInjector.DynamicListActivitySubcomponent create(
        DynamicListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DynamicListActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for the appointment news list screen. It uses NewsListActivityPresenter, so this
   * screen and the news list screen share presenter code but never a presenter instance.
   */
  private final class NewsAppointListActivitySubcomponentImpl implements IndexModule_ContributeNewsAppointListActivityInjector.NewsAppointListActivitySubcomponent {
    private NewsAppointListActivitySubcomponentImpl(NewsAppointListActivity activity) {}

    private IndexServiceImpl getIndexServiceImpl() {
      return injectIndexServiceImpl(IndexServiceImpl_Factory.newInstance());
    }

    /**
     * Creates a new NewsListActivityPresenter for this screen, independent of any presenter built
     * by the news list subcomponent.
     */
    private NewsListActivityPresenter getNewsListActivityPresenter() {
      return injectNewsListActivityPresenter(NewsListActivityPresenter_Factory.newInstance());
    }

    @Override
    public void inject(NewsAppointListActivity activity) {
      injectNewsAppointListActivity(activity);
    }

    private IndexServiceImpl injectIndexServiceImpl(IndexServiceImpl instance) {
      IndexServiceImpl_MembersInjector.injectRepository(instance, new IndexRepository());
      return instance;
    }

    private NewsListActivityPresenter injectNewsListActivityPresenter(
        NewsListActivityPresenter instance) {
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      // Every call here triggers getIndexServiceImpl, so each presenter is paired with exactly one
      // new service and repository.
      NewsListActivityPresenter_MembersInjector.injectIndexServiceImpl(instance, getIndexServiceImpl());
      return instance;
    }

    /**
     * Gives the appointment news list activity its fully built presenter.
     */
    private NewsAppointListActivity injectNewsAppointListActivity(NewsAppointListActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getNewsListActivityPresenter());
      return instance;
    }
  }

  /**
   * Factory for NewsAppointListActivity; it rejects null before building.
   */
  private final class NewsAppointListActivitySubcomponentFactory implements IndexModule_ContributeNewsAppointListActivityInjector.NewsAppointListActivitySubcomponent.Factory {
    @Override
    public IndexModule_ContributeNewsAppointListActivityInjector.NewsAppointListActivitySubcomponent create(
        NewsAppointListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NewsAppointListActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for the news list screen, building NewsListActivityPresenter over
   * IndexServiceImpl.
   */
  private final class NewsListActivitySubcomponentImpl implements IndexModule_ContributeNewsListActivityInjector.NewsListActivitySubcomponent {
    private NewsListActivitySubcomponentImpl(NewsListActivity activity) {}

    private IndexServiceImpl getIndexServiceImpl() {
      return injectIndexServiceImpl(IndexServiceImpl_Factory.newInstance());
    }

    /**
     * Builds the presenter anew on each call, with no reuse between inject calls.
     */
    private NewsListActivityPresenter getNewsListActivityPresenter() {
      return injectNewsListActivityPresenter(NewsListActivityPresenter_Factory.newInstance());
    }

    @Override
    public void inject(NewsListActivity activity) {
      injectNewsListActivity(activity);
    }

    private IndexServiceImpl injectIndexServiceImpl(IndexServiceImpl instance) {
      IndexServiceImpl_MembersInjector.injectRepository(instance, new IndexRepository());
      return instance;
    }

    private NewsListActivityPresenter injectNewsListActivityPresenter(
        NewsListActivityPresenter instance) {
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      NewsListActivityPresenter_MembersInjector.injectIndexServiceImpl(instance, getIndexServiceImpl());
      return instance;
    }

    /**
     * Gives NewsListActivity its presenter after the context and service are filled in.
     */
    private NewsListActivity injectNewsListActivity(NewsListActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getNewsListActivityPresenter());
      return instance;
    }
  }

  /**
   * Factory for NewsListActivity; it rejects a null activity.
   */
  private final class NewsListActivitySubcomponentFactory implements IndexModule_ContributeNewsListActivityInjector.NewsListActivitySubcomponent.Factory {
    @Override
    public IndexModule_ContributeNewsListActivityInjector.NewsListActivitySubcomponent create(
        NewsListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NewsListActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for the brand list screen, whose presenter type is BrandDetailActivityPresenter
   * backed by IndexServiceImpl.
   */
  private final class BrandListActivitySubcomponentImpl implements IndexModule_ContributeBrandListActivityInjector.BrandListActivitySubcomponent {
    private BrandListActivitySubcomponentImpl(BrandListActivity activity) {}

    /**
     * Creates a new service with a new IndexRepository each time it is called.
     */
    private IndexServiceImpl getIndexServiceImpl() {
      return injectIndexServiceImpl(IndexServiceImpl_Factory.newInstance());
    }

    /**
     * Creates a BrandDetailActivityPresenter with newInstance and fills it through
     * injectBrandDetailActivityPresenter.
     */
    private BrandDetailActivityPresenter getBrandDetailActivityPresenter() {
      return injectBrandDetailActivityPresenter(BrandDetailActivityPresenter_Factory.newInstance());
    }

    /**
     * Delegates to injectBrandListActivity and changes the activity in place.
     */
    @Override
    public void inject(BrandListActivity activity) {
      injectBrandListActivity(activity);
    }

    /**
     * Attaches a new IndexRepository to the given service and returns that same service object.
     */
    private IndexServiceImpl injectIndexServiceImpl(IndexServiceImpl instance) {
      IndexServiceImpl_MembersInjector.injectRepository(instance, new IndexRepository());
      return instance;
    }
  }
}
