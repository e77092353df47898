/*
 * Wires presenters, services and repositories into the teacher and adviser screens, with one
 * nested factory and one per-screen object for each screen. A factory receives a screen, rejects
 * null, and returns a per-screen object. That object's inject method builds the screen's presenter
 * and hands it to the screen. Building runs bottom-up: a repository is created with new and set
 * into a service, the service is set into a presenter along with the application held by the outer
 * class, and the finished presenter is set into the screen. Nothing is cached, so every inject
 * call makes a new presenter, new services and new repositories; the only shared state is the
 * application object.
 */
package com.veldavio.studyinnicesch.injection.component;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.base.ui.activity.BaseMvpActivity_MembersInjector;
import com.veldavio.studyinnicesch.common.BaseApp;
import com.veldavio.studyinnicesch.data.repository.IndexRepository;
import com.veldavio.studyinnicesch.data.repository.MineRepository;
import com.veldavio.studyinnicesch.data.repository.StudyRepository;
import com.veldavio.studyinnicesch.fragment.adviser.AdviserRecruitFragment;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeAdviserRecruitFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeCourseEvaluationActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeImmediatelyActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeJobLibraryActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeMainAdviserActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeSearchCourseActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeSearchCourseResultActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeTeacherHomeWorkActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeWorkDetailActivityInjector;
import com.veldavio.studyinnicesch.presenter.AdviserMainActivityPresenter;
import com.veldavio.studyinnicesch.presenter.AdviserMainActivityPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.AdviserSearchCourseActivityPresenter;
import com.veldavio.studyinnicesch.presenter.AdviserSearchCourseActivityPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.AdviserSearchCourseActivityPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.ImmediatelyPresenter;
import com.veldavio.studyinnicesch.presenter.ImmediatelyPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.ImmediatelyPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.JobLibraryPresenter;
import com.veldavio.studyinnicesch.presenter.JobLibraryPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.JobLibraryPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.MainActivityPresenter;
import com.veldavio.studyinnicesch.presenter.MainActivityPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.MainActivityPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.TeacherHomeWorkPresenter;
import com.veldavio.studyinnicesch.presenter.TeacherHomeWorkPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.TeacherHomeWorkPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.WorkDetailPresenter;
import com.veldavio.studyinnicesch.presenter.WorkDetailPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.WorkDetailPresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl_Factory;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl_Factory;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl_Factory;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl_MembersInjector;
import com.veldavio.studyinnicesch.ui.adviser.MainAdviserActivity;
import com.veldavio.studyinnicesch.ui.adviser.SearchCourseActivity;
import com.veldavio.studyinnicesch.ui.adviser.SearchCourseResultActivity;
import com.veldavio.studyinnicesch.ui.teacher.CourseEvaluationActivity;
import com.veldavio.studyinnicesch.ui.teacher.ImmediatelyActivity;
import com.veldavio.studyinnicesch.ui.teacher.JobLibraryActivity;
import com.veldavio.studyinnicesch.ui.teacher.TeacherHomeWorkActivity;
import com.veldavio.studyinnicesch.ui.teacher.WorkDetailActivity;
import dagger.internal.Preconditions;

/**
 * Holds the one application object that every nested per-screen object reads through
 * DaggerAppComponent.this. Every other object is made on demand and handed to the screen that
 * receives it. The nested classes are inner, not static, because they need that outer reference.
 */
public final class DaggerAppComponent implements AppComponent {
  // Application instance bound into the component, used as presenter context
  private final BaseApp arg0;

