/*
 * Builds the per-screen object graphs that wire presenters and data services into the app's
 * activities and the school fragment, following Dagger's subcomponent pattern. For each screen, a
 * factory checks that the screen is non-null and returns a subcomponent. That subcomponent's
 * inject method builds a new presenter, fills its context with the shared BaseApp and its
 * services, then stores it in the screen's mPresenter field. Services are built the same way, each
 * with a new repository, so only the BaseApp is shared between screens or between two inject
 * calls. Three screens get a subcomponent whose inject does nothing.
 */
package com.veldavio.studyinnicesch.injection.component;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.base.ui.activity.BaseMvpActivity_MembersInjector;
import com.veldavio.base.ui.fragment.BaseMvpFragment_MembersInjector;
import com.veldavio.studyinnicesch.common.BaseApp;
import com.veldavio.studyinnicesch.data.repository.IndexRepository;
import com.veldavio.studyinnicesch.data.repository.MineRepository;
import com.veldavio.studyinnicesch.data.repository.StudyRepository;
import com.veldavio.studyinnicesch.fragment.SchoolFragment;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeApproveActivityInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeCertificateActivityInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeCourseListActivityInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeEditImGroupActivityInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeMainActivityInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeScanActivityInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeTeacherListActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeAllCategoryActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeEducationCategoryActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeSchoolDetailActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeSchoolFragmentInjector;
import com.veldavio.studyinnicesch.presenter.AllCategoryActivityPresenter;
import com.veldavio.studyinnicesch.presenter.AllCategoryActivityPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.AllCategoryActivityPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.ApprovePresenter;
import com.veldavio.studyinnicesch.presenter.ApprovePresenter_Factory;
import com.veldavio.studyinnicesch.presenter.ApprovePresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.CourseListActivityPresenter;
import com.veldavio.studyinnicesch.presenter.CourseListActivityPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.CourseListActivityPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.EducationCategoryActivityPresenter;
import com.veldavio.studyinnicesch.presenter.EducationCategoryActivityPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.EducationCategoryActivityPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.MainActivityPresenter;
import com.veldavio.studyinnicesch.presenter.MainActivityPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.MainActivityPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.SchoolDetailActivityPresenter;
import com.veldavio.studyinnicesch.presenter.SchoolDetailActivityPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.SchoolDetailActivityPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.SchoolFragmentPresenter;
import com.veldavio.studyinnicesch.presenter.SchoolFragmentPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.SchoolFragmentPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.TeacherListActivityPresenter;
import com.veldavio.studyinnicesch.presenter.TeacherListActivityPresenter_Factory;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl_Factory;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl_Factory;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl_Factory;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl_MembersInjector;
import com.veldavio.studyinnicesch.ui.ApproveActivity;
import com.veldavio.studyinnicesch.ui.CertificateActivity;
import com.veldavio.studyinnicesch.ui.EditImGroupActivity;
import com.veldavio.studyinnicesch.ui.ScanActivity;
import com.veldavio.studyinnicesch.ui.student.AllCategoryActivity;
import com.veldavio.studyinnicesch.ui.student.CourseListActivity;
import com.veldavio.studyinnicesch.ui.student.EducationCategoryActivity;
import com.veldavio.studyinnicesch.ui.student.MainActivity;
import com.veldavio.studyinnicesch.ui.student.SchoolDetailActivity;
import com.veldavio.studyinnicesch.ui.student.TeacherListActivity;
import dagger.internal.Preconditions;

