/*
 * Wires the adviser fragments and the roll-call and student-class screens to their presenters by
 * building each object graph at injection time. For every screen type, a Factory checks the
 * incoming instance and returns a subcomponent. That subcomponent's inject method creates a
 * presenter, fills it with the application context held in arg0 and with freshly built service
 * objects, and stores it on the screen through its base class. Nothing is cached or scoped: every
 * inject call creates new repositories, services and presenters, so no two screens share them. The
 * only state shared across all subcomponents is arg0, which each nested class reaches through the
 * enclosing instance because each is an inner, non-static class.
 */
package com.veldavio.studyinnicesch.injection.component;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.base.ui.activity.BaseMvpActivity_MembersInjector;
import com.veldavio.base.ui.fragment.BaseMvpFragment_MembersInjector;
import com.veldavio.studyinnicesch.common.BaseApp;
import com.veldavio.studyinnicesch.data.repository.IndexRepository;
import com.veldavio.studyinnicesch.data.repository.MineRepository;
import com.veldavio.studyinnicesch.data.repository.StudyRepository;
import com.veldavio.studyinnicesch.fragment.adviser.AdviserCourseFragment;
import com.veldavio.studyinnicesch.fragment.adviser.AdviserMineFragment;
import com.veldavio.studyinnicesch.fragment.adviser.AdviserMsgFragment;
import com.veldavio.studyinnicesch.fragment.adviser.AdviserRecruitFragment;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeAdviserCourseFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeAdviserMineFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeAdviserMsgFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeAdviserRecruitFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeCallTheRollActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeCallTheRollDetailActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeCallTheRollRecordActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeStudentClassActivityInjector;
import com.veldavio.studyinnicesch.presenter.AdviserMainActivityPresenter;
import com.veldavio.studyinnicesch.presenter.AdviserMainActivityPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.AdviserMainActivityPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.CallTheRollDetailPresenter;
import com.veldavio.studyinnicesch.presenter.CallTheRollDetailPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.CallTheRollDetailPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.CallTheRollPresenter;
import com.veldavio.studyinnicesch.presenter.CallTheRollPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.CallTheRollPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.CallTheRollRecordPresenter;
import com.veldavio.studyinnicesch.presenter.CallTheRollRecordPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.CallTheRollRecordPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.StudentClassPresenter;
import com.veldavio.studyinnicesch.presenter.StudentClassPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.StudentClassPresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl_Factory;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl_Factory;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl_Factory;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl_MembersInjector;
import com.veldavio.studyinnicesch.ui.teacher.CallTheRollActivity;
import com.veldavio.studyinnicesch.ui.teacher.CallTheRollDetailActivity;
import com.veldavio.studyinnicesch.ui.teacher.CallTheRollRecordActivity;
import com.veldavio.studyinnicesch.ui.teacher.StudentClassActivity;
import dagger.internal.Preconditions;

public final class DaggerAppComponent implements AppComponent {

  /**
   * Application object passed as the context to every presenter built below. It is the one object
   * all injected screens have in common, and each inner subcomponent reads it through
   * DaggerAppComponent.this.
   */
  private final BaseApp arg0;

  /**
   * Entry point for the recruit fragment: create validates the fragment and returns a subcomponent
   * that can reach this component's arg0.
   */
  private final class AdviserRecruitFragmentSubcomponentFactory implements SchoolModule_ContributeAdviserRecruitFragmentInjector.AdviserRecruitFragmentSubcomponent.Factory {
    @Override
    public SchoolModule_ContributeAdviserRecruitFragmentInjector.AdviserRecruitFragmentSubcomponent create(AdviserRecruitFragment instance) {
      // Preconditions.checkNotNull throws NullPointerException on a null fragment, so a null never
      // reaches the subcomponent. The same guard opens every factory in this class.
      Preconditions.checkNotNull(instance);
      return new AdviserRecruitFragmentSubcomponentImpl(instance);
    }
  }

  private final class AdviserRecruitFragmentSubcomponentImpl implements SchoolModule_ContributeAdviserRecruitFragmentInjector.AdviserRecruitFragmentSubcomponent {
    private AdviserMainActivityPresenter injectAdviserMainActivityPresenter(
        AdviserMainActivityPresenter instance) {
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      AdviserMainActivityPresenter_MembersInjector.injectStudyServiceImpl(instance, getStudyServiceImpl());
      AdviserMainActivityPresenter_MembersInjector.injectMineServiceImpl(instance, getMineServiceImpl());
      AdviserMainActivityPresenter_MembersInjector.injectIndexServiceImpl(instance, getIndexServiceImpl());
      return instance;
    }

