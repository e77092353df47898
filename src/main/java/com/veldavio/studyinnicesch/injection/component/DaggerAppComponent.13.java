/*
 * Wires screens to their presenters through one subcomponent per screen, each an inner class of
 * this AppComponent implementation. A factory's create checks its screen for null and returns a
 * subcomponent. That subcomponent's inject builds a presenter, gives it the app-wide BaseApp held
 * in arg0 plus newly built service objects, and stores it in the screen through the
 * BaseMvpFragment or BaseMvpActivity members injector. Each service in turn gets a newly built
 * repository. Nothing is cached, so every inject call rebuilds the whole chain, and no two
 * screens, or two injections of one screen, share a presenter, service or repository.
 */
package com.veldavio.studyinnicesch.injection.component;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.base.ui.activity.BaseMvpActivity_MembersInjector;
import com.veldavio.base.ui.fragment.BaseMvpFragment_MembersInjector;
import com.veldavio.studyinnicesch.common.BaseApp;
import com.veldavio.studyinnicesch.data.repository.IndexRepository;
import com.veldavio.studyinnicesch.data.repository.MineRepository;
import com.veldavio.studyinnicesch.data.repository.StudyRepository;
import com.veldavio.studyinnicesch.fragment.teacher.TeachOfflineFragment;
import com.veldavio.studyinnicesch.fragment.teacher.TeacherClassFragment;
import com.veldavio.studyinnicesch.fragment.teacher.TeacherCourseFragment;
import com.veldavio.studyinnicesch.fragment.teacher.TeacherMineFragment;
import com.veldavio.studyinnicesch.fragment.teacher.TeachingFragment;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeClassFeedbackActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeCourseScheduleActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeMyCourseScheduleActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeRollCallRecordActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeTeachOfflineFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeTeacherClassFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeTeacherCourseFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeTeacherMineFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeTeachingFragmentInjector;
import com.veldavio.studyinnicesch.presenter.ClassFeedbackActivityPresenter;
import com.veldavio.studyinnicesch.presenter.ClassFeedbackActivityPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.ClassFeedbackActivityPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.CourseScheduleActivityPresenter;
import com.veldavio.studyinnicesch.presenter.CourseScheduleActivityPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.CourseScheduleActivityPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.RollCallRecordActivityPresenter;
import com.veldavio.studyinnicesch.presenter.RollCallRecordActivityPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.RollCallRecordActivityPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.TeacherMainActivityPresenter;
import com.veldavio.studyinnicesch.presenter.TeacherMainActivityPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.TeacherMainActivityPresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl_Factory;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl_Factory;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl_Factory;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl_MembersInjector;
import com.veldavio.studyinnicesch.ui.student.ClassFeedbackActivity;
import com.veldavio.studyinnicesch.ui.student.CourseScheduleActivity;
import com.veldavio.studyinnicesch.ui.student.RollCallRecordActivity;
import com.veldavio.studyinnicesch.ui.teacher.MyCourseScheduleActivity;
import dagger.internal.Preconditions;

public final class DaggerAppComponent implements AppComponent {
  /**
   * The BaseApp instance that every subcomponent shares. The inner classes read it through
   * DaggerAppComponent.this and pass it to each presenter as its context. It is the only field the
   * outer class holds, so it is the only state the subcomponents have in common.
   */
  private final BaseApp arg0;

  /**
   * Factory for the MyCourseScheduleActivity subcomponent. It holds no fields, so each create call
   * depends only on its argument.
   */
  private final class MyCourseScheduleActivitySubcomponentFactory
      implements StudyModule_ContributeMyCourseScheduleActivityInjector.MyCourseScheduleActivitySubcomponent.Factory {
    @Override
    public StudyModule_ContributeMyCourseScheduleActivityInjector.MyCourseScheduleActivitySubcomponent create(
        MyCourseScheduleActivity activity) {
      // Preconditions.checkNotNull throws NullPointerException for a null activity, so no
      // subcomponent is ever built for null.
      Preconditions.checkNotNull(activity);
      return new MyCourseScheduleActivitySubcomponentImpl(activity);
    }
  }

