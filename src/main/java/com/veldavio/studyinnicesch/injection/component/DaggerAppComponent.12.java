/*
 * Connects each study fragment and activity to a presenter built for it on demand. A factory
 * rejects a null screen and returns a subcomponent. That subcomponent's inject method builds the
 * object graph from the bottom up: a new repository goes into a service, the services and the
 * shared BaseApp go into a presenter, and the presenter is set on the screen's mPresenter field.
 * No getter stores what it returns, and every repository is created with new, so each inject call
 * builds its own chain. The only state held across calls is arg0, which every presenter receives
 * as its context.
 */
package com.veldavio.studyinnicesch.injection.component;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.base.ui.activity.BaseMvpActivity_MembersInjector;
import com.veldavio.base.ui.fragment.BaseMvpFragment_MembersInjector;
import com.veldavio.studyinnicesch.common.BaseApp;
import com.veldavio.studyinnicesch.data.repository.IndexRepository;
import com.veldavio.studyinnicesch.data.repository.MineRepository;
import com.veldavio.studyinnicesch.data.repository.StudyRepository;
import com.veldavio.studyinnicesch.fragment.HomeWordFragment;
import com.veldavio.studyinnicesch.fragment.HomeWordNoClassFragment;
import com.veldavio.studyinnicesch.fragment.MultipleChoiceFragment;
import com.veldavio.studyinnicesch.fragment.ProblemFragment;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeAfterHomeWordActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeHomeWordFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeHomeWordNoClassFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeMultipleChoiceFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeMyCourseScheduleActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeMyCourseScheduleCalendarActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeOnLineActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeProblemFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeTeacherClassDetailActivityInjector;
import com.veldavio.studyinnicesch.presenter.AfterHomeWordPresenter;
import com.veldavio.studyinnicesch.presenter.AfterHomeWordPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.AfterHomeWordPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.HomeWordNoClassPresenter;
import com.veldavio.studyinnicesch.presenter.HomeWordNoClassPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.HomeWordNoClassPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.HomeWordPresenter;
import com.veldavio.studyinnicesch.presenter.HomeWordPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.HomeWordPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.MyCourseScheduleActivityPresenter;
import com.veldavio.studyinnicesch.presenter.MyCourseScheduleActivityPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.MyCourseScheduleActivityPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.OnLinePresenter;
import com.veldavio.studyinnicesch.presenter.OnLinePresenter_Factory;
import com.veldavio.studyinnicesch.presenter.OnLinePresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.TeacherClassDetailActivityPresenter;
import com.veldavio.studyinnicesch.presenter.TeacherClassDetailActivityPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.TeacherClassDetailActivityPresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl_Factory;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl_Factory;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl_Factory;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl_MembersInjector;
import com.veldavio.studyinnicesch.ui.student.AfterHomeWordActivity;
import com.veldavio.studyinnicesch.ui.student.OnLineActivity;
import com.veldavio.studyinnicesch.ui.teacher.MyCourseScheduleActivity;
import com.veldavio.studyinnicesch.ui.teacher.MyCourseScheduleCalendarActivity;
import com.veldavio.studyinnicesch.ui.teacher.TeacherClassDetailActivity;
import dagger.internal.Preconditions;