    private AdviserRecruitFragment injectAdviserRecruitFragment(AdviserRecruitFragment instance) {
      BaseMvpFragment_MembersInjector.injectMPresenter(instance, getAdviserMainActivityPresenter());
      return instance;
    }
  }

  /**
   * Builds the message fragment's subcomponent. Each call to create yields a new subcomponent with
   * no link to earlier ones.
   */
  private final class AdviserMsgFragmentSubcomponentFactory implements SchoolModule_ContributeAdviserMsgFragmentInjector.AdviserMsgFragmentSubcomponent.Factory {
    @Override
    public SchoolModule_ContributeAdviserMsgFragmentInjector.AdviserMsgFragmentSubcomponent create(AdviserMsgFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AdviserMsgFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Per-fragment graph for the message fragment: it builds a presenter with three services, each
   * over its own repository, and stores that presenter on the fragment.
   */
  private final class AdviserMsgFragmentSubcomponentImpl implements SchoolModule_ContributeAdviserMsgFragmentInjector.AdviserMsgFragmentSubcomponent {
    /**
     * The fragment argument is not kept, so the subcomponent holds no state and acts only on the
     * fragment later passed to inject.
     */
    private AdviserMsgFragmentSubcomponentImpl(AdviserMsgFragment instance) {
    }

    @Override
    public void inject(AdviserMsgFragment instance) {
      // Delegates to the private helper and discards the returned fragment, because the fragment
      // is changed in place.
      injectAdviserMsgFragment(instance);
    }

    private StudyServiceImpl injectStudyServiceImpl(StudyServiceImpl instance) {
      // A new StudyRepository is made on every call, so two services never share a repository or
      // anything it holds.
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

    /**
     * Unscoped provider: each call runs the no-argument factory and then fills in the repository,
     * returning a distinct, complete service each time.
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
     * Fills a bare presenter in a fixed order: the application context first, then the study, mine
     * and index services, each newly built by the getters above.
     */
    private AdviserMainActivityPresenter injectAdviserMainActivityPresenter(
        AdviserMainActivityPresenter instance) {
      // The same BaseApp goes into every presenter; only the services differ between calls.
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      AdviserMainActivityPresenter_MembersInjector.injectStudyServiceImpl(instance, getStudyServiceImpl());
      AdviserMainActivityPresenter_MembersInjector.injectMineServiceImpl(instance, getMineServiceImpl());
      AdviserMainActivityPresenter_MembersInjector.injectIndexServiceImpl(instance, getIndexServiceImpl());
      return instance;
    }

    /**
     * One presenter per call. Injecting a message fragment creates 7 objects: the presenter, 3
     * services and 3 repositories. Injecting two message fragments yields two unrelated
     * presenters.
     */
    private AdviserMainActivityPresenter getAdviserMainActivityPresenter() {
      return injectAdviserMainActivityPresenter(AdviserMainActivityPresenter_Factory.newInstance());
    }

    private AdviserMsgFragment injectAdviserMsgFragment(AdviserMsgFragment instance) {
      // Sets the presenter member the fragment inherits from BaseMvpFragment; the fragment must be
      // injected before it uses that member.
      BaseMvpFragment_MembersInjector.injectMPresenter(instance, getAdviserMainActivityPresenter());
      return instance;
    }
  }

  /**
   * Factory for the mine fragment, with the same null guard and a new subcomponent per call.
   */
  private final class AdviserMineFragmentSubcomponentFactory implements SchoolModule_ContributeAdviserMineFragmentInjector.AdviserMineFragmentSubcomponent.Factory {
    @Override
    public SchoolModule_ContributeAdviserMineFragmentInjector.AdviserMineFragmentSubcomponent create(AdviserMineFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AdviserMineFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Builds the same graph as the message fragment subcomponent, but for AdviserMineFragment: an
   * AdviserMainActivityPresenter wired to fresh study, mine and index services.
   */
  private final class AdviserMineFragmentSubcomponentImpl implements SchoolModule_ContributeAdviserMineFragmentInjector.AdviserMineFragmentSubcomponent {
    /**
     * The instance is dropped here too; inject receives the fragment again and does the work.
     */
    private AdviserMineFragmentSubcomponentImpl(AdviserMineFragment instance) {
    }

    @Override
    public void inject(AdviserMineFragment instance) {
      injectAdviserMineFragment(instance);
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

    /**
     * Each getter pairs a no-argument factory with the matching repository injection above, so the
     * service is complete on return.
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

    private AdviserMainActivityPresenter injectAdviserMainActivityPresenter(
        AdviserMainActivityPresenter instance) {
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      AdviserMainActivityPresenter_MembersInjector.injectStudyServiceImpl(instance, getStudyServiceImpl());
      AdviserMainActivityPresenter_MembersInjector.injectMineServiceImpl(instance, getMineServiceImpl());
      AdviserMainActivityPresenter_MembersInjector.injectIndexServiceImpl(instance, getIndexServiceImpl());
      return instance;
    }

    /**
     * Not shared with the message or course fragments: each of those subcomponents makes its own
     * presenter of this type, so state held by one presenter is invisible to the others.
     */
    private AdviserMainActivityPresenter getAdviserMainActivityPresenter() {
      return injectAdviserMainActivityPresenter(AdviserMainActivityPresenter_Factory.newInstance());
    }

    private AdviserMineFragment injectAdviserMineFragment(AdviserMineFragment instance) {
      BaseMvpFragment_MembersInjector.injectMPresenter(instance, getAdviserMainActivityPresenter());
      return instance;
    }
  }

  /**
   * Factory for the course fragment; a null fragment stops at the guard before any subcomponent
   * exists.
   */
  private final class AdviserCourseFragmentSubcomponentFactory implements SchoolModule_ContributeAdviserCourseFragmentInjector.AdviserCourseFragmentSubcomponent.Factory {
    @Override
    public SchoolModule_ContributeAdviserCourseFragmentInjector.AdviserCourseFragmentSubcomponent create(AdviserCourseFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AdviserCourseFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Third subcomponent that serves AdviserMainActivityPresenter, this time to
   * AdviserCourseFragment, with the same three fresh services per injection.
   */
  private final class AdviserCourseFragmentSubcomponentImpl implements SchoolModule_ContributeAdviserCourseFragmentInjector.AdviserCourseFragmentSubcomponent {
    private AdviserCourseFragmentSubcomponentImpl(AdviserCourseFragment instance) {
    }

    @Override
    public void inject(AdviserCourseFragment instance) {
      injectAdviserCourseFragment(instance);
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

    private StudyServiceImpl getStudyServiceImpl() {
      return injectStudyServiceImpl(StudyServiceImpl_Factory.newInstance());
    }

    private MineServiceImpl getMineServiceImpl() {
      return injectMineServiceImpl(MineServiceImpl_Factory.newInstance());
    }

    private IndexServiceImpl getIndexServiceImpl() {
      return injectIndexServiceImpl(IndexServiceImpl_Factory.newInstance());
    }

    private AdviserMainActivityPresenter injectAdviserMainActivityPresenter(
        AdviserMainActivityPresenter instance) {
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      AdviserMainActivityPresenter_MembersInjector.injectStudyServiceImpl(instance, getStudyServiceImpl());
      AdviserMainActivityPresenter_MembersInjector.injectMineServiceImpl(instance, getMineServiceImpl());
      AdviserMainActivityPresenter_MembersInjector.injectIndexServiceImpl(instance, getIndexServiceImpl());
      return instance;
    }

    private AdviserMainActivityPresenter getAdviserMainActivityPresenter() {
      // For example, injecting one course fragment and one mine fragment gives two presenters and
      // six services, none of them the same object.
      return injectAdviserMainActivityPresenter(AdviserMainActivityPresenter_Factory.newInstance());
    }

    private AdviserCourseFragment injectAdviserCourseFragment(AdviserCourseFragment instance) {
      BaseMvpFragment_MembersInjector.injectMPresenter(instance, getAdviserMainActivityPresenter());
      return instance;
    }
  }

  /**
   * Factory for the roll-call detail screen, with the same null-check-then-build contract as the
   * fragment factories.
   */
  private final class CallTheRollDetailActivitySubcomponentFactory implements SchoolModule_ContributeCallTheRollDetailActivityInjector.CallTheRollDetailActivitySubcomponent.Factory {
    @Override
    public SchoolModule_ContributeCallTheRollDetailActivityInjector.CallTheRollDetailActivitySubcomponent create(CallTheRollDetailActivity instance) {
      Preconditions.checkNotNull(instance);
      return new CallTheRollDetailActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Smaller graph than the adviser fragments: the detail presenter needs only the study service.
   * One injection creates 3 objects: the presenter, one service and one repository.
   */
  private final class CallTheRollDetailActivitySubcomponentImpl implements SchoolModule_ContributeCallTheRollDetailActivityInjector.CallTheRollDetailActivitySubcomponent {
    private CallTheRollDetailActivitySubcomponentImpl(CallTheRollDetailActivity instance) {
    }

    @Override
    public void inject(CallTheRollDetailActivity instance) {
      injectCallTheRollDetailActivity(instance);
    }

    private StudyServiceImpl injectStudyServiceImpl(StudyServiceImpl instance) {
      StudyServiceImpl_MembersInjector.injectRepository(instance, new StudyRepository());
      return instance;
    }

    private StudyServiceImpl getStudyServiceImpl() {
      return injectStudyServiceImpl(StudyServiceImpl_Factory.newInstance());
    }

    private CallTheRollDetailPresenter injectCallTheRollDetailPresenter(
        CallTheRollDetailPresenter instance) {
      // The context is set before the service, the same order used by every presenter in this
      // class.
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      // The study service goes into the presenter's api member; the mine and index services are
      // never built on this path.
      CallTheRollDetailPresenter_MembersInjector.injectApi(instance, getStudyServiceImpl());
      return instance;
    }

    private CallTheRollDetailPresenter getCallTheRollDetailPresenter() {
      return injectCallTheRollDetailPresenter(CallTheRollDetailPresenter_Factory.newInstance());
    }

    private CallTheRollDetailActivity injectCallTheRollDetailActivity(
        CallTheRollDetailActivity instance) {
      // Uses BaseMvpActivity's member injector rather than the fragment one, because this screen
      // is an activity. A new presenter is made on each inject.
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getCallTheRollDetailPresenter());
      return instance;
    }
  }

  /**
   * Factory for the student class screen; it rejects null before any wiring happens.
   */
  private final class StudentClassActivitySubcomponentFactory implements SchoolModule_ContributeStudentClassActivityInjector.StudentClassActivitySubcomponent.Factory {
    @Override
    public SchoolModule_ContributeStudentClassActivityInjector.StudentClassActivitySubcomponent create(StudentClassActivity instance) {
      Preconditions.checkNotNull(instance);
      return new StudentClassActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Same shape as the detail subcomponent: presenter, then study service, then repository, all new
   * on each inject.
   */
  private final class StudentClassActivitySubcomponentImpl implements SchoolModule_ContributeStudentClassActivityInjector.StudentClassActivitySubcomponent {
    private StudentClassActivitySubcomponentImpl(StudentClassActivity instance) {
    }

    @Override
    public void inject(StudentClassActivity instance) {
      injectStudentClassActivity(instance);
    }

    private StudyServiceImpl injectStudyServiceImpl(StudyServiceImpl instance) {
      StudyServiceImpl_MembersInjector.injectRepository(instance, new StudyRepository());
      return instance;
    }

    private StudyServiceImpl getStudyServiceImpl() {
      return injectStudyServiceImpl(StudyServiceImpl_Factory.newInstance());
    }

    /**
     * Sets the context from arg0, then the study service in the api member; the presenter is fully
     * wired only after both steps.
     */
    private StudentClassPresenter injectStudentClassPresenter(StudentClassPresenter instance) {
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      StudentClassPresenter_MembersInjector.injectApi(instance, getStudyServiceImpl());
      return instance;
    }

    private StudentClassPresenter getStudentClassPresenter() {
      return injectStudentClassPresenter(StudentClassPresenter_Factory.newInstance());
    }

    private StudentClassActivity injectStudentClassActivity(StudentClassActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getStudentClassPresenter());
      return instance;
    }
  }

  /**
   * Factory for the roll-call record screen, following the same guard and construction pattern.
   */
  private final class CallTheRollRecordActivitySubcomponentFactory implements SchoolModule_ContributeCallTheRollRecordActivityInjector.CallTheRollRecordActivitySubcomponent.Factory {
    @Override
    public SchoolModule_ContributeCallTheRollRecordActivityInjector.CallTheRollRecordActivitySubcomponent create(CallTheRollRecordActivity instance) {
      Preconditions.checkNotNull(instance);
      return new CallTheRollRecordActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Another graph with only the study service. The record presenter built here never shares a
   * service or repository with the detail or roll-call presenters.
   */
  private final class CallTheRollRecordActivitySubcomponentImpl implements SchoolModule_ContributeCallTheRollRecordActivityInjector.CallTheRollRecordActivitySubcomponent {
    private CallTheRollRecordActivitySubcomponentImpl(CallTheRollRecordActivity instance) {
    }

    @Override
    public void inject(CallTheRollRecordActivity instance) {
      injectCallTheRollRecordActivity(instance);
    }

    private StudyServiceImpl injectStudyServiceImpl(StudyServiceImpl instance) {
      StudyServiceImpl_MembersInjector.injectRepository(instance, new StudyRepository());
      return instance;
    }

    private StudyServiceImpl getStudyServiceImpl() {
      return injectStudyServiceImpl(StudyServiceImpl_Factory.newInstance());
    }

    /**
     * Fills the record presenter from scratch each time, so nothing from a previously injected
     * record screen carries over.
     */
    private CallTheRollRecordPresenter injectCallTheRollRecordPresenter(
        CallTheRollRecordPresenter instance) {
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      CallTheRollRecordPresenter_MembersInjector.injectApi(instance, getStudyServiceImpl());
      return instance;
    }

    private CallTheRollRecordPresenter getCallTheRollRecordPresenter() {
      return injectCallTheRollRecordPresenter(CallTheRollRecordPresenter_Factory.newInstance());
    }

    private CallTheRollRecordActivity injectCallTheRollRecordActivity(
        CallTheRollRecordActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getCallTheRollRecordPresenter());
      return instance;
    }
  }

  /**
   * Factory for the roll-call screen itself; like the others, it rejects null before building the
   * subcomponent.
   */
  private final class CallTheRollActivitySubcomponentFactory implements SchoolModule_ContributeCallTheRollActivityInjector.CallTheRollActivitySubcomponent.Factory {
    @Override
    public SchoolModule_ContributeCallTheRollActivityInjector.CallTheRollActivitySubcomponent create(CallTheRollActivity instance) {
      Preconditions.checkNotNull(instance);
      return new CallTheRollActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Last graph with only the study service: inject stores a new CallTheRollPresenter on the
   * activity, backed by its own StudyServiceImpl and StudyRepository.
   */
  private final class CallTheRollActivitySubcomponentImpl implements SchoolModule_ContributeCallTheRollActivityInjector.CallTheRollActivitySubcomponent {
    private CallTheRollActivitySubcomponentImpl(CallTheRollActivity instance) {
    }

    @Override
    public void inject(CallTheRollActivity instance) {
      injectCallTheRollActivity(instance);
    }

    private StudyServiceImpl injectStudyServiceImpl(StudyServiceImpl instance) {
      StudyServiceImpl_MembersInjector.injectRepository(instance, new StudyRepository());
      return instance;
    }

    private StudyServiceImpl getStudyServiceImpl() {
      return injectStudyServiceImpl(StudyServiceImpl_Factory.newInstance());
    }

    /**
     * Context first, then the api member, matching the detail and record presenters.
     */
    private CallTheRollPresenter injectCallTheRollPresenter(CallTheRollPresenter instance) {
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      CallTheRollPresenter_MembersInjector.injectApi(instance, getStudyServiceImpl());
      return instance;
    }

    private CallTheRollPresenter getCallTheRollPresenter() {
      return injectCallTheRollPresenter(CallTheRollPresenter_Factory.newInstance());
    }

    private CallTheRollActivity injectCallTheRollActivity(CallTheRollActivity instance) {
      // After this returns, the activity holds a presenter whose context is arg0. Calling inject
      // again assigns a brand-new presenter rather than reusing the old one.
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getCallTheRollPresenter());
      return instance;
    }
  }
}
