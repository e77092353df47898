/*
 * Wires screens to their presenters: for each supported activity or fragment, a factory rejects a
 * null screen and creates a per-screen subcomponent, and that subcomponent's inject call builds
 * the whole chain bottom-up before handing it over. Each chain is a repository, then a service
 * holding that repository, then a presenter holding the application context and that service, and
 * finally the screen's mPresenter field. Callers must call create on the factory first and then
 * inject on the subcomponent it returns. The only state shared between screens is the BaseApp in
 * arg0. Every repository, service and presenter is a fresh object on each inject, so no two
 * screens ever share one.
 */
package com.veldavio.studyinnicesch.injection.component;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.base.ui.activity.BaseMvpActivity_MembersInjector;
import com.veldavio.base.ui.fragment.BaseMvpFragment_MembersInjector;
import com.veldavio.studyinnicesch.common.BaseApp;
import com.veldavio.studyinnicesch.data.repository.IndexRepository;
import com.veldavio.studyinnicesch.data.repository.MineRepository;
import com.veldavio.studyinnicesch.data.repository.StudyRepository;
import com.veldavio.studyinnicesch.fragment.StudyFragment;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeOnlineDetailsActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributePerfectOrderActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeReplaceOrderActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeClassFeedbackActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeMyCourseActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeMyCourseClassActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeMyCourseClassDetailActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeStudentDetailActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeStudyFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeTeacherDetailActivityInjector;
import com.veldavio.studyinnicesch.presenter.MyCourseActivityPresenter;
import com.veldavio.studyinnicesch.presenter.MyCourseActivityPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.MyCourseActivityPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.MyCourseClassActivityPresenter;
import com.veldavio.studyinnicesch.presenter.MyCourseClassActivityPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.MyCourseClassActivityPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.OnlineDetailsPresenter;
import com.veldavio.studyinnicesch.presenter.OnlineDetailsPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.OnlineDetailsPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.PerfectOrderPresenter;
import com.veldavio.studyinnicesch.presenter.PerfectOrderPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.PerfectOrderPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.StudentDetailActivityPresenter;
import com.veldavio.studyinnicesch.presenter.StudentDetailActivityPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.StudentDetailActivityPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.StudyFragmentPresenter;
import com.veldavio.studyinnicesch.presenter.StudyFragmentPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.StudyFragmentPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.TeacherDetailActivityPresenter;
import com.veldavio.studyinnicesch.presenter.TeacherDetailActivityPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.TeacherDetailActivityPresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl_Factory;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl_Factory;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl_Factory;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl_MembersInjector;
import com.veldavio.studyinnicesch.ui.adviser.PerfectOrderActivity;
import com.veldavio.studyinnicesch.ui.adviser.ReplaceOrderActivity;
import com.veldavio.studyinnicesch.ui.student.ClassFeedbackActivity;
import com.veldavio.studyinnicesch.ui.student.MyCourseActivity;
import com.veldavio.studyinnicesch.ui.student.MyCourseClassActivity;
import com.veldavio.studyinnicesch.ui.student.MyCourseClassDetailActivity;
import com.veldavio.studyinnicesch.ui.student.StudentDetailActivity;
import com.veldavio.studyinnicesch.ui.student.TeacherDetailActivity;
import com.veldavio.studyinnicesch.ui.teacher.OnlineDetailsActivity;
import dagger.internal.Preconditions;