  /**
   * Entry point for course evaluation screens: each call takes a non-null screen and returns a new
   * per-screen object for it.
   */
  private final class CourseEvaluationActivitySubcomponentFactory implements SchoolModule_ContributeCourseEvaluationActivityInjector.CourseEvaluationActivitySubcomponent.Factory {
    @Override
    public SchoolModule_ContributeCourseEvaluationActivityInjector.CourseEvaluationActivitySubcomponent create(
        CourseEvaluationActivity activity) {
      // Preconditions.checkNotNull throws NullPointerException on a null screen, so a null never
      // reaches the per-screen constructor and the failure shows at creation rather than later at
      // inject time.
      Preconditions.checkNotNull(activity);
      // A new object per call; nothing is pooled, so two screens never share one per-screen
      // object.
      return new CourseEvaluationActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Same create pattern as the other factories: null check first, then a new per-screen object for
   * ImmediatelyActivity.
   */
  private final class ImmediatelyActivitySubcomponentFactory implements SchoolModule_ContributeImmediatelyActivityInjector.ImmediatelyActivitySubcomponent.Factory {
    @Override
    public SchoolModule_ContributeImmediatelyActivityInjector.ImmediatelyActivitySubcomponent create(
        ImmediatelyActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ImmediatelyActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Builds the graph for ImmediatelyActivity, the one teacher screen here whose presenter takes
   * two services, MineServiceImpl and IndexServiceImpl. It keeps no fields, so each inject call
   * rebuilds everything from scratch.
   */
  private final class ImmediatelyActivitySubcomponentImpl implements SchoolModule_ContributeImmediatelyActivityInjector.ImmediatelyActivitySubcomponent {
    private ImmediatelyActivitySubcomponentImpl(ImmediatelyActivity activity) {
    }

    /**
     * Two-step build used by every get method in these classes: the Factory's newInstance creates
     * a bare object, then the matching inject method sets its fields and returns that same object.
     * Calling newInstance alone would leave the service without a repository.
     */
    private MineServiceImpl getMineServiceImpl() {
      return injectMineServiceImpl(MineServiceImpl_Factory.newInstance());
    }

    private IndexServiceImpl getIndexServiceImpl() {
      return injectIndexServiceImpl(IndexServiceImpl_Factory.newInstance());
    }

    /**
     * Returns a fully wired presenter and is called once per inject, so injecting the same screen
     * twice gives it a second, different presenter.
     */
    private ImmediatelyPresenter getImmediatelyPresenter() {
      return injectImmediatelyPresenter(ImmediatelyPresenter_Factory.newInstance());
    }

    /**
     * Called with the screen to fill, so field injection happens when the screen asks for it; the
     * value returned by injectImmediatelyActivity is dropped because the screen is changed in
     * place.
     */
    @Override
    public void inject(ImmediatelyActivity activity) {
      injectImmediatelyActivity(activity);
    }

    /**
     * Gives each MineServiceImpl its own new MineRepository; repositories are never shared between
     * services or between screens.
     */
    private MineServiceImpl injectMineServiceImpl(MineServiceImpl instance) {
      MineServiceImpl_MembersInjector.injectRepository(instance, new MineRepository());
      return instance;
    }

    private IndexServiceImpl injectIndexServiceImpl(IndexServiceImpl instance) {
      IndexServiceImpl_MembersInjector.injectRepository(instance, new IndexRepository());
      return instance;
    }

    /**
     * Sets the presenter's fields in order: application context, then the mine service as api,
     * then the index service as indexApi. Each service comes from a fresh get call, so no other
     * presenter holds these services.
     */
    private ImmediatelyPresenter injectImmediatelyPresenter(ImmediatelyPresenter instance) {
      // Reads the application through the outer instance; every presenter built here gets this
      // same object as its context.
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      ImmediatelyPresenter_MembersInjector.injectApi(instance, getMineServiceImpl());
      ImmediatelyPresenter_MembersInjector.injectIndexApi(instance, getIndexServiceImpl());
      return instance;
    }

    /**
     * The presenter is fully built before it is assigned, so the screen's mPresenter never holds a
     * presenter whose context or services are still unset.
     */
    private ImmediatelyActivity injectImmediatelyActivity(ImmediatelyActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getImmediatelyPresenter());
      return instance;
    }
  }

  /**
   * Same create pattern as the other factories: null check, then a new per-screen object for
   * JobLibraryActivity.
   */
  private final class JobLibraryActivitySubcomponentFactory implements SchoolModule_ContributeJobLibraryActivityInjector.JobLibraryActivitySubcomponent.Factory {
    @Override
    public SchoolModule_ContributeJobLibraryActivityInjector.JobLibraryActivitySubcomponent create(
        JobLibraryActivity activity) {
      Preconditions.checkNotNull(activity);
      return new JobLibraryActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Graph for JobLibraryActivity: one IndexServiceImpl backed by a new IndexRepository, feeding a
   * new JobLibraryPresenter.
   */
  private final class JobLibraryActivitySubcomponentImpl implements SchoolModule_ContributeJobLibraryActivityInjector.JobLibraryActivitySubcomponent {
    private JobLibraryActivitySubcomponentImpl(JobLibraryActivity activity) {
    }

    private IndexServiceImpl getIndexServiceImpl() {
      return injectIndexServiceImpl(IndexServiceImpl_Factory.newInstance());
    }

    /**
     * One inject call yields one presenter, one service and one repository, three new objects in
     * all, plus the shared application.
     */
    private JobLibraryPresenter getJobLibraryPresenter() {
      return injectJobLibraryPresenter(JobLibraryPresenter_Factory.newInstance());
    }

    @Override
    public void inject(JobLibraryActivity activity) {
      injectJobLibraryActivity(activity);
    }

    private IndexServiceImpl injectIndexServiceImpl(IndexServiceImpl instance) {
      IndexServiceImpl_MembersInjector.injectRepository(instance, new IndexRepository());
      return instance;
    }

    /**
     * Unlike ImmediatelyPresenter, this presenter takes only the index service, set as api; the
     * context is set first through the base presenter injector.
     */
    private JobLibraryPresenter injectJobLibraryPresenter(JobLibraryPresenter instance) {
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      JobLibraryPresenter_MembersInjector.injectApi(instance, getIndexServiceImpl());
      return instance;
    }

    private JobLibraryActivity injectJobLibraryActivity(JobLibraryActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getJobLibraryPresenter());
      return instance;
    }
  }

  /**
   * Same create pattern as the other factories, for WorkDetailActivity.
   */
  private final class WorkDetailActivitySubcomponentFactory implements SchoolModule_ContributeWorkDetailActivityInjector.WorkDetailActivitySubcomponent.Factory {
    @Override
    public SchoolModule_ContributeWorkDetailActivityInjector.WorkDetailActivitySubcomponent create(
        WorkDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new WorkDetailActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Graph for WorkDetailActivity, the same shape as the job library graph but with
   * WorkDetailPresenter. Its injectIndexServiceImpl is a private copy, so a change to repository
   * wiring has to be made in every nested class that holds one.
   */
  private final class WorkDetailActivitySubcomponentImpl implements SchoolModule_ContributeWorkDetailActivityInjector.WorkDetailActivitySubcomponent {
    private WorkDetailActivitySubcomponentImpl(WorkDetailActivity activity) {
    }

    private IndexServiceImpl getIndexServiceImpl() {
      return injectIndexServiceImpl(IndexServiceImpl_Factory.newInstance());
    }

    private WorkDetailPresenter getWorkDetailPresenter() {
      return injectWorkDetailPresenter(WorkDetailPresenter_Factory.newInstance());
    }

    @Override
    public void inject(WorkDetailActivity activity) {
      injectWorkDetailActivity(activity);
    }

    private IndexServiceImpl injectIndexServiceImpl(IndexServiceImpl instance) {
      IndexServiceImpl_MembersInjector.injectRepository(instance, new IndexRepository());
      return instance;
    }

    /**
     * Context first, then the index service as api; the presenter gets a new service, with a new
     * repository, every time it is built.
     */
    private WorkDetailPresenter injectWorkDetailPresenter(WorkDetailPresenter instance) {
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      WorkDetailPresenter_MembersInjector.injectApi(instance, getIndexServiceImpl());
      return instance;
    }

    private WorkDetailActivity injectWorkDetailActivity(WorkDetailActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getWorkDetailPresenter());
      return instance;
    }
  }

  /**
   * Same create pattern as the other factories, for TeacherHomeWorkActivity.
   */
  private final class TeacherHomeWorkActivitySubcomponentFactory implements SchoolModule_ContributeTeacherHomeWorkActivityInjector.TeacherHomeWorkActivitySubcomponent.Factory {
    @Override
    public SchoolModule_ContributeTeacherHomeWorkActivityInjector.TeacherHomeWorkActivitySubcomponent create(
        TeacherHomeWorkActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TeacherHomeWorkActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Graph for TeacherHomeWorkActivity: a TeacherHomeWorkPresenter with an IndexServiceImpl as api,
   * all built anew on every inject.
   */
  private final class TeacherHomeWorkActivitySubcomponentImpl implements SchoolModule_ContributeTeacherHomeWorkActivityInjector.TeacherHomeWorkActivitySubcomponent {
    private TeacherHomeWorkActivitySubcomponentImpl(TeacherHomeWorkActivity activity) {
    }

    private IndexServiceImpl getIndexServiceImpl() {
      return injectIndexServiceImpl(IndexServiceImpl_Factory.newInstance());
    }

    private TeacherHomeWorkPresenter getTeacherHomeWorkPresenter() {
      return injectTeacherHomeWorkPresenter(TeacherHomeWorkPresenter_Factory.newInstance());
    }

    @Override
    public void inject(TeacherHomeWorkActivity activity) {
      injectTeacherHomeWorkActivity(activity);
    }

    private IndexServiceImpl injectIndexServiceImpl(IndexServiceImpl instance) {
      IndexServiceImpl_MembersInjector.injectRepository(instance, new IndexRepository());
      return instance;
    }

    /**
     * Context first, then a fresh index service as api, the same two steps as the job library and
     * work detail presenters.
     */
    private TeacherHomeWorkPresenter injectTeacherHomeWorkPresenter(
        TeacherHomeWorkPresenter instance) {
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      TeacherHomeWorkPresenter_MembersInjector.injectApi(instance, getIndexServiceImpl());
      return instance;
    }

    private TeacherHomeWorkActivity injectTeacherHomeWorkActivity(TeacherHomeWorkActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getTeacherHomeWorkPresenter());
      return instance;
    }
  }

  /**
   * Same create pattern as the other factories, for SearchCourseResultActivity.
   */
  private final class SearchCourseResultActivitySubcomponentFactory implements SchoolModule_ContributeSearchCourseResultActivityInjector.SearchCourseResultActivitySubcomponent.Factory {
    @Override
    public SchoolModule_ContributeSearchCourseResultActivityInjector.SearchCourseResultActivitySubcomponent create(
        SearchCourseResultActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SearchCourseResultActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Graph for SearchCourseResultActivity. It uses the same presenter type as SearchCourseActivity,
   * AdviserSearchCourseActivityPresenter, but builds its own instance, so the search and result
   * screens always hold separate presenter objects with separate services.
   */
  private final class SearchCourseResultActivitySubcomponentImpl implements SchoolModule_ContributeSearchCourseResultActivityInjector.SearchCourseResultActivitySubcomponent {
    private SearchCourseResultActivitySubcomponentImpl(SearchCourseResultActivity activity) {
    }

    private StudyServiceImpl getStudyServiceImpl() {
      return injectStudyServiceImpl(StudyServiceImpl_Factory.newInstance());
    }

    private MineServiceImpl getMineServiceImpl() {
      return injectMineServiceImpl(MineServiceImpl_Factory.newInstance());
    }

    /**
     * One inject call makes one presenter, two services and two repositories: five new objects per
     * screen.
     */
    private AdviserSearchCourseActivityPresenter getAdviserSearchCourseActivityPresenter() {
      return injectAdviserSearchCourseActivityPresenter(AdviserSearchCourseActivityPresenter_Factory.newInstance());
    }

    @Override
    public void inject(SearchCourseResultActivity activity) {
      injectSearchCourseResultActivity(activity);
    }

    private StudyServiceImpl injectStudyServiceImpl(StudyServiceImpl instance) {
      StudyServiceImpl_MembersInjector.injectRepository(instance, new StudyRepository());
      return instance;
    }

    private MineServiceImpl injectMineServiceImpl(MineServiceImpl instance) {
      MineServiceImpl_MembersInjector.injectRepository(instance, new MineRepository());
      return instance;
    }

    /**
     * Sets context, then studyServiceImpl, then mineServiceImpl. Here the presenter's field names
     * follow the service types, not the api naming used by the teacher presenters.
     */
    private AdviserSearchCourseActivityPresenter injectAdviserSearchCourseActivityPresenter(
        AdviserSearchCourseActivityPresenter instance) {
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      AdviserSearchCourseActivityPresenter_MembersInjector.injectStudyServiceImpl(instance, getStudyServiceImpl());
      AdviserSearchCourseActivityPresenter_MembersInjector.injectMineServiceImpl(instance, getMineServiceImpl());
      return instance;
    }

    private SearchCourseResultActivity injectSearchCourseResultActivity(
        SearchCourseResultActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getAdviserSearchCourseActivityPresenter());
      return instance;
    }
  }

  /**
   * Same create pattern as the other factories, for SearchCourseActivity.
   */
  private final class SearchCourseActivitySubcomponentFactory implements SchoolModule_ContributeSearchCourseActivityInjector.SearchCourseActivitySubcomponent.Factory {
    @Override
    public SchoolModule_ContributeSearchCourseActivityInjector.SearchCourseActivitySubcomponent create(
        SearchCourseActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SearchCourseActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Same wiring as the result screen's object, kept as a separate copy, so editing one of the two
   * does not change the other.
   */
  private final class SearchCourseActivitySubcomponentImpl implements SchoolModule_ContributeSearchCourseActivityInjector.SearchCourseActivitySubcomponent {
    private SearchCourseActivitySubcomponentImpl(SearchCourseActivity activity) {
    }

    private StudyServiceImpl getStudyServiceImpl() {
      return injectStudyServiceImpl(StudyServiceImpl_Factory.newInstance());
    }

    private MineServiceImpl getMineServiceImpl() {
      return injectMineServiceImpl(MineServiceImpl_Factory.newInstance());
    }

    private AdviserSearchCourseActivityPresenter getAdviserSearchCourseActivityPresenter() {
      return injectAdviserSearchCourseActivityPresenter(AdviserSearchCourseActivityPresenter_Factory.newInstance());
    }

    @Override
    public void inject(SearchCourseActivity activity) {
      injectSearchCourseActivity(activity);
    }

    private StudyServiceImpl injectStudyServiceImpl(StudyServiceImpl instance) {
      StudyServiceImpl_MembersInjector.injectRepository(instance, new StudyRepository());
      return instance;
    }

    private MineServiceImpl injectMineServiceImpl(MineServiceImpl instance) {
      MineServiceImpl_MembersInjector.injectRepository(instance, new MineRepository());
      return instance;
    }

    /**
     * Identical to the result screen's presenter injection: context, then the study service, then
     * the mine service, each freshly built.
     */
    private AdviserSearchCourseActivityPresenter injectAdviserSearchCourseActivityPresenter(
        AdviserSearchCourseActivityPresenter instance) {
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      AdviserSearchCourseActivityPresenter_MembersInjector.injectStudyServiceImpl(instance, getStudyServiceImpl());
      AdviserSearchCourseActivityPresenter_MembersInjector.injectMineServiceImpl(instance, getMineServiceImpl());
      return instance;
    }

    private SearchCourseActivity injectSearchCourseActivity(SearchCourseActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getAdviserSearchCourseActivityPresenter());
      return instance;
    }
  }

  /**
   * Same create pattern as the other factories, for MainAdviserActivity.
   */
  private final class MainAdviserActivitySubcomponentFactory implements SchoolModule_ContributeMainAdviserActivityInjector.MainAdviserActivitySubcomponent.Factory {
    @Override
    public SchoolModule_ContributeMainAdviserActivityInjector.MainAdviserActivitySubcomponent create(
        MainAdviserActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MainAdviserActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Graph for MainAdviserActivity, whose presenter type is MainActivityPresenter; that presenter
   * takes only the mine service.
   */
  private final class MainAdviserActivitySubcomponentImpl implements SchoolModule_ContributeMainAdviserActivityInjector.MainAdviserActivitySubcomponent {
    private MainAdviserActivitySubcomponentImpl(MainAdviserActivity activity) {
    }

    private MineServiceImpl getMineServiceImpl() {
      return injectMineServiceImpl(MineServiceImpl_Factory.newInstance());
    }

    private MainActivityPresenter getMainActivityPresenter() {
      return injectMainActivityPresenter(MainActivityPresenter_Factory.newInstance());
    }

    @Override
    public void inject(MainAdviserActivity activity) {
      injectMainAdviserActivity(activity);
    }

    private MineServiceImpl injectMineServiceImpl(MineServiceImpl instance) {
      MineServiceImpl_MembersInjector.injectRepository(instance, new MineRepository());
      return instance;
    }

    /**
     * Context first, then a fresh mine service into the mineServiceImpl field.
     */
    private MainActivityPresenter injectMainActivityPresenter(MainActivityPresenter instance) {
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      MainActivityPresenter_MembersInjector.injectMineServiceImpl(instance, getMineServiceImpl());
      return instance;
    }

    private MainAdviserActivity injectMainAdviserActivity(MainAdviserActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getMainActivityPresenter());
      return instance;
    }
  }

  /**
   * Graph for AdviserRecruitFragment, a fragment rather than an activity. It can build study, mine
   * and index services, each with its own new repository, and an AdviserMainActivityPresenter.
   */
  private final class AdviserRecruitFragmentSubcomponentImpl implements SchoolModule_ContributeAdviserRecruitFragmentInjector.AdviserRecruitFragmentSubcomponent {
    private AdviserRecruitFragmentSubcomponentImpl(AdviserRecruitFragment fragment) {
    }

    /**
     * Each call returns a new StudyServiceImpl with its own StudyRepository; nothing is kept
     * between calls.
     */
    private StudyServiceImpl getStudyServiceImpl() {
      return injectStudyServiceImpl(StudyServiceImpl_Factory.newInstance());
    }

    private MineServiceImpl getMineServiceImpl() {
      return injectMineServiceImpl(MineServiceImpl_Factory.newInstance());
    }

    private IndexServiceImpl getIndexServiceImpl() {
      return injectIndexServiceImpl(IndexServiceImpl_Factory.newInstance());
    }

    /**
     * Uses the same newInstance-then-inject pattern as the other get methods.
     */
    private AdviserMainActivityPresenter getAdviserMainActivityPresenter() {
      return injectAdviserMainActivityPresenter(AdviserMainActivityPresenter_Factory.newInstance());
    }

    /**
     * Called with the fragment to fill; the fragment is changed in place and the returned value is
     * not used.
     */
    @Override
    public void inject(AdviserRecruitFragment fragment) {
      injectAdviserRecruitFragment(fragment);
    }

    /**
     * Same repository wiring as the other study service builders: one new StudyRepository per
     * service.
     */
    private StudyServiceImpl injectStudyServiceImpl(StudyServiceImpl instance) {
      StudyServiceImpl_MembersInjector.injectRepository(instance, new StudyRepository());
      return instance;
    }

    /**
     * One new MineRepository per mine service, the same as in the activity graphs.
     */
    private MineServiceImpl injectMineServiceImpl(MineServiceImpl instance) {
      MineServiceImpl_MembersInjector.injectRepository(instance, new MineRepository());
      return instance;
    }

    /**
     * One new IndexRepository per index service, the same as in the teacher graphs.
     */
    private IndexServiceImpl injectIndexServiceImpl(IndexServiceImpl instance) {
      IndexServiceImpl_MembersInjector.injectRepository(instance, new IndexRepository());
      return instance;
    }
  }
}