  /**
   * An inner, non-static class, so each subcomponent it creates belongs to this DaggerAppComponent
   * and can reach its arg0.
   */
  private final class TeachingFragmentSubcomponentFactory
      implements StudyModule_ContributeTeachingFragmentInjector.TeachingFragmentSubcomponent.Factory {
    @Override
    public StudyModule_ContributeTeachingFragmentInjector.TeachingFragmentSubcomponent create(
        TeachingFragment fragment) {
      // A null fragment fails here with NullPointerException, before any subcomponent exists.
      Preconditions.checkNotNull(fragment);
      return new TeachingFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Builds the teacher presenter graph for TeachingFragment. It keeps no fields, so every inject
   * call starts from nothing and rebuilds the presenter, its services and their repositories.
   */
  private final class TeachingFragmentSubcomponentImpl
      implements StudyModule_ContributeTeachingFragmentInjector.TeachingFragmentSubcomponent {
    /**
     * The fragment given to create is not stored. inject receives the instance it fills as its own
     * argument, so the two may differ.
     */
    private TeachingFragmentSubcomponentImpl(TeachingFragment fragment) {}

    /**
     * Each call returns a new StudyServiceImpl whose repository is already set, because
     * newInstance is passed straight into injectStudyServiceImpl.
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
     * Each call builds a new TeacherMainActivityPresenter. Together with the three service
     * getters, one call creates seven objects: the presenter, three services and three
     * repositories.
     */
    private TeacherMainActivityPresenter getTeacherMainActivityPresenter() {
      return injectTeacherMainActivityPresenter(TeacherMainActivityPresenter_Factory.newInstance());
    }

    @Override
    public void inject(TeachingFragment fragment) {
      // The injected fragment is returned by injectTeachingFragment, but that value is dropped
      // here because inject returns void.
      injectTeachingFragment(fragment);
    }

    private StudyServiceImpl injectStudyServiceImpl(StudyServiceImpl instance) {
      // A new StudyRepository is made for every service, so repositories are never shared between
      // services or between injections.
      StudyServiceImpl_MembersInjector.injectRepository(instance, new StudyRepository());
      return instance;
    }

    private MineServiceImpl injectMineServiceImpl(MineServiceImpl instance) {
      MineServiceImpl_MembersInjector.injectRepository(instance, new MineRepository());
      return instance;
    }

    private IndexServiceImpl injectIndexServiceImpl(IndexServiceImpl instance) {
      IndexServiceImpl_MembersInjector.injectRepository(instance, new IndexRepository());
      return instance;
    }

    private TeacherMainActivityPresenter injectTeacherMainActivityPresenter(
        TeacherMainActivityPresenter instance) {
      // The context comes from the outer arg0 and is set before the services. All four fields are
      // filled before the presenter is returned, so the fragment never sees a presenter with only
      // some of them set.
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      // Each getter call here builds its own service, so the three services carry unrelated
      // repositories.
      TeacherMainActivityPresenter_MembersInjector.injectStudyServiceImpl(instance, getStudyServiceImpl());
      TeacherMainActivityPresenter_MembersInjector.injectMineServiceImpl(instance, getMineServiceImpl());
      TeacherMainActivityPresenter_MembersInjector.injectIndexServiceImpl(instance, getIndexServiceImpl());
      return instance;
    }

    private TeachingFragment injectTeachingFragment(TeachingFragment instance) {
      // Writes the presenter into mPresenter, the field BaseMvpFragment declares. A second inject
      // on the same fragment replaces it with a second, unrelated chain of presenter, services and
      // repositories.
      BaseMvpFragment_MembersInjector.injectMPresenter(instance, getTeacherMainActivityPresenter());
      return instance;
    }
  }

  private final class TeacherMineFragmentSubcomponentFactory
      implements StudyModule_ContributeTeacherMineFragmentInjector.TeacherMineFragmentSubcomponent.Factory {
    @Override
    public StudyModule_ContributeTeacherMineFragmentInjector.TeacherMineFragmentSubcomponent create(
        TeacherMineFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TeacherMineFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Same wiring as the TeachingFragment subcomponent. TeacherMineFragment also receives a
   * TeacherMainActivityPresenter, but its own instance, so data held in one fragment's presenter
   * is not visible to another fragment's.
   */
  private final class TeacherMineFragmentSubcomponentImpl
      implements StudyModule_ContributeTeacherMineFragmentInjector.TeacherMineFragmentSubcomponent {
    private TeacherMineFragmentSubcomponentImpl(TeacherMineFragment fragment) {}

    private StudyServiceImpl getStudyServiceImpl() {
      return injectStudyServiceImpl(StudyServiceImpl_Factory.newInstance());
    }

    private MineServiceImpl getMineServiceImpl() {
      return injectMineServiceImpl(MineServiceImpl_Factory.newInstance());
    }

    private IndexServiceImpl getIndexServiceImpl() {
      return injectIndexServiceImpl(IndexServiceImpl_Factory.newInstance());
    }

    private TeacherMainActivityPresenter getTeacherMainActivityPresenter() {
      return injectTeacherMainActivityPresenter(TeacherMainActivityPresenter_Factory.newInstance());
    }

    @Override
    public void inject(TeacherMineFragment fragment) {
      injectTeacherMineFragment(fragment);
    }

    private StudyServiceImpl injectStudyServiceImpl(StudyServiceImpl instance) {
      StudyServiceImpl_MembersInjector.injectRepository(instance, new StudyRepository());
      return instance;
    }

    private MineServiceImpl injectMineServiceImpl(MineServiceImpl instance) {
      MineServiceImpl_MembersInjector.injectRepository(instance, new MineRepository());
      return instance;
    }

    private IndexServiceImpl injectIndexServiceImpl(IndexServiceImpl instance) {
      IndexServiceImpl_MembersInjector.injectRepository(instance, new IndexRepository());
      return instance;
    }

    private TeacherMainActivityPresenter injectTeacherMainActivityPresenter(
        TeacherMainActivityPresenter instance) {
      // Worked count: if TeachingFragment and TeacherMineFragment are each injected once, the app
      // holds two presenters, six services and six repositories, none shared.
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      TeacherMainActivityPresenter_MembersInjector.injectStudyServiceImpl(instance, getStudyServiceImpl());
      TeacherMainActivityPresenter_MembersInjector.injectMineServiceImpl(instance, getMineServiceImpl());
      TeacherMainActivityPresenter_MembersInjector.injectIndexServiceImpl(instance, getIndexServiceImpl());
      return instance;
    }

    private TeacherMineFragment injectTeacherMineFragment(TeacherMineFragment instance) {
      // The presenter field is assigned only here, so any state in the TeacherMineFragment's
      // presenter begins empty on every injection.
      BaseMvpFragment_MembersInjector.injectMPresenter(instance, getTeacherMainActivityPresenter());
      return instance;
    }
  }

  private final class TeachOfflineFragmentSubcomponentFactory
      implements StudyModule_ContributeTeachOfflineFragmentInjector.TeachOfflineFragmentSubcomponent.Factory {
    @Override
    public StudyModule_ContributeTeachOfflineFragmentInjector.TeachOfflineFragmentSubcomponent create(
        TeachOfflineFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TeachOfflineFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Provides TeachOfflineFragment with its own TeacherMainActivityPresenter, built the same way as
   * for the other teacher fragments.
   */
  private final class TeachOfflineFragmentSubcomponentImpl
      implements StudyModule_ContributeTeachOfflineFragmentInjector.TeachOfflineFragmentSubcomponent {
    private TeachOfflineFragmentSubcomponentImpl(TeachOfflineFragment fragment) {}

    private StudyServiceImpl getStudyServiceImpl() {
      return injectStudyServiceImpl(StudyServiceImpl_Factory.newInstance());
    }

    private MineServiceImpl getMineServiceImpl() {
      return injectMineServiceImpl(MineServiceImpl_Factory.newInstance());
    }

    private IndexServiceImpl getIndexServiceImpl() {
      return injectIndexServiceImpl(IndexServiceImpl_Factory.newInstance());
    }

    private TeacherMainActivityPresenter getTeacherMainActivityPresenter() {
      return injectTeacherMainActivityPresenter(TeacherMainActivityPresenter_Factory.newInstance());
    }

    @Override
    public void inject(TeachOfflineFragment fragment) {
      injectTeachOfflineFragment(fragment);
    }

    private StudyServiceImpl injectStudyServiceImpl(StudyServiceImpl instance) {
      StudyServiceImpl_MembersInjector.injectRepository(instance, new StudyRepository());
      return instance;
    }

    private MineServiceImpl injectMineServiceImpl(MineServiceImpl instance) {
      MineServiceImpl_MembersInjector.injectRepository(instance, new MineRepository());
      return instance;
    }

    private IndexServiceImpl injectIndexServiceImpl(IndexServiceImpl instance) {
      IndexServiceImpl_MembersInjector.injectRepository(instance, new IndexRepository());
      return instance;
    }

    private TeacherMainActivityPresenter injectTeacherMainActivityPresenter(
        TeacherMainActivityPresenter instance) {
      // The BaseApp context is the only object this presenter shares with presenters of other
      // screens. Its services and repositories are always fresh.
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      TeacherMainActivityPresenter_MembersInjector.injectStudyServiceImpl(instance, getStudyServiceImpl());
      TeacherMainActivityPresenter_MembersInjector.injectMineServiceImpl(instance, getMineServiceImpl());
      TeacherMainActivityPresenter_MembersInjector.injectIndexServiceImpl(instance, getIndexServiceImpl());
      return instance;
    }

    private TeachOfflineFragment injectTeachOfflineFragment(TeachOfflineFragment instance) {
      // Goes through the fragment members injector, so TeachOfflineFragment must be a
      // BaseMvpFragment for this call to compile.
      BaseMvpFragment_MembersInjector.injectMPresenter(instance, getTeacherMainActivityPresenter());
      return instance;
    }
  }

  private final class TeacherCourseFragmentSubcomponentFactory
      implements StudyModule_ContributeTeacherCourseFragmentInjector.TeacherCourseFragmentSubcomponent.Factory {
    @Override
    public StudyModule_ContributeTeacherCourseFragmentInjector.TeacherCourseFragmentSubcomponent create(
        TeacherCourseFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TeacherCourseFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * The one teacher fragment subcomponent that builds no presenter, service or repository.
   * Injecting a TeacherCourseFragment costs no allocations and leaves mPresenter unset by this
   * component.
   */
  private final class TeacherCourseFragmentSubcomponentImpl
      implements StudyModule_ContributeTeacherCourseFragmentInjector.TeacherCourseFragmentSubcomponent {
    private TeacherCourseFragmentSubcomponentImpl(TeacherCourseFragment fragment) {}

    // This fragment has nothing to inject.
    @Override
    public void inject(TeacherCourseFragment fragment) {}
  }

  private final class TeacherClassFragmentSubcomponentFactory
      implements StudyModule_ContributeTeacherClassFragmentInjector.TeacherClassFragmentSubcomponent.Factory {
    @Override
    public StudyModule_ContributeTeacherClassFragmentInjector.TeacherClassFragmentSubcomponent create(
        TeacherClassFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TeacherClassFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Wires TeacherClassFragment to a new TeacherMainActivityPresenter in the same order: context,
   * then the study, mine and index services.
   */
  private final class TeacherClassFragmentSubcomponentImpl
      implements StudyModule_ContributeTeacherClassFragmentInjector.TeacherClassFragmentSubcomponent {
    private TeacherClassFragmentSubcomponentImpl(TeacherClassFragment fragment) {}

    private StudyServiceImpl getStudyServiceImpl() {
      return injectStudyServiceImpl(StudyServiceImpl_Factory.newInstance());
    }

    private MineServiceImpl getMineServiceImpl() {
      return injectMineServiceImpl(MineServiceImpl_Factory.newInstance());
    }

    private IndexServiceImpl getIndexServiceImpl() {
      return injectIndexServiceImpl(IndexServiceImpl_Factory.newInstance());
    }

    private TeacherMainActivityPresenter getTeacherMainActivityPresenter() {
      return injectTeacherMainActivityPresenter(TeacherMainActivityPresenter_Factory.newInstance());
    }

    @Override
    public void inject(TeacherClassFragment fragment) {
      injectTeacherClassFragment(fragment);
    }

    private StudyServiceImpl injectStudyServiceImpl(StudyServiceImpl instance) {
      StudyServiceImpl_MembersInjector.injectRepository(instance, new StudyRepository());
      return instance;
    }

    private MineServiceImpl injectMineServiceImpl(MineServiceImpl instance) {
      MineServiceImpl_MembersInjector.injectRepository(instance, new MineRepository());
      return instance;
    }

    private IndexServiceImpl injectIndexServiceImpl(IndexServiceImpl instance) {
      IndexServiceImpl_MembersInjector.injectRepository(instance, new IndexRepository());
      return instance;
    }

    private TeacherMainActivityPresenter injectTeacherMainActivityPresenter(
        TeacherMainActivityPresenter instance) {
      // Order within this method only matters if the presenter reads its context while a service
      // is being set. The services themselves are built before they are passed in, not afterwards.
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      TeacherMainActivityPresenter_MembersInjector.injectStudyServiceImpl(instance, getStudyServiceImpl());
      TeacherMainActivityPresenter_MembersInjector.injectMineServiceImpl(instance, getMineServiceImpl());
      TeacherMainActivityPresenter_MembersInjector.injectIndexServiceImpl(instance, getIndexServiceImpl());
      return instance;
    }

    private TeacherClassFragment injectTeacherClassFragment(TeacherClassFragment instance) {
      // Injecting a TeacherClassFragment always produces a presenter distinct from those of the
      // other teacher fragments.
      BaseMvpFragment_MembersInjector.injectMPresenter(instance, getTeacherMainActivityPresenter());
      return instance;
    }
  }

  private final class CourseScheduleActivitySubcomponentFactory
      implements StudyModule_ContributeCourseScheduleActivityInjector.CourseScheduleActivitySubcomponent.Factory {
    @Override
    public StudyModule_ContributeCourseScheduleActivityInjector.CourseScheduleActivitySubcomponent create(
        CourseScheduleActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CourseScheduleActivitySubcomponentImpl(activity);
    }
  }

  /**
   * A smaller graph than the teacher fragments: one presenter with a single StudyServiceImpl, so
   * one inject call creates three objects, namely the presenter, the service and its repository.
   */
  private final class CourseScheduleActivitySubcomponentImpl
      implements StudyModule_ContributeCourseScheduleActivityInjector.CourseScheduleActivitySubcomponent {
    private CourseScheduleActivitySubcomponentImpl(CourseScheduleActivity activity) {}

    private StudyServiceImpl getStudyServiceImpl() {
      return injectStudyServiceImpl(StudyServiceImpl_Factory.newInstance());
    }

    /**
     * Each call builds a fresh CourseScheduleActivityPresenter. Nothing here checks whether the
     * activity already has one.
     */
    private CourseScheduleActivityPresenter getCourseScheduleActivityPresenter() {
      return injectCourseScheduleActivityPresenter(CourseScheduleActivityPresenter_Factory.newInstance());
    }

    @Override
    public void inject(CourseScheduleActivity activity) {
      injectCourseScheduleActivity(activity);
    }

    private StudyServiceImpl injectStudyServiceImpl(StudyServiceImpl instance) {
      StudyServiceImpl_MembersInjector.injectRepository(instance, new StudyRepository());
      return instance;
    }

    private CourseScheduleActivityPresenter injectCourseScheduleActivityPresenter(
        CourseScheduleActivityPresenter instance) {
      // The same BaseApp context that the teacher presenters receive. Only the study service is
      // set, and mine and index services are never built for this screen.
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      CourseScheduleActivityPresenter_MembersInjector.injectStudyServiceImpl(instance, getStudyServiceImpl());
      return instance;
    }

    private CourseScheduleActivity injectCourseScheduleActivity(CourseScheduleActivity instance) {
      // Activities go through the BaseMvpActivity members injector instead of the fragment one.
      // The presenter arrives with its context and service already set.
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getCourseScheduleActivityPresenter());
      return instance;
    }
  }

  private final class RollCallRecordActivitySubcomponentFactory
      implements StudyModule_ContributeRollCallRecordActivityInjector.RollCallRecordActivitySubcomponent.Factory {
    @Override
    public StudyModule_ContributeRollCallRecordActivityInjector.RollCallRecordActivitySubcomponent create(
        RollCallRecordActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RollCallRecordActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Wires RollCallRecordActivity exactly like CourseScheduleActivity but with its own presenter
   * type. Each injection creates a presenter, a StudyServiceImpl and a StudyRepository.
   */
  private final class RollCallRecordActivitySubcomponentImpl
      implements StudyModule_ContributeRollCallRecordActivityInjector.RollCallRecordActivitySubcomponent {
    private RollCallRecordActivitySubcomponentImpl(RollCallRecordActivity activity) {}

    private StudyServiceImpl getStudyServiceImpl() {
      return injectStudyServiceImpl(StudyServiceImpl_Factory.newInstance());
    }

    private RollCallRecordActivityPresenter getRollCallRecordActivityPresenter() {
      // newInstance gives an empty presenter, and injectRollCallRecordActivityPresenter fills it
      // before anyone else can see it.
      return injectRollCallRecordActivityPresenter(RollCallRecordActivityPresenter_Factory.newInstance());
    }

    @Override
    public void inject(RollCallRecordActivity activity) {
      injectRollCallRecordActivity(activity);
    }

    private StudyServiceImpl injectStudyServiceImpl(StudyServiceImpl instance) {
      StudyServiceImpl_MembersInjector.injectRepository(instance, new StudyRepository());
      return instance;
    }

    private RollCallRecordActivityPresenter injectRollCallRecordActivityPresenter(
        RollCallRecordActivityPresenter instance) {
      // The context is set before the study service. Both writes happen before the presenter
      // reaches the activity.
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      RollCallRecordActivityPresenter_MembersInjector.injectStudyServiceImpl(instance, getStudyServiceImpl());
      return instance;
    }

    private RollCallRecordActivity injectRollCallRecordActivity(RollCallRecordActivity instance) {
      // Replaces any presenter the activity already holds in mPresenter, and a repeated inject
      // call gives the activity a new chain.
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getRollCallRecordActivityPresenter());
      return instance;
    }
  }

  /**
   * Builds a ClassFeedbackActivityPresenter that carries the app context and a newly built
   * StudyServiceImpl, with the same shape as the other student activities.
   */
  private final class ClassFeedbackActivitySubcomponentImpl
      implements StudyModule_ContributeClassFeedbackActivityInjector.ClassFeedbackActivitySubcomponent {
    private ClassFeedbackActivitySubcomponentImpl(ClassFeedbackActivity activity) {}

    private StudyServiceImpl getStudyServiceImpl() {
      return injectStudyServiceImpl(StudyServiceImpl_Factory.newInstance());
    }

    private ClassFeedbackActivityPresenter getClassFeedbackActivityPresenter() {
      // The presenter is filled by injectClassFeedbackActivityPresenter below before it is
      // returned, so it never leaves this method without its context and service.
      return injectClassFeedbackActivityPresenter(ClassFeedbackActivityPresenter_Factory.newInstance());
    }

    @Override
    public void inject(ClassFeedbackActivity activity) {
      injectClassFeedbackActivity(activity);
    }

    private StudyServiceImpl injectStudyServiceImpl(StudyServiceImpl instance) {
      StudyServiceImpl_MembersInjector.injectRepository(instance, new StudyRepository());
      return instance;
    }

    private ClassFeedbackActivityPresenter injectClassFeedbackActivityPresenter(
        ClassFeedbackActivityPresenter instance) {
      // As in the other student presenters, the BaseApp context is shared, while the service and
      // its StudyRepository are created for this presenter alone.
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      ClassFeedbackActivityPresenter_MembersInjector.injectStudyServiceImpl(instance, getStudyServiceImpl());
      return instance;
    }
  }
}