/**
 * Root component: each inner Impl/Factory pair handles exactly one screen type, and the Impl
 * classes are inner (non-static) classes so they can reach arg0 through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Application object passed as the context to every presenter built below; being final and held
   * by the outer instance, all subcomponents of one component see the same BaseApp.
   */
  private final BaseApp arg0;

  /**
   * Subcomponent for ClassFeedbackActivity; the constructor argument is not stored, so the screen
   * to fill is whatever is later passed to inject, not the one given to the factory.
   */
  private final class ClassFeedbackActivitySubcomponentImpl
      implements StudyModule_ContributeClassFeedbackActivityInjector.ClassFeedbackActivitySubcomponent {
    private ClassFeedbackActivitySubcomponentImpl(ClassFeedbackActivity activity) {}

    @Override
    public void inject(ClassFeedbackActivity activity) {
      // The returned instance is dropped; the useful effect is the field assignment done on the
      // activity passed in.
      injectClassFeedbackActivity(activity);
    }

    private ClassFeedbackActivity injectClassFeedbackActivity(ClassFeedbackActivity instance) {
      // The presenter goes in through the base activity's injector, so the field being set is the
      // mPresenter declared on BaseMvpActivity, which ClassFeedbackActivity must extend for this
      // call to compile.
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getClassFeedbackActivityPresenter());
      return instance;
    }
  }

  private final class ClassFeedbackActivitySubcomponentFactory
      implements StudyModule_ContributeClassFeedbackActivityInjector.ClassFeedbackActivitySubcomponent.Factory {
    @Override
    public StudyModule_ContributeClassFeedbackActivityInjector.ClassFeedbackActivitySubcomponent create(ClassFeedbackActivity activity) {
      // Preconditions.checkNotNull throws a NullPointerException for a null activity, so a
      // subcomponent is never created for null; this is the only null check in the chain, since
      // the constructor ignores its argument.
      Preconditions.checkNotNull(activity);
      return new ClassFeedbackActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for MyCourseClassDetailActivity; note that it hands the detail screen a
   * MyCourseClassActivityPresenter, the same presenter type the class list screen gets, though
   * always a separate instance.
   */
  private final class MyCourseClassDetailActivitySubcomponentImpl
      implements StudyModule_ContributeMyCourseClassDetailActivityInjector.MyCourseClassDetailActivitySubcomponent {
    private MyCourseClassDetailActivitySubcomponentImpl(MyCourseClassDetailActivity activity) {}

    /**
     * Nothing is cached here: every call makes a new StudyServiceImpl and, through
     * injectStudyServiceImpl, a new StudyRepository for it.
     */
    private StudyServiceImpl getStudyServiceImpl() {
      return injectStudyServiceImpl(StudyServiceImpl_Factory.newInstance());
    }

    /**
     * Each call yields a fresh presenter whose service is also fresh, so calling inject twice on
     * the same activity replaces its presenter with an unrelated one.
     */
    private MyCourseClassActivityPresenter getMyCourseClassActivityPresenter() {
      return injectMyCourseClassActivityPresenter(MyCourseClassActivityPresenter_Factory.newInstance());
    }

    @Override
    public void inject(MyCourseClassDetailActivity activity) {
      injectMyCourseClassDetailActivity(activity);
    }

    private StudyServiceImpl injectStudyServiceImpl(StudyServiceImpl instance) {
      // The repository is built with a plain constructor call rather than taken from a shared
      // source, so each service owns its own StudyRepository and no repository state passes
      // between screens.
      StudyServiceImpl_MembersInjector.injectRepository(instance, new StudyRepository());
      return instance;
    }

    private MyCourseClassActivityPresenter injectMyCourseClassActivityPresenter(
        MyCourseClassActivityPresenter instance) {
      // Context and service are both set before the presenter is returned, so the activity never
      // receives a presenter with either field still unset; the context is the component's
      // BaseApp, not the activity being injected.
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      MyCourseClassActivityPresenter_MembersInjector.injectStudyServiceImpl(instance, getStudyServiceImpl());
      return instance;
    }

    private MyCourseClassDetailActivity injectMyCourseClassDetailActivity(MyCourseClassDetailActivity instance) {
      // Trace of inject(detail): injectMyCourseClassDetailActivity calls
      // getMyCourseClassActivityPresenter, which creates the presenter, sets its context to arg0,
      // builds a StudyServiceImpl around a new StudyRepository, sets that service, and only then
      // is the finished presenter written into mPresenter.
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getMyCourseClassActivityPresenter());
      return instance;
    }
  }

  /**
   * Factory the Android injection lookup uses for MyCourseClassDetailActivity; each create call
   * gives a new, stateless subcomponent.
   */
  private final class MyCourseClassDetailActivitySubcomponentFactory
      implements StudyModule_ContributeMyCourseClassDetailActivityInjector.MyCourseClassDetailActivitySubcomponent.Factory {
    @Override
    public StudyModule_ContributeMyCourseClassDetailActivityInjector.MyCourseClassDetailActivitySubcomponent create(MyCourseClassDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MyCourseClassDetailActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for MyCourseClassActivity; its wiring matches the detail screen's step for step,
   * but the two subcomponents are separate classes, so a change to one does not reach the other.
   */
  private final class MyCourseClassActivitySubcomponentImpl
      implements StudyModule_ContributeMyCourseClassActivityInjector.MyCourseClassActivitySubcomponent {
    private MyCourseClassActivitySubcomponentImpl(MyCourseClassActivity activity) {}

    /**
     * New StudyServiceImpl per call, each with its own StudyRepository.
     */
    private StudyServiceImpl getStudyServiceImpl() {
      return injectStudyServiceImpl(StudyServiceImpl_Factory.newInstance());
    }

    private MyCourseClassActivityPresenter getMyCourseClassActivityPresenter() {
      // Builds a new MyCourseClassActivityPresenter and fills its context and service before
      // returning it.
      return injectMyCourseClassActivityPresenter(MyCourseClassActivityPresenter_Factory.newInstance());
    }

    @Override
    public void inject(MyCourseClassActivity activity) {
      injectMyCourseClassActivity(activity);
    }

    /**
     * Sets the service's repository field through its members injector, which also works when the
     * field is not public.
     */
    private StudyServiceImpl injectStudyServiceImpl(StudyServiceImpl instance) {
      StudyServiceImpl_MembersInjector.injectRepository(instance, new StudyRepository());
      return instance;
    }

    private MyCourseClassActivityPresenter injectMyCourseClassActivityPresenter(
        MyCourseClassActivityPresenter instance) {
      // Order here is context first, then service; both are set before the presenter leaves this
      // method, so nothing can observe a partly filled presenter.
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      MyCourseClassActivityPresenter_MembersInjector.injectStudyServiceImpl(instance, getStudyServiceImpl());
      return instance;
    }

    private MyCourseClassActivity injectMyCourseClassActivity(MyCourseClassActivity instance) {
      // Writes the fully built presenter into the base activity's mPresenter field; the activity
      // is changed in place and also returned.
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getMyCourseClassActivityPresenter());
      return instance;
    }
  }

  /**
   * Rejects a null MyCourseClassActivity up front, then returns a subcomponent that keeps no
   * reference to it.
   */
  private final class MyCourseClassActivitySubcomponentFactory
      implements StudyModule_ContributeMyCourseClassActivityInjector.MyCourseClassActivitySubcomponent.Factory {
    @Override
    public StudyModule_ContributeMyCourseClassActivityInjector.MyCourseClassActivitySubcomponent create(MyCourseClassActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MyCourseClassActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for MyCourseActivity; same StudyServiceImpl and StudyRepository chain as the
   * class screens, but ending in a MyCourseActivityPresenter.
   */
  private final class MyCourseActivitySubcomponentImpl
      implements StudyModule_ContributeMyCourseActivityInjector.MyCourseActivitySubcomponent {
    private MyCourseActivitySubcomponentImpl(MyCourseActivity activity) {}

    /**
     * Every presenter this subcomponent builds gets its own service from here; nothing is reused
     * across inject calls.
     */
    private StudyServiceImpl getStudyServiceImpl() {
      return injectStudyServiceImpl(StudyServiceImpl_Factory.newInstance());
    }

    private MyCourseActivityPresenter getMyCourseActivityPresenter() {
      return injectMyCourseActivityPresenter(MyCourseActivityPresenter_Factory.newInstance());
    }

    @Override
    public void inject(MyCourseActivity activity) {
      injectMyCourseActivity(activity);
    }

    /**
     * A new StudyRepository is created for each service; repositories are never shared between
     * screens or between repeated injections.
     */
    private StudyServiceImpl injectStudyServiceImpl(StudyServiceImpl instance) {
      StudyServiceImpl_MembersInjector.injectRepository(instance, new StudyRepository());
      return instance;
    }

    private MyCourseActivityPresenter injectMyCourseActivityPresenter(MyCourseActivityPresenter instance) {
      // The BaseApp from the enclosing component becomes the presenter's context through the
      // BasePresenter injector, so that field belongs to the base presenter class.
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      MyCourseActivityPresenter_MembersInjector.injectStudyServiceImpl(instance, getStudyServiceImpl());
      return instance;
    }

    private MyCourseActivity injectMyCourseActivity(MyCourseActivity instance) {
      // Completes the chain by giving the activity its presenter; the presenter stays reachable
      // only through this activity's field.
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getMyCourseActivityPresenter());
      return instance;
    }
  }

  /**
   * Factory for MyCourseActivity subcomponents; a null activity fails here with a
   * NullPointerException before any object is built.
   */
  private final class MyCourseActivitySubcomponentFactory
      implements StudyModule_ContributeMyCourseActivityInjector.MyCourseActivitySubcomponent.Factory {
    @Override
    public StudyModule_ContributeMyCourseActivityInjector.MyCourseActivitySubcomponent create(MyCourseActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MyCourseActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for StudentDetailActivity; unlike the study screens, its presenter depends on
   * IndexServiceImpl backed by an IndexRepository.
   */
  private final class StudentDetailActivitySubcomponentImpl
      implements StudyModule_ContributeStudentDetailActivityInjector.StudentDetailActivitySubcomponent {
    private StudentDetailActivitySubcomponentImpl(StudentDetailActivity activity) {}

    /**
     * New IndexServiceImpl for each call, wired through injectIndexServiceImpl to a fresh
     * IndexRepository.
     */
    private IndexServiceImpl getIndexServiceImpl() {
      return injectIndexServiceImpl(IndexServiceImpl_Factory.newInstance());
    }

    private StudentDetailActivityPresenter getStudentDetailActivityPresenter() {
      return injectStudentDetailActivityPresenter(StudentDetailActivityPresenter_Factory.newInstance());
    }

    @Override
    public void inject(StudentDetailActivity activity) {
      injectStudentDetailActivity(activity);
    }

    /**
     * The repository is built directly with new and owned by this one service instance.
     */
    private IndexServiceImpl injectIndexServiceImpl(IndexServiceImpl instance) {
      IndexServiceImpl_MembersInjector.injectRepository(instance, new IndexRepository());
      return instance;
    }

    private StudentDetailActivityPresenter injectStudentDetailActivityPresenter(
        StudentDetailActivityPresenter instance) {
      // Presenter context comes from the enclosing component, and the index service is added
      // straight after, so both are set before return.
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      StudentDetailActivityPresenter_MembersInjector.injectIndexServiceImpl(instance, getIndexServiceImpl());
      return instance;
    }

    private StudentDetailActivity injectStudentDetailActivity(StudentDetailActivity instance) {
      // Only mPresenter on the base activity is set; the activity's other fields are left
      // untouched by this subcomponent.
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getStudentDetailActivityPresenter());
      return instance;
    }
  }

  /**
   * Creates the StudentDetailActivity subcomponent after the null check; the activity argument is
   * used only for that check.
   */
  private final class StudentDetailActivitySubcomponentFactory
      implements StudyModule_ContributeStudentDetailActivityInjector.StudentDetailActivitySubcomponent.Factory {
    @Override
    public StudyModule_ContributeStudentDetailActivityInjector.StudentDetailActivitySubcomponent create(StudentDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new StudentDetailActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for TeacherDetailActivity; its wiring mirrors the student detail screen, with an
   * IndexServiceImpl over an IndexRepository, ending in a TeacherDetailActivityPresenter.
   */
  private final class TeacherDetailActivitySubcomponentImpl
      implements StudyModule_ContributeTeacherDetailActivityInjector.TeacherDetailActivitySubcomponent {
    private TeacherDetailActivitySubcomponentImpl(TeacherDetailActivity activity) {}

    /**
     * Service built fresh for each presenter, so two TeacherDetailActivity instances never share
     * an IndexServiceImpl.
     */
    private IndexServiceImpl getIndexServiceImpl() {
      return injectIndexServiceImpl(IndexServiceImpl_Factory.newInstance());
    }

    private TeacherDetailActivityPresenter getTeacherDetailActivityPresenter() {
      return injectTeacherDetailActivityPresenter(TeacherDetailActivityPresenter_Factory.newInstance());
    }

    @Override
    public void inject(TeacherDetailActivity activity) {
      injectTeacherDetailActivity(activity);
    }

    private IndexServiceImpl injectIndexServiceImpl(IndexServiceImpl instance) {
      IndexServiceImpl_MembersInjector.injectRepository(instance, new IndexRepository());
      return instance;
    }

    private TeacherDetailActivityPresenter injectTeacherDetailActivityPresenter(
        TeacherDetailActivityPresenter instance) {
      // Same order as the other presenters: the application context first, then the service, then
      // the filled object is returned.
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      TeacherDetailActivityPresenter_MembersInjector.injectIndexServiceImpl(instance, getIndexServiceImpl());
      return instance;
    }

    private TeacherDetailActivity injectTeacherDetailActivity(TeacherDetailActivity instance) {
      // Assigns the finished presenter to the activity; calling inject again would replace it with
      // a new, unrelated presenter.
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getTeacherDetailActivityPresenter());
      return instance;
    }
  }

  /**
   * Factory for TeacherDetailActivity subcomponents, with a NullPointerException on a null
   * activity.
   */
  private final class TeacherDetailActivitySubcomponentFactory
      implements StudyModule_ContributeTeacherDetailActivityInjector.TeacherDetailActivitySubcomponent.Factory {
    @Override
    public StudyModule_ContributeTeacherDetailActivityInjector.TeacherDetailActivitySubcomponent create(TeacherDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TeacherDetailActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for StudyFragment, the only fragment wired here; it builds the same study service
   * chain as the activity screens.
   */
  private final class StudyFragmentSubcomponentImpl
      implements StudyModule_ContributeStudyFragmentInjector.StudyFragmentSubcomponent {
    private StudyFragmentSubcomponentImpl(StudyFragment fragment) {}

    /**
     * A new StudyServiceImpl holding a new StudyRepository on every call.
     */
    private StudyServiceImpl getStudyServiceImpl() {
      return injectStudyServiceImpl(StudyServiceImpl_Factory.newInstance());
    }

    private StudyFragmentPresenter getStudyFragmentPresenter() {
      return injectStudyFragmentPresenter(StudyFragmentPresenter_Factory.newInstance());
    }

    @Override
    public void inject(StudyFragment fragment) {
      injectStudyFragment(fragment);
    }

    private StudyServiceImpl injectStudyServiceImpl(StudyServiceImpl instance) {
      StudyServiceImpl_MembersInjector.injectRepository(instance, new StudyRepository());
      return instance;
    }

    /**
     * The fragment's presenter gets the application context, not the fragment or its host
     * activity, plus its own study service.
     */
    private StudyFragmentPresenter injectStudyFragmentPresenter(StudyFragmentPresenter instance) {
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      StudyFragmentPresenter_MembersInjector.injectStudyServiceImpl(instance, getStudyServiceImpl());
      return instance;
    }

    private StudyFragment injectStudyFragment(StudyFragment instance) {
      // Uses the fragment base class's injector instead of the activity one, so the field being
      // set is the mPresenter on BaseMvpFragment.
      BaseMvpFragment_MembersInjector.injectMPresenter(instance, getStudyFragmentPresenter());
      return instance;
    }
  }

  /**
   * Factory for StudyFragment subcomponents; a null fragment fails here with a
   * NullPointerException.
   */
  private final class StudyFragmentSubcomponentFactory
      implements StudyModule_ContributeStudyFragmentInjector.StudyFragmentSubcomponent.Factory {
    @Override
    public StudyModule_ContributeStudyFragmentInjector.StudyFragmentSubcomponent create(StudyFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new StudyFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for OnlineDetailsActivity; it is the screen here that uses MineServiceImpl backed
   * by a MineRepository.
   */
  private final class OnlineDetailsActivitySubcomponentImpl
      implements SchoolModule_ContributeOnlineDetailsActivityInjector.OnlineDetailsActivitySubcomponent {
    private OnlineDetailsActivitySubcomponentImpl(OnlineDetailsActivity activity) {}

    /**
     * Every call makes a new MineServiceImpl, with its repository set by injectMineServiceImpl.
     */
    private MineServiceImpl getMineServiceImpl() {
      return injectMineServiceImpl(MineServiceImpl_Factory.newInstance());
    }

    private OnlineDetailsPresenter getOnlineDetailsPresenter() {
      return injectOnlineDetailsPresenter(OnlineDetailsPresenter_Factory.newInstance());
    }

    @Override
    public void inject(OnlineDetailsActivity activity) {
      injectOnlineDetailsActivity(activity);
    }

    private MineServiceImpl injectMineServiceImpl(MineServiceImpl instance) {
      // The MineRepository is created here and reachable only through this service instance.
      MineServiceImpl_MembersInjector.injectRepository(instance, new MineRepository());
      return instance;
    }

    private OnlineDetailsPresenter injectOnlineDetailsPresenter(OnlineDetailsPresenter instance) {
      // Context from the enclosing component is set first, then the mine service, before the
      // presenter is returned.
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      OnlineDetailsPresenter_MembersInjector.injectMineServiceImpl(instance, getMineServiceImpl());
      return instance;
    }

    private OnlineDetailsActivity injectOnlineDetailsActivity(OnlineDetailsActivity instance) {
      // Gives OnlineDetailsActivity its presenter through the base activity's mPresenter field.
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getOnlineDetailsPresenter());
      return instance;
    }
  }

  /**
   * Factory for OnlineDetailsActivity subcomponents; a null activity fails here with a
   * NullPointerException.
   */
  private final class OnlineDetailsActivitySubcomponentFactory
      implements SchoolModule_ContributeOnlineDetailsActivityInjector.OnlineDetailsActivitySubcomponent.Factory {
    @Override
    public SchoolModule_ContributeOnlineDetailsActivityInjector.OnlineDetailsActivitySubcomponent create(OnlineDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new OnlineDetailsActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for PerfectOrderActivity; it builds an index service chain but hands it to the
   * presenter through a member named api rather than one named after the service.
   */
  private final class PerfectOrderActivitySubcomponentImpl
      implements SchoolModule_ContributePerfectOrderActivityInjector.PerfectOrderActivitySubcomponent {
    private PerfectOrderActivitySubcomponentImpl(PerfectOrderActivity activity) {}

    /**
     * New IndexServiceImpl, holding its own IndexRepository, for each presenter built.
     */
    private IndexServiceImpl getIndexServiceImpl() {
      return injectIndexServiceImpl(IndexServiceImpl_Factory.newInstance());
    }

    private PerfectOrderPresenter getPerfectOrderPresenter() {
      return injectPerfectOrderPresenter(PerfectOrderPresenter_Factory.newInstance());
    }

    @Override
    public void inject(PerfectOrderActivity activity) {
      injectPerfectOrderActivity(activity);
    }

    private IndexServiceImpl injectIndexServiceImpl(IndexServiceImpl instance) {
      IndexServiceImpl_MembersInjector.injectRepository(instance, new IndexRepository());
      return instance;
    }

    private PerfectOrderPresenter injectPerfectOrderPresenter(PerfectOrderPresenter instance) {
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      // The IndexServiceImpl goes into the presenter's api member, so the presenter reaches the
      // index repository only through that service.
      PerfectOrderPresenter_MembersInjector.injectApi(instance, getIndexServiceImpl());
      return instance;
    }

    private PerfectOrderActivity injectPerfectOrderActivity(PerfectOrderActivity instance) {
      // Completes injection by writing the presenter into the base activity's mPresenter.
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getPerfectOrderPresenter());
      return instance;
    }
  }

  /**
   * Factory for PerfectOrderActivity subcomponents; a null activity fails here with a
   * NullPointerException before anything is built.
   */
  private final class PerfectOrderActivitySubcomponentFactory
      implements SchoolModule_ContributePerfectOrderActivityInjector.PerfectOrderActivitySubcomponent.Factory {
    @Override
    public SchoolModule_ContributePerfectOrderActivityInjector.PerfectOrderActivitySubcomponent create(PerfectOrderActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PerfectOrderActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for ReplaceOrderActivity; it is the only subcomponent here with getters for two
   * different services, mine and index.
   */
  private final class ReplaceOrderActivitySubcomponentImpl
      implements SchoolModule_ContributeReplaceOrderActivityInjector.ReplaceOrderActivitySubcomponent {
    private ReplaceOrderActivitySubcomponentImpl(ReplaceOrderActivity activity) {}

    /**
     * Each call starts from a new MineServiceImpl, so repeated calls never return the same
     * service.
     */
    private MineServiceImpl getMineServiceImpl() {
      return injectMineServiceImpl(MineServiceImpl_Factory.newInstance());
    }

    /**
     * Each call starts from a new IndexServiceImpl, separate from the MineServiceImpl built just
     * above.
     */
    private IndexServiceImpl getIndexServiceImpl() {
      return injectIndexServiceImpl(IndexServiceImpl_Factory.newInstance());
    }
  }
}