/**
 * Builds the subcomponents for the study screens: each one creates its presenters and
 * services and injects them into its fragment or activity.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The application object given to every presenter through
   * BasePresenter_MembersInjector.injectContext. The subcomponents read it as
   * DaggerAppComponent.this.arg0, which is why they are inner classes and not static nested ones.
   */
  private final BaseApp arg0;

  /**
   * Returns a new HomeWordFragment subcomponent on each create call. Preconditions.checkNotNull
   * throws NullPointerException for a null fragment before anything is built. The subcomponent
   * constructor ignores the fragment, so the same fragment must still be passed to inject
   * afterwards.
   */
  private final class HomeWordFragmentSubcomponentFactory
      implements StudyModule_ContributeHomeWordFragmentInjector.HomeWordFragmentSubcomponent.Factory {
    @Override
    public StudyModule_ContributeHomeWordFragmentInjector.HomeWordFragmentSubcomponent create(
        HomeWordFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new HomeWordFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Same contract as the HomeWordFragment factory: a null check first, then a fresh
   * HomeWordNoClassFragment subcomponent that keeps no reference to the fragment.
   */
  private final class HomeWordNoClassFragmentSubcomponentFactory
      implements StudyModule_ContributeHomeWordNoClassFragmentInjector.HomeWordNoClassFragmentSubcomponent.Factory {
    @Override
    public StudyModule_ContributeHomeWordNoClassFragmentInjector.HomeWordNoClassFragmentSubcomponent create(
        HomeWordNoClassFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new HomeWordNoClassFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Null-checks the ProblemFragment, then returns a ProblemFragmentSubcomponentImpl. The
   * constructor receives the fragment but does not keep it.
   */
  private final class ProblemFragmentSubcomponentFactory
      implements StudyModule_ContributeProblemFragmentInjector.ProblemFragmentSubcomponent.Factory {
    @Override
    public StudyModule_ContributeProblemFragmentInjector.ProblemFragmentSubcomponent create(
        ProblemFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ProblemFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Null-checks the MultipleChoiceFragment and returns its subcomponent. That subcomponent gives
   * the fragment a HomeWordNoClassPresenter, not a presenter of its own type.
   */
  private final class MultipleChoiceFragmentSubcomponentFactory
      implements StudyModule_ContributeMultipleChoiceFragmentInjector.MultipleChoiceFragmentSubcomponent.Factory {
    @Override
    public StudyModule_ContributeMultipleChoiceFragmentInjector.MultipleChoiceFragmentSubcomponent create(
        MultipleChoiceFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MultipleChoiceFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Activity factories follow the fragment pattern: checkNotNull on the activity, then a new
   * subcomponent per call, with no caching between calls.
   */
  private final class AfterHomeWordActivitySubcomponentFactory
      implements StudyModule_ContributeAfterHomeWordActivityInjector.AfterHomeWordActivitySubcomponent.Factory {
    @Override
    public StudyModule_ContributeAfterHomeWordActivityInjector.AfterHomeWordActivitySubcomponent create(
        AfterHomeWordActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AfterHomeWordActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Null-checks the TeacherClassDetailActivity and returns a new subcomponent that builds a
   * TeacherClassDetailActivityPresenter when inject runs.
   */
  private final class TeacherClassDetailActivitySubcomponentFactory
      implements StudyModule_ContributeTeacherClassDetailActivityInjector.TeacherClassDetailActivitySubcomponent.Factory {
    @Override
    public StudyModule_ContributeTeacherClassDetailActivityInjector.TeacherClassDetailActivitySubcomponent create(
        TeacherClassDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TeacherClassDetailActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Null-checks the calendar activity and returns a subcomponent whose presenter type is
   * MyCourseScheduleActivityPresenter.
   */
  private final class MyCourseScheduleCalendarActivitySubcomponentFactory
      implements StudyModule_ContributeMyCourseScheduleCalendarActivityInjector.MyCourseScheduleCalendarActivitySubcomponent.Factory {
    @Override
    public StudyModule_ContributeMyCourseScheduleCalendarActivityInjector.MyCourseScheduleCalendarActivitySubcomponent create(
        MyCourseScheduleCalendarActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MyCourseScheduleCalendarActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Null-checks the OnLineActivity and returns a new subcomponent that wires IndexServiceImpl and
   * MineServiceImpl into an OnLinePresenter.
   */
  private final class OnLineActivitySubcomponentFactory
      implements StudyModule_ContributeOnLineActivityInjector.OnLineActivitySubcomponent.Factory {
    @Override
    public StudyModule_ContributeOnLineActivityInjector.OnLineActivitySubcomponent create(
        OnLineActivity activity) {
      Preconditions.checkNotNull(activity);
      return new OnLineActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Wires MultipleChoiceFragment exactly as HomeWordNoClassFragmentSubcomponentImpl wires its
   * fragment. A change to HomeWordNoClassPresenter's dependencies has to be repeated in both
   * classes, or the two screens will get differently built presenters.
   */
  private final class MultipleChoiceFragmentSubcomponentImpl implements StudyModule_ContributeMultipleChoiceFragmentInjector.MultipleChoiceFragmentSubcomponent {
    /**
     * The fragment argument is dropped; all work happens in inject, which receives the fragment
     * again.
     */
    private MultipleChoiceFragmentSubcomponentImpl(MultipleChoiceFragment fragment) {}

    /**
     * Each call asks StudyServiceImpl_Factory for an instance and fills its repository with a new
     * StudyRepository. The result is never stored, so calling this twice gives two services with
     * separate repositories.
     */
    private StudyServiceImpl getStudyServiceImpl() {
      return injectStudyServiceImpl(StudyServiceImpl_Factory.newInstance());
    }

    /**
     * Same pattern for the mine service: a factory instance plus a new MineRepository, with no
     * stored result.
     */
    private MineServiceImpl getMineServiceImpl() {
      return injectMineServiceImpl(MineServiceImpl_Factory.newInstance());
    }

    /**
     * Returns a fully wired presenter. injectHomeWordNoClassPresenter sets its context and calls
     * both service getters before returning, so no field is left unset.
     */
    private HomeWordNoClassPresenter getHomeWordNoClassPresenter() {
      return injectHomeWordNoClassPresenter(HomeWordNoClassPresenter_Factory.newInstance());
    }

    /**
     * Entry point for the fragment. It builds a whole new presenter chain on each call, so calling
     * it again replaces the fragment's presenter with a different instance.
     */
    @Override
    public void inject(MultipleChoiceFragment fragment) {
      injectMultipleChoiceFragment(fragment);
    }

    /**
     * Sets the repository field through StudyServiceImpl_MembersInjector and returns the same
     * instance, which lets the getter chain construction and injection in one expression.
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
     * Fills three fields in order: the base-class context, then api with a study service, then
     * mineApi with a mine service. Each service is built at this point, not shared with another
     * presenter.
     */
    private HomeWordNoClassPresenter injectHomeWordNoClassPresenter(
        HomeWordNoClassPresenter instance) {
      // The context lives in BasePresenter, so it is set through the base injector. Subclass
      // injectors cover only fields declared on the subclass.
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      // api receives a StudyServiceImpl here, while OnLinePresenter's api receives an
      // IndexServiceImpl. The field name alone does not tell which service a presenter gets.
      HomeWordNoClassPresenter_MembersInjector.injectApi(instance, getStudyServiceImpl());
      HomeWordNoClassPresenter_MembersInjector.injectMineApi(instance, getMineServiceImpl());
      return instance;
    }

    /**
     * mPresenter is declared in BaseMvpFragment, so the fragment injector is used; activities go
     * through BaseMvpActivity_MembersInjector instead. The presenter is fully built before it is
     * assigned.
     */
    private MultipleChoiceFragment injectMultipleChoiceFragment(MultipleChoiceFragment instance) {
      BaseMvpFragment_MembersInjector.injectMPresenter(instance, getHomeWordNoClassPresenter());
      return instance;
    }
  }

  /**
   * Wiring for HomeWordNoClassFragment, identical step for step to the MultipleChoiceFragment
   * subcomponent: study service plus mine service into HomeWordNoClassPresenter, then into
   * mPresenter.
   */
  private final class HomeWordNoClassFragmentSubcomponentImpl implements StudyModule_ContributeHomeWordNoClassFragmentInjector.HomeWordNoClassFragmentSubcomponent {
    private HomeWordNoClassFragmentSubcomponentImpl(HomeWordNoClassFragment fragment) {}

    private StudyServiceImpl getStudyServiceImpl() {
      return injectStudyServiceImpl(StudyServiceImpl_Factory.newInstance());
    }

    private MineServiceImpl getMineServiceImpl() {
      return injectMineServiceImpl(MineServiceImpl_Factory.newInstance());
    }

    /**
     * Each call yields a new HomeWordNoClassPresenter with its own StudyServiceImpl,
     * MineServiceImpl and repositories.
     */
    private HomeWordNoClassPresenter getHomeWordNoClassPresenter() {
      return injectHomeWordNoClassPresenter(HomeWordNoClassPresenter_Factory.newInstance());
    }

    @Override
    public void inject(HomeWordNoClassFragment fragment) {
      injectHomeWordNoClassFragment(fragment);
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
     * As in the other HomeWordNoClassPresenter wiring, context is set first, then api, then
     * mineApi. Every call creates new services.
     */
    private HomeWordNoClassPresenter injectHomeWordNoClassPresenter(
        HomeWordNoClassPresenter instance) {
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      HomeWordNoClassPresenter_MembersInjector.injectApi(instance, getStudyServiceImpl());
      HomeWordNoClassPresenter_MembersInjector.injectMineApi(instance, getMineServiceImpl());
      return instance;
    }

    /**
     * Sets the fragment's base-class presenter field and returns the fragment. The return value is
     * ignored by inject.
     */
    private HomeWordNoClassFragment injectHomeWordNoClassFragment(
        HomeWordNoClassFragment instance) {
      BaseMvpFragment_MembersInjector.injectMPresenter(instance, getHomeWordNoClassPresenter());
      return instance;
    }
  }

  /**
   * HomeWordFragment gets a HomeWordPresenter, which needs only the context and a study service,
   * so no mine service is built here.
   */
  private final class HomeWordFragmentSubcomponentImpl implements StudyModule_ContributeHomeWordFragmentInjector.HomeWordFragmentSubcomponent {
    private HomeWordFragmentSubcomponentImpl(HomeWordFragment fragment) {}

    private StudyServiceImpl getStudyServiceImpl() {
      return injectStudyServiceImpl(StudyServiceImpl_Factory.newInstance());
    }

    /**
     * Builds a new HomeWordPresenter per call; injectHomeWordPresenter supplies its context and
     * study service before returning it.
     */
    private HomeWordPresenter getHomeWordPresenter() {
      return injectHomeWordPresenter(HomeWordPresenter_Factory.newInstance());
    }

    @Override
    public void inject(HomeWordFragment fragment) {
      injectHomeWordFragment(fragment);
    }

    private StudyServiceImpl injectStudyServiceImpl(StudyServiceImpl instance) {
      StudyServiceImpl_MembersInjector.injectRepository(instance, new StudyRepository());
      return instance;
    }

    /**
     * Two fields only: the BaseApp context from the enclosing component and a study service
     * created on this call.
     */
    private HomeWordPresenter injectHomeWordPresenter(HomeWordPresenter instance) {
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      HomeWordPresenter_MembersInjector.injectApi(instance, getStudyServiceImpl());
      return instance;
    }

    /**
     * Assigns the completed HomeWordPresenter to mPresenter, which is declared in BaseMvpFragment.
     */
    private HomeWordFragment injectHomeWordFragment(HomeWordFragment instance) {
      BaseMvpFragment_MembersInjector.injectMPresenter(instance, getHomeWordPresenter());
      return instance;
    }
  }

  /**
   * AfterHomeWordActivity is an activity, so its presenter goes through
   * BaseMvpActivity_MembersInjector. The service and presenter steps match the fragment
   * subcomponents.
   */
  private final class AfterHomeWordActivitySubcomponentImpl implements StudyModule_ContributeAfterHomeWordActivityInjector.AfterHomeWordActivitySubcomponent {
    private AfterHomeWordActivitySubcomponentImpl(AfterHomeWordActivity activity) {}

    private StudyServiceImpl getStudyServiceImpl() {
      return injectStudyServiceImpl(StudyServiceImpl_Factory.newInstance());
    }

    /**
     * Each call builds a new AfterHomeWordPresenter with its own study service and repository.
     */
    private AfterHomeWordPresenter getAfterHomeWordPresenter() {
      return injectAfterHomeWordPresenter(AfterHomeWordPresenter_Factory.newInstance());
    }

    @Override
    public void inject(AfterHomeWordActivity activity) {
      injectAfterHomeWordActivity(activity);
    }

    private StudyServiceImpl injectStudyServiceImpl(StudyServiceImpl instance) {
      StudyServiceImpl_MembersInjector.injectRepository(instance, new StudyRepository());
      return instance;
    }

    /**
     * Context first, then api with a study service; the presenter has no mine-service field to
     * fill.
     */
    private AfterHomeWordPresenter injectAfterHomeWordPresenter(AfterHomeWordPresenter instance) {
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      AfterHomeWordPresenter_MembersInjector.injectApi(instance, getStudyServiceImpl());
      return instance;
    }

    /**
     * Sets the activity's mPresenter from the activity base class and returns the activity; inject
     * ignores the return value.
     */
    private AfterHomeWordActivity injectAfterHomeWordActivity(AfterHomeWordActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getAfterHomeWordPresenter());
      return instance;
    }
  }

  /**
   * TeacherClassDetailActivity is wired the same way as AfterHomeWordActivity, except that its
   * presenter's service field is named studyServiceImpl rather than api.
   */
  private final class TeacherClassDetailActivitySubcomponentImpl implements StudyModule_ContributeTeacherClassDetailActivityInjector.TeacherClassDetailActivitySubcomponent {
    private TeacherClassDetailActivitySubcomponentImpl(TeacherClassDetailActivity activity) {}

    private StudyServiceImpl getStudyServiceImpl() {
      return injectStudyServiceImpl(StudyServiceImpl_Factory.newInstance());
    }

    /**
     * Each call builds a new TeacherClassDetailActivityPresenter with its own study service.
     */
    private TeacherClassDetailActivityPresenter getTeacherClassDetailActivityPresenter() {
      return injectTeacherClassDetailActivityPresenter(TeacherClassDetailActivityPresenter_Factory.newInstance());
    }

    @Override
    public void inject(TeacherClassDetailActivity activity) {
      injectTeacherClassDetailActivity(activity);
    }

    private StudyServiceImpl injectStudyServiceImpl(StudyServiceImpl instance) {
      StudyServiceImpl_MembersInjector.injectRepository(instance, new StudyRepository());
      return instance;
    }

    private TeacherClassDetailActivityPresenter injectTeacherClassDetailActivityPresenter(
        TeacherClassDetailActivityPresenter instance) {
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      // The injector method is injectStudyServiceImpl, matching the presenter's field. It still
      // receives a new StudyServiceImpl with a new StudyRepository.
      TeacherClassDetailActivityPresenter_MembersInjector.injectStudyServiceImpl(instance, getStudyServiceImpl());
      return instance;
    }

    private TeacherClassDetailActivity injectTeacherClassDetailActivity(
        TeacherClassDetailActivity instance) {
      // The presenter is complete before it reaches the activity, so the activity never holds one
      // without its context or service.
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getTeacherClassDetailActivityPresenter());
      return instance;
    }
  }

  /**
   * The calendar activity receives MyCourseScheduleActivityPresenter, the same presenter type the
   * schedule activity uses. Each activity still gets its own instance and services, so no state
   * passes between the two screens through these objects.
   */
  private final class MyCourseScheduleCalendarActivitySubcomponentImpl implements StudyModule_ContributeMyCourseScheduleCalendarActivityInjector.MyCourseScheduleCalendarActivitySubcomponent {
    private MyCourseScheduleCalendarActivitySubcomponentImpl(MyCourseScheduleCalendarActivity activity) {}

    private StudyServiceImpl getStudyServiceImpl() {
      return injectStudyServiceImpl(StudyServiceImpl_Factory.newInstance());
    }

    private MyCourseScheduleActivityPresenter getMyCourseScheduleActivityPresenter() {
      // Each call builds a new MyCourseScheduleActivityPresenter;
      // injectMyCourseScheduleActivityPresenter sets its context and study service.
      return injectMyCourseScheduleActivityPresenter(MyCourseScheduleActivityPresenter_Factory.newInstance());
    }

    @Override
    public void inject(MyCourseScheduleCalendarActivity activity) {
      injectMyCourseScheduleCalendarActivity(activity);
    }

    private StudyServiceImpl injectStudyServiceImpl(StudyServiceImpl instance) {
      StudyServiceImpl_MembersInjector.injectRepository(instance, new StudyRepository());
      return instance;
    }

    private MyCourseScheduleActivityPresenter injectMyCourseScheduleActivityPresenter(
        MyCourseScheduleActivityPresenter instance) {
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      // Gives this presenter a new study service; it is not shared with any
      // MyCourseScheduleActivity presenter.
      MyCourseScheduleActivityPresenter_MembersInjector.injectStudyServiceImpl(instance, getStudyServiceImpl());
      return instance;
    }

    private MyCourseScheduleCalendarActivity injectMyCourseScheduleCalendarActivity(
        MyCourseScheduleCalendarActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getMyCourseScheduleActivityPresenter());
      return instance;
    }
  }

  /**
   * Same wiring as the calendar subcomponent: a study service and the context go into a
   * MyCourseScheduleActivityPresenter, which is then set on the activity's base presenter field.
   */
  private final class MyCourseScheduleActivitySubcomponentImpl implements StudyModule_ContributeMyCourseScheduleActivityInjector.MyCourseScheduleActivitySubcomponent {
    private MyCourseScheduleActivitySubcomponentImpl(MyCourseScheduleActivity activity) {}

    private StudyServiceImpl getStudyServiceImpl() {
      return injectStudyServiceImpl(StudyServiceImpl_Factory.newInstance());
    }

    private MyCourseScheduleActivityPresenter getMyCourseScheduleActivityPresenter() {
      // Each call builds a separate MyCourseScheduleActivityPresenter with fresh dependencies.
      return injectMyCourseScheduleActivityPresenter(MyCourseScheduleActivityPresenter_Factory.newInstance());
    }

    @Override
    public void inject(MyCourseScheduleActivity activity) {
      injectMyCourseScheduleActivity(activity);
    }

    private StudyServiceImpl injectStudyServiceImpl(StudyServiceImpl instance) {
      StudyServiceImpl_MembersInjector.injectRepository(instance, new StudyRepository());
      return instance;
    }

    private MyCourseScheduleActivityPresenter injectMyCourseScheduleActivityPresenter(
        MyCourseScheduleActivityPresenter instance) {
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      // The study service field is set through injectStudyServiceImpl, as in the calendar wiring,
      // with a new StudyRepository behind it.
      MyCourseScheduleActivityPresenter_MembersInjector.injectStudyServiceImpl(instance, getStudyServiceImpl());
      return instance;
    }

    private MyCourseScheduleActivity injectMyCourseScheduleActivity(
        MyCourseScheduleActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getMyCourseScheduleActivityPresenter());
      return instance;
    }
  }

  /**
   * OnLineActivity is the only screen here backed by IndexServiceImpl and IndexRepository,
   * alongside a MineServiceImpl. None of its objects are shared with the study subcomponents.
   */
  private final class OnLineActivitySubcomponentImpl implements StudyModule_ContributeOnLineActivityInjector.OnLineActivitySubcomponent {
    private OnLineActivitySubcomponentImpl(OnLineActivity activity) {}

    /**
     * Each call creates an IndexServiceImpl whose repository is a new IndexRepository; the result
     * is not kept.
     */
    private IndexServiceImpl getIndexServiceImpl() {
      return injectIndexServiceImpl(IndexServiceImpl_Factory.newInstance());
    }

    private MineServiceImpl getMineServiceImpl() {
      return injectMineServiceImpl(MineServiceImpl_Factory.newInstance());
    }

    /**
     * Each call builds a new OnLinePresenter with the context, an index service and a mine
     * service.
     */
    private OnLinePresenter getOnLinePresenter() {
      return injectOnLinePresenter(OnLinePresenter_Factory.newInstance());
    }

    @Override
    public void inject(OnLineActivity activity) {
      injectOnLineActivity(activity);
    }

    private IndexServiceImpl injectIndexServiceImpl(IndexServiceImpl instance) {
      IndexServiceImpl_MembersInjector.injectRepository(instance, new IndexRepository());
      return instance;
    }

    private MineServiceImpl injectMineServiceImpl(MineServiceImpl instance) {
      MineServiceImpl_MembersInjector.injectRepository(instance, new MineRepository());
      return instance;
    }

    /**
     * Field order is context, then api, then mineServiceImpl. Each service getter runs here, so
     * this presenter's services are new objects.
     */
    private OnLinePresenter injectOnLinePresenter(OnLinePresenter instance) {
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      // api is typed to take an IndexServiceImpl here, unlike the study presenters, where api
      // receives a StudyServiceImpl.
      OnLinePresenter_MembersInjector.injectApi(instance, getIndexServiceImpl());
      OnLinePresenter_MembersInjector.injectMineServiceImpl(instance, getMineServiceImpl());
      return instance;
    }

    /**
     * Sets the fully built OnLinePresenter on the activity's mPresenter field from BaseMvpActivity
     * and returns the activity.
     */
    private OnLineActivity injectOnLineActivity(OnLineActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getOnLinePresenter());
      return instance;
    }
  }
}