/*
 * Dagger component holding the subcomponent implementations and their factories
 * for the school, index and student screens, and the helpers that inject their
 * services and presenters.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The single BaseApp held by the component; every subcomponent reads it through
   * DaggerAppComponent.this, which requires them to be inner, non-static classes, and it becomes
   * the context of every presenter built here.
   */
  private final BaseApp arg0;

  /**
   * Object graph for SchoolDetailActivity; it keeps no state, so each call to inject builds a
   * complete new presenter with its own IndexServiceImpl and MineServiceImpl.
   */
  private final class SchoolDetailActivitySubcomponentImpl
      implements SchoolModule_ContributeSchoolDetailActivityInjector.SchoolDetailActivitySubcomponent {
    /**
     * The activity argument is not stored; inject receives the screen again as its own argument.
     */
    private SchoolDetailActivitySubcomponentImpl(SchoolDetailActivity activity) {
    }

    /**
     * Creates a new service and runs it through injectIndexServiceImpl, so every call returns a
     * distinct instance backed by a distinct IndexRepository; no instance is cached or reused.
     */
    private IndexServiceImpl getIndexServiceImpl() {
      return injectIndexServiceImpl(IndexServiceImpl_Factory.newInstance());
    }

    /**
     * Same pattern as the index service: a new MineServiceImpl, filled with a new MineRepository,
     * on each call.
     */
    private MineServiceImpl getMineServiceImpl() {
      return injectMineServiceImpl(MineServiceImpl_Factory.newInstance());
    }

    /**
     * Built bottom-up: the bare presenter comes from its factory, then
     * injectSchoolDetailActivityPresenter fills its fields and calls both service getters, so one
     * call here creates one presenter, two services and two repositories.
     */
    private SchoolDetailActivityPresenter getSchoolDetailActivityPresenter() {
      return injectSchoolDetailActivityPresenter(SchoolDetailActivityPresenter_Factory.newInstance());
    }

    /**
     * Entry point called for the screen; it discards the returned instance because the activity is
     * modified in place.
     */
    @Override
    public void inject(SchoolDetailActivity activity) {
      injectSchoolDetailActivity(activity);
    }

    /**
     * Sets the repository field on the given service and returns the same object, so the getter
     * can create and inject in one expression.
     */
    private IndexServiceImpl injectIndexServiceImpl(IndexServiceImpl instance) {
      IndexServiceImpl_MembersInjector.injectRepository(instance, new IndexRepository());
      return instance;
    }

    private MineServiceImpl injectMineServiceImpl(MineServiceImpl instance) {
      MineServiceImpl_MembersInjector.injectRepository(instance, new MineRepository());
      return instance;
    }

    /**
     * Context is set first from the shared BaseApp, then both services; all three setters act on
     * the same instance, and the presenter is returned only after every field is set, so the
     * activity never receives a half-filled presenter.
     */
    private SchoolDetailActivityPresenter injectSchoolDetailActivityPresenter(
        SchoolDetailActivityPresenter instance) {
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      SchoolDetailActivityPresenter_MembersInjector.injectIndexServiceImpl(instance, getIndexServiceImpl());
      SchoolDetailActivityPresenter_MembersInjector.injectMineServiceImpl(instance, getMineServiceImpl());
      return instance;
    }

    /**
     * Assigns the presenter to the mPresenter field declared on the base MVP activity; the
     * presenter is fully built before this assignment.
     */
    private SchoolDetailActivity injectSchoolDetailActivity(SchoolDetailActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getSchoolDetailActivityPresenter());
      return instance;
    }
  }

  /**
   * Factory for SchoolDetailActivity subcomponents; each create call returns a new, stateless
   * subcomponent.
   */
  private final class SchoolDetailActivitySubcomponentFactory
      implements SchoolModule_ContributeSchoolDetailActivityInjector.SchoolDetailActivitySubcomponent.Factory {
    @Override
    public SchoolModule_ContributeSchoolDetailActivityInjector.SchoolDetailActivitySubcomponent create(
        SchoolDetailActivity activity) {
      // Preconditions.checkNotNull throws NullPointerException when the activity is null, so a
      // null screen fails here rather than later inside inject.
      Preconditions.checkNotNull(activity);
      return new SchoolDetailActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Same graph as the school detail screen: on every inject, the presenter gets the BaseApp
   * context plus a new IndexServiceImpl and MineServiceImpl.
   */
  private final class EducationCategoryActivitySubcomponentImpl
      implements SchoolModule_ContributeEducationCategoryActivityInjector.EducationCategoryActivitySubcomponent {
    private EducationCategoryActivitySubcomponentImpl(EducationCategoryActivity activity) {
    }

    private IndexServiceImpl getIndexServiceImpl() {
      return injectIndexServiceImpl(IndexServiceImpl_Factory.newInstance());
    }

    private MineServiceImpl getMineServiceImpl() {
      return injectMineServiceImpl(MineServiceImpl_Factory.newInstance());
    }

    /**
     * One call yields one presenter holding two fresh services, each with its own repository; a
     * second inject on the same activity therefore sets its mPresenter to an unrelated presenter.
     */
    private EducationCategoryActivityPresenter getEducationCategoryActivityPresenter() {
      return injectEducationCategoryActivityPresenter(EducationCategoryActivityPresenter_Factory.newInstance());
    }

    @Override
    public void inject(EducationCategoryActivity activity) {
      injectEducationCategoryActivity(activity);
    }

    /**
     * Each service gets its own new IndexRepository; two services built by this subcomponent never
     * share one.
     */
    private IndexServiceImpl injectIndexServiceImpl(IndexServiceImpl instance) {
      IndexServiceImpl_MembersInjector.injectRepository(instance, new IndexRepository());
      return instance;
    }

    private MineServiceImpl injectMineServiceImpl(MineServiceImpl instance) {
      MineServiceImpl_MembersInjector.injectRepository(instance, new MineRepository());
      return instance;
    }

    private EducationCategoryActivityPresenter injectEducationCategoryActivityPresenter(
        EducationCategoryActivityPresenter instance) {
      // Order matches the other presenters: context, then IndexServiceImpl, then MineServiceImpl,
      // each from a new getter call.
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      EducationCategoryActivityPresenter_MembersInjector.injectIndexServiceImpl(instance, getIndexServiceImpl());
      EducationCategoryActivityPresenter_MembersInjector.injectMineServiceImpl(instance, getMineServiceImpl());
      return instance;
    }

    private EducationCategoryActivity injectEducationCategoryActivity(
        EducationCategoryActivity instance) {
      // The activity's mPresenter is set to the presenter built above; nothing else on the
      // activity is touched.
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getEducationCategoryActivityPresenter());
      return instance;
    }
  }

  /**
   * Creates one subcomponent per EducationCategoryActivity after a null check.
   */
  private final class EducationCategoryActivitySubcomponentFactory
      implements SchoolModule_ContributeEducationCategoryActivityInjector.EducationCategoryActivitySubcomponent.Factory {
    @Override
    public SchoolModule_ContributeEducationCategoryActivityInjector.EducationCategoryActivitySubcomponent create(
        EducationCategoryActivity activity) {
      Preconditions.checkNotNull(activity);
      return new EducationCategoryActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Lighter graph: the presenter depends only on MineServiceImpl, so inject builds one presenter,
   * one service and one repository.
   */
  private final class AllCategoryActivitySubcomponentImpl
      implements SchoolModule_ContributeAllCategoryActivityInjector.AllCategoryActivitySubcomponent {
    private AllCategoryActivitySubcomponentImpl(AllCategoryActivity activity) {
    }

    /**
     * The only service this screen's presenter receives; it is built anew for every presenter.
     */
    private MineServiceImpl getMineServiceImpl() {
      return injectMineServiceImpl(MineServiceImpl_Factory.newInstance());
    }

    private AllCategoryActivityPresenter getAllCategoryActivityPresenter() {
      return injectAllCategoryActivityPresenter(AllCategoryActivityPresenter_Factory.newInstance());
    }

    @Override
    public void inject(AllCategoryActivity activity) {
      injectAllCategoryActivity(activity);
    }

    /**
     * Gives the service a new MineRepository; repositories are never shared between services here.
     */
    private MineServiceImpl injectMineServiceImpl(MineServiceImpl instance) {
      MineServiceImpl_MembersInjector.injectRepository(instance, new MineRepository());
      return instance;
    }

    private AllCategoryActivityPresenter injectAllCategoryActivityPresenter(
        AllCategoryActivityPresenter instance) {
      // Context first, then the single service, matching the order used by the other presenters.
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      AllCategoryActivityPresenter_MembersInjector.injectMineServiceImpl(instance, getMineServiceImpl());
      return instance;
    }

    private AllCategoryActivity injectAllCategoryActivity(AllCategoryActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getAllCategoryActivityPresenter());
      return instance;
    }
  }

  /**
   * create rejects a null AllCategoryActivity and otherwise returns a new subcomponent that does
   * not keep it.
   */
  private final class AllCategoryActivitySubcomponentFactory
      implements SchoolModule_ContributeAllCategoryActivityInjector.AllCategoryActivitySubcomponent.Factory {
    @Override
    public SchoolModule_ContributeAllCategoryActivityInjector.AllCategoryActivitySubcomponent create(
        AllCategoryActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AllCategoryActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Graph for the school fragment; unlike the activity graphs, it pairs StudyServiceImpl with
   * MineServiceImpl and stores the presenter through the fragment base class.
   */
  private final class SchoolFragmentSubcomponentImpl
      implements SchoolModule_ContributeSchoolFragmentInjector.SchoolFragmentSubcomponent {
    private SchoolFragmentSubcomponentImpl(SchoolFragment fragment) {
    }

    /**
     * A new StudyServiceImpl per call, wired to a new StudyRepository by injectStudyServiceImpl.
     */
    private StudyServiceImpl getStudyServiceImpl() {
      return injectStudyServiceImpl(StudyServiceImpl_Factory.newInstance());
    }

    private MineServiceImpl getMineServiceImpl() {
      return injectMineServiceImpl(MineServiceImpl_Factory.newInstance());
    }

    private SchoolFragmentPresenter getSchoolFragmentPresenter() {
      return injectSchoolFragmentPresenter(SchoolFragmentPresenter_Factory.newInstance());
    }

    /**
     * Fragment counterpart of the activity inject methods; the fragment is filled in place and
     * nothing is returned.
     */
    @Override
    public void inject(SchoolFragment fragment) {
      injectSchoolFragment(fragment);
    }

    /**
     * The repository is assigned through StudyServiceImpl_MembersInjector before the service is
     * handed to the presenter.
     */
    private StudyServiceImpl injectStudyServiceImpl(StudyServiceImpl instance) {
      StudyServiceImpl_MembersInjector.injectRepository(instance, new StudyRepository());
      return instance;
    }

    private MineServiceImpl injectMineServiceImpl(MineServiceImpl instance) {
      MineServiceImpl_MembersInjector.injectRepository(instance, new MineRepository());
      return instance;
    }

    /**
     * Context from the shared BaseApp, then the study service, then the mine service; each getter
     * call builds a fresh chain down to its repository.
     */
    private SchoolFragmentPresenter injectSchoolFragmentPresenter(SchoolFragmentPresenter instance) {
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      SchoolFragmentPresenter_MembersInjector.injectStudyServiceImpl(instance, getStudyServiceImpl());
      SchoolFragmentPresenter_MembersInjector.injectMineServiceImpl(instance, getMineServiceImpl());
      return instance;
    }

    private SchoolFragment injectSchoolFragment(SchoolFragment instance) {
      // Uses BaseMvpFragment_MembersInjector instead of the activity injector because the
      // mPresenter field here belongs to the fragment base class.
      BaseMvpFragment_MembersInjector.injectMPresenter(instance, getSchoolFragmentPresenter());
      return instance;
    }
  }

  /**
   * Null-checks the fragment, then returns a new subcomponent for it.
   */
  private final class SchoolFragmentSubcomponentFactory
      implements SchoolModule_ContributeSchoolFragmentInjector.SchoolFragmentSubcomponent.Factory {
    @Override
    public SchoolModule_ContributeSchoolFragmentInjector.SchoolFragmentSubcomponent create(
        SchoolFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SchoolFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * CertificateActivity has no members filled here: the subcomponent holds no getters, and its
   * inject leaves the activity unchanged.
   */
  private final class CertificateActivitySubcomponentImpl
      implements IndexModule_ContributeCertificateActivityInjector.CertificateActivitySubcomponent {
    private CertificateActivitySubcomponentImpl(CertificateActivity activity) {
    }

    /**
     * Does nothing, so no field of the activity is set through this path.
     */
    @Override
    public void inject(CertificateActivity activity) {
    }
  }

  /**
   * Still performs the null check, so even a subcomponent that injects nothing cannot be created
   * for a null activity.
   */
  private final class CertificateActivitySubcomponentFactory
      implements IndexModule_ContributeCertificateActivityInjector.CertificateActivitySubcomponent.Factory {
    @Override
    public IndexModule_ContributeCertificateActivityInjector.CertificateActivitySubcomponent create(
        CertificateActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CertificateActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Graph for ApproveActivity: one ApprovePresenter with the BaseApp context and a new
   * MineServiceImpl.
   */
  private final class ApproveActivitySubcomponentImpl
      implements IndexModule_ContributeApproveActivityInjector.ApproveActivitySubcomponent {
    private ApproveActivitySubcomponentImpl(ApproveActivity activity) {
    }

    private MineServiceImpl getMineServiceImpl() {
      return injectMineServiceImpl(MineServiceImpl_Factory.newInstance());
    }

    /**
     * Creates the bare presenter and completes it through injectApprovePresenter, which calls
     * getMineServiceImpl once.
     */
    private ApprovePresenter getApprovePresenter() {
      return injectApprovePresenter(ApprovePresenter_Factory.newInstance());
    }

    @Override
    public void inject(ApproveActivity activity) {
      injectApproveActivity(activity);
    }

    private MineServiceImpl injectMineServiceImpl(MineServiceImpl instance) {
      MineServiceImpl_MembersInjector.injectRepository(instance, new MineRepository());
      return instance;
    }

    /**
     * Fields are set context first, then the service; the completed presenter is then handed to
     * the activity.
     */
    private ApprovePresenter injectApprovePresenter(ApprovePresenter instance) {
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      ApprovePresenter_MembersInjector.injectMineServiceImpl(instance, getMineServiceImpl());
      return instance;
    }

    private ApproveActivity injectApproveActivity(ApproveActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getApprovePresenter());
      return instance;
    }
  }

  /**
   * Null check, then a new subcomponent that does not keep the activity.
   */
  private final class ApproveActivitySubcomponentFactory
      implements IndexModule_ContributeApproveActivityInjector.ApproveActivitySubcomponent.Factory {
    @Override
    public IndexModule_ContributeApproveActivityInjector.ApproveActivitySubcomponent create(
        ApproveActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ApproveActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Like the certificate screen, the scan screen's subcomponent injects nothing.
   */
  private final class ScanActivitySubcomponentImpl
      implements IndexModule_ContributeScanActivityInjector.ScanActivitySubcomponent {
    private ScanActivitySubcomponentImpl(ScanActivity activity) {
    }

    @Override
    public void inject(ScanActivity activity) {
    }
  }

  /**
   * create throws on a null ScanActivity; otherwise it returns a fresh subcomponent whose inject
   * has no effect.
   */
  private final class ScanActivitySubcomponentFactory
      implements IndexModule_ContributeScanActivityInjector.ScanActivitySubcomponent.Factory {
    @Override
    public IndexModule_ContributeScanActivityInjector.ScanActivitySubcomponent create(
        ScanActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ScanActivitySubcomponentImpl(activity);
    }
  }

  /**
   * EditImGroupActivity also receives nothing here; inject returns without touching the activity.
   */
  private final class EditImGroupActivitySubcomponentImpl
      implements IndexModule_ContributeEditImGroupActivityInjector.EditImGroupActivitySubcomponent {
    private EditImGroupActivitySubcomponentImpl(EditImGroupActivity activity) {
    }

    @Override
    public void inject(EditImGroupActivity activity) {
    }
  }

  /**
   * Null check, then construction: the same two steps every factory in this class performs.
   */
  private final class EditImGroupActivitySubcomponentFactory
      implements IndexModule_ContributeEditImGroupActivityInjector.EditImGroupActivitySubcomponent.Factory {
    @Override
    public IndexModule_ContributeEditImGroupActivityInjector.EditImGroupActivitySubcomponent create(
        EditImGroupActivity activity) {
      Preconditions.checkNotNull(activity);
      return new EditImGroupActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Graph for MainActivity: the presenter needs only MineServiceImpl, like the approve and
   * all-category screens.
   */
  private final class MainActivitySubcomponentImpl
      implements IndexModule_ContributeMainActivityInjector.MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(MainActivity activity) {
    }

    private MineServiceImpl getMineServiceImpl() {
      return injectMineServiceImpl(MineServiceImpl_Factory.newInstance());
    }

    /**
     * Each call builds a new presenter; its MineServiceImpl and MineRepository are created inside
     * injectMainActivityPresenter, not beforehand.
     */
    private MainActivityPresenter getMainActivityPresenter() {
      return injectMainActivityPresenter(MainActivityPresenter_Factory.newInstance());
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    private MineServiceImpl injectMineServiceImpl(MineServiceImpl instance) {
      MineServiceImpl_MembersInjector.injectRepository(instance, new MineRepository());
      return instance;
    }

    private MainActivityPresenter injectMainActivityPresenter(MainActivityPresenter instance) {
      // The shared BaseApp becomes the presenter's context; it is the only object shared across
      // all screens built here.
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      MainActivityPresenter_MembersInjector.injectMineServiceImpl(instance, getMineServiceImpl());
      return instance;
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getMainActivityPresenter());
      return instance;
    }
  }

  /**
   * Returns a new MainActivity subcomponent after rejecting null.
   */
  private final class MainActivitySubcomponentFactory
      implements IndexModule_ContributeMainActivityInjector.MainActivitySubcomponent.Factory {
    @Override
    public IndexModule_ContributeMainActivityInjector.MainActivitySubcomponent create(
        MainActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MainActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Graph for CourseListActivity: a presenter plus one IndexServiceImpl, each built anew on every
   * inject.
   */
  private final class CourseListActivitySubcomponentImpl
      implements IndexModule_ContributeCourseListActivityInjector.CourseListActivitySubcomponent {
    private CourseListActivitySubcomponentImpl(CourseListActivity activity) {
    }

    /**
     * Every call creates one service and one repository; calling it twice gives two unrelated
     * services.
     */
    private IndexServiceImpl getIndexServiceImpl() {
      return injectIndexServiceImpl(IndexServiceImpl_Factory.newInstance());
    }

    private CourseListActivityPresenter getCourseListActivityPresenter() {
      return injectCourseListActivityPresenter(CourseListActivityPresenter_Factory.newInstance());
    }

    @Override
    public void inject(CourseListActivity activity) {
      injectCourseListActivity(activity);
    }

    /**
     * Wires a new IndexRepository into the given service and returns that same service.
     */
    private IndexServiceImpl injectIndexServiceImpl(IndexServiceImpl instance) {
      IndexServiceImpl_MembersInjector.injectRepository(instance, new IndexRepository());
      return instance;
    }

    private CourseListActivityPresenter injectCourseListActivityPresenter(
        CourseListActivityPresenter instance) {
      // Context first, then the index service obtained from a fresh getter call.
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      CourseListActivityPresenter_MembersInjector.injectIndexServiceImpl(instance, getIndexServiceImpl());
      return instance;
    }

    private CourseListActivity injectCourseListActivity(CourseListActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getCourseListActivityPresenter());
      return instance;
    }
  }

  /**
   * create null-checks the activity and returns a new subcomponent.
   */
  private final class CourseListActivitySubcomponentFactory
      implements IndexModule_ContributeCourseListActivityInjector.CourseListActivitySubcomponent.Factory {
    @Override
    public IndexModule_ContributeCourseListActivityInjector.CourseListActivitySubcomponent create(
        CourseListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CourseListActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for TeacherListActivity, holding builders for an IndexServiceImpl and a
   * TeacherListActivityPresenter.
   */
  private final class TeacherListActivitySubcomponentImpl
      implements IndexModule_ContributeTeacherListActivityInjector.TeacherListActivitySubcomponent {
    private TeacherListActivitySubcomponentImpl(TeacherListActivity activity) {
    }

    /**
     * Returns a new IndexServiceImpl on every call after passing it through
     * injectIndexServiceImpl; nothing is cached.
     */
    private IndexServiceImpl getIndexServiceImpl() {
      return injectIndexServiceImpl(IndexServiceImpl_Factory.newInstance());
    }

    /**
     * The bare presenter comes from TeacherListActivityPresenter_Factory and is passed to
     * injectTeacherListActivityPresenter before being returned.
     */
    private TeacherListActivityPresenter getTeacherListActivityPresenter() {
      return injectTeacherListActivityPresenter(TeacherListActivityPresenter_Factory.newInstance());
    }
  }

}
