/*
 * Wires presenters into a set of school screens, Dagger style. Each screen has a factory that
 * rejects a null activity or fragment and returns a subcomponent; that subcomponent's inject
 * method builds a presenter and stores it on the screen. A presenter is made by its generated
 * factory, gets the shared BaseApp as its context, then gets one or more service implementations,
 * and each service gets a newly constructed repository. Nothing is cached: every inject call
 * builds a fresh repository, service and presenter chain, so the only object shared between
 * screens and injections is the BaseApp in arg0.
 */
package com.veldavio.studyinnicesch.injection.component;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.base.ui.activity.BaseMvpActivity_MembersInjector;
import com.veldavio.base.ui.fragment.BaseMvpFragment_MembersInjector;
import com.veldavio.studyinnicesch.common.BaseApp;
import com.veldavio.studyinnicesch.data.repository.IndexRepository;
import com.veldavio.studyinnicesch.data.repository.MineRepository;
import com.veldavio.studyinnicesch.data.repository.StudyRepository;
import com.veldavio.studyinnicesch.fragment.OrderFragment;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeAddChapterActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeAddVideoActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeCorrectingActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeEditDirectoryActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeOrderActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeOrderFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeReplaceOrderActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeSalesRecordActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeStayCorrectingActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeStayDecorateActivityInjector;
import com.veldavio.studyinnicesch.presenter.AddChapterPresenter;
import com.veldavio.studyinnicesch.presenter.AddChapterPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.AddChapterPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.AddVideoPresenter;
import com.veldavio.studyinnicesch.presenter.AddVideoPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.AddVideoPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.CorrectingPresenter;
import com.veldavio.studyinnicesch.presenter.CorrectingPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.CorrectingPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.EditDirectoryPresenter;
import com.veldavio.studyinnicesch.presenter.EditDirectoryPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.OrderPresenter;
import com.veldavio.studyinnicesch.presenter.OrderPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.OrderPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.ReplaceOrderPresenter;
import com.veldavio.studyinnicesch.presenter.ReplaceOrderPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.ReplaceOrderPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.SalesRecordPresenter;
import com.veldavio.studyinnicesch.presenter.SalesRecordPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.SalesRecordPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.StayCorrectingPresenter;
import com.veldavio.studyinnicesch.presenter.StayCorrectingPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.StayCorrectingPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.StayDecoratePresenter;
import com.veldavio.studyinnicesch.presenter.StayDecoratePresenter_Factory;
import com.veldavio.studyinnicesch.presenter.StayDecoratePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl_Factory;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl_Factory;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl_Factory;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl_MembersInjector;
import com.veldavio.studyinnicesch.ui.adviser.ReplaceOrderActivity;
import com.veldavio.studyinnicesch.ui.student.OrderActivity;
import com.veldavio.studyinnicesch.ui.student.StayCorrectingActivity;
import com.veldavio.studyinnicesch.ui.teacher.AddChapterActivity;
import com.veldavio.studyinnicesch.ui.teacher.AddVideoActivity;
import com.veldavio.studyinnicesch.ui.teacher.CorrectingActivity;
import com.veldavio.studyinnicesch.ui.teacher.EditDirectoryActivity;
import com.veldavio.studyinnicesch.ui.teacher.SalesRecordActivity;
import com.veldavio.studyinnicesch.ui.teacher.StayDecorateActivity;
import dagger.internal.Preconditions;

/**
 * Implements AppComponent with one factory class and one subcomponent class per screen. All of
 * them are non-static inner classes, so each belongs to a component instance and reaches arg0
 * through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The application object passed to every presenter as its context by
   * BasePresenter_MembersInjector.injectContext. It is the one instance reused across all
   * subcomponents and all inject calls; every other object in the graph is created anew per
   * injection.
   */
  private final BaseApp arg0;

  /**
   * Factory for the sales record subcomponent, and the pattern every factory below repeats: refuse
   * a null screen, then wrap it in a new subcomponent. Each create call therefore returns a
   * distinct subcomponent, and nothing is shared between them except the outer component.
   */
  private final class SalesRecordActivitySubcomponentFactory
      implements SchoolModule_ContributeSalesRecordActivityInjector.SalesRecordActivitySubcomponent.Factory {
    @Override
    public SchoolModule_ContributeSalesRecordActivityInjector.SalesRecordActivitySubcomponent
        create(SalesRecordActivity activity) {
      // Dagger's Preconditions.checkNotNull throws NullPointerException, so a null activity fails
      // here, before any subcomponent or presenter is built.
      Preconditions.checkNotNull(activity);
      return new SalesRecordActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Returns a subcomponent whose inject method has an empty body, so going through this factory
   * assigns nothing on OrderActivity.
   */
  private final class OrderActivitySubcomponentFactory
      implements SchoolModule_ContributeOrderActivityInjector.OrderActivitySubcomponent.Factory {
    @Override
    public SchoolModule_ContributeOrderActivityInjector.OrderActivitySubcomponent create(
        OrderActivity activity) {
      Preconditions.checkNotNull(activity);
      return new OrderActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Factory for StayCorrectingActivity; a null activity stops at the check before a subcomponent
   * is made.
   */
  private final class StayCorrectingActivitySubcomponentFactory
      implements SchoolModule_ContributeStayCorrectingActivityInjector.StayCorrectingActivitySubcomponent.Factory {
    @Override
    public SchoolModule_ContributeStayCorrectingActivityInjector.StayCorrectingActivitySubcomponent
        create(StayCorrectingActivity activity) {
      Preconditions.checkNotNull(activity);
      return new StayCorrectingActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Factory for StayDecorateActivity, with the same null check followed by a new subcomponent.
   */
  private final class StayDecorateActivitySubcomponentFactory
      implements SchoolModule_ContributeStayDecorateActivityInjector.StayDecorateActivitySubcomponent.Factory {
    @Override
    public SchoolModule_ContributeStayDecorateActivityInjector.StayDecorateActivitySubcomponent
        create(StayDecorateActivity activity) {
      Preconditions.checkNotNull(activity);
      return new StayDecorateActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Factory for ReplaceOrderActivity, the screen whose presenter receives three services during
   * injection.
   */
  private final class ReplaceOrderActivitySubcomponentFactory
      implements SchoolModule_ContributeReplaceOrderActivityInjector.ReplaceOrderActivitySubcomponent.Factory {
    @Override
    public SchoolModule_ContributeReplaceOrderActivityInjector.ReplaceOrderActivitySubcomponent
        create(ReplaceOrderActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ReplaceOrderActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Fragment counterpart of the activity factories. Its subcomponent stores the presenter through
   * BaseMvpFragment_MembersInjector rather than the activity injector.
   */
  private final class OrderFragmentSubcomponentFactory
      implements SchoolModule_ContributeOrderFragmentInjector.OrderFragmentSubcomponent.Factory {
    @Override
    public SchoolModule_ContributeOrderFragmentInjector.OrderFragmentSubcomponent create(
        OrderFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OrderFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Factory for CorrectingActivity; each call yields a new subcomponent around the given activity.
   */
  private final class CorrectingActivitySubcomponentFactory
      implements SchoolModule_ContributeCorrectingActivityInjector.CorrectingActivitySubcomponent.Factory {
    @Override
    public SchoolModule_ContributeCorrectingActivityInjector.CorrectingActivitySubcomponent create(
        CorrectingActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CorrectingActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Factory for AddVideoActivity, whose presenter is given two services.
   */
  private final class AddVideoActivitySubcomponentFactory
      implements SchoolModule_ContributeAddVideoActivityInjector.AddVideoActivitySubcomponent.Factory {
    @Override
    public SchoolModule_ContributeAddVideoActivityInjector.AddVideoActivitySubcomponent create(
        AddVideoActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AddVideoActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Factory for AddChapterActivity, following the same check-then-wrap steps as the others.
   */
  private final class AddChapterActivitySubcomponentFactory
      implements SchoolModule_ContributeAddChapterActivityInjector.AddChapterActivitySubcomponent.Factory {
    @Override
    public SchoolModule_ContributeAddChapterActivityInjector.AddChapterActivitySubcomponent create(
        AddChapterActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AddChapterActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for EditDirectoryActivity. The constructor does not keep its activity; only the
   * activity passed to inject receives a presenter.
   */
  private final class EditDirectoryActivitySubcomponentImpl
      implements SchoolModule_ContributeEditDirectoryActivityInjector.EditDirectoryActivitySubcomponent {
    private EditDirectoryActivitySubcomponentImpl(EditDirectoryActivity activity) {}

    private StudyServiceImpl getStudyServiceImpl() {
      return injectStudyServiceImpl(StudyServiceImpl_Factory.newInstance());
    }

    private EditDirectoryPresenter getEditDirectoryPresenter() {
      return injectEditDirectoryPresenter(EditDirectoryPresenter_Factory.newInstance());
    }

    @Override
    public void inject(EditDirectoryActivity activity) {
      // Builds a new EditDirectoryPresenter on every call and assigns it as the activity's
      // mPresenter. Calling inject twice builds and assigns a second presenter.
      BaseMvpActivity_MembersInjector.injectMPresenter(activity, getEditDirectoryPresenter());
    }
  }

  /**
   * Sales record subcomponent. One inject call creates three objects: a StudyRepository, a
   * StudyServiceImpl holding it, and a SalesRecordPresenter holding that service.
   */
  private final class SalesRecordActivitySubcomponentImpl
      implements SchoolModule_ContributeSalesRecordActivityInjector.SalesRecordActivitySubcomponent {
    private SalesRecordActivitySubcomponentImpl(SalesRecordActivity activity) {}

    /**
     * Each call returns a new StudyServiceImpl with its own new StudyRepository. Nothing is cached
     * in this subcomponent, so two presenters never share a service.
     */
    private StudyServiceImpl getStudyServiceImpl() {
      return injectStudyServiceImpl(StudyServiceImpl_Factory.newInstance());
    }

    /**
     * Builds the presenter from its generated factory and then field-injects it. The presenter is
     * not usable until injectSalesRecordPresenter has set its context and api.
     */
    private SalesRecordPresenter getSalesRecordPresenter() {
      return injectSalesRecordPresenter(SalesRecordPresenter_Factory.newInstance());
    }

    @Override
    public void inject(SalesRecordActivity activity) {
      injectSalesRecordActivity(activity);
    }

    /**
     * Field-injects the service it is handed and returns the same instance, which lets
     * getStudyServiceImpl build and inject the service in one expression.
     */
    private com.veldavio.studyinnicesch.service.impl.StudyServiceImpl injectStudyServiceImpl(
        StudyServiceImpl instance) {
      // The repository is created with new rather than through a factory, so every service owns a
      // separate StudyRepository.
      StudyServiceImpl_MembersInjector.injectRepository(instance, new StudyRepository());
      return instance;
    }

    /**
     * Sets the context before the api. getStudyServiceImpl runs as the argument, so the service
     * and its repository are fully built before the presenter receives them.
     */
    private SalesRecordPresenter injectSalesRecordPresenter(SalesRecordPresenter instance) {
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      SalesRecordPresenter_MembersInjector.injectApi(instance, getStudyServiceImpl());
      return instance;
    }

    /**
     * Returns its argument; inject ignores the return value and calls this only for the
     * assignment.
     */
    private SalesRecordActivity injectSalesRecordActivity(SalesRecordActivity instance) {
      // Stores the presenter in the activity's mPresenter through the shared MVP activity base
      // injector, which every activity subcomponent here uses.
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getSalesRecordPresenter());
      return instance;
    }
  }

  /**
   * Subcomponent for OrderActivity with no dependencies: the constructor argument is not kept, and
   * inject leaves the activity as it was.
   */
  private final class OrderActivitySubcomponentImpl
      implements SchoolModule_ContributeOrderActivityInjector.OrderActivitySubcomponent {
    private OrderActivitySubcomponentImpl(OrderActivity activity) {}

    @Override
    public void inject(OrderActivity activity) {}
  }

  /**
   * Same build chain as the sales record subcomponent, except that the presenter's api is an
   * IndexServiceImpl backed by an IndexRepository.
   */
  private final class StayCorrectingActivitySubcomponentImpl
      implements SchoolModule_ContributeStayCorrectingActivityInjector.StayCorrectingActivitySubcomponent {
    private StayCorrectingActivitySubcomponentImpl(StayCorrectingActivity activity) {}

    /**
     * A fresh IndexServiceImpl on every call, each with its own IndexRepository.
     */
    private IndexServiceImpl getIndexServiceImpl() {
      return injectIndexServiceImpl(IndexServiceImpl_Factory.newInstance());
    }

    private StayCorrectingPresenter getStayCorrectingPresenter() {
      return injectStayCorrectingPresenter(StayCorrectingPresenter_Factory.newInstance());
    }

    @Override
    public void inject(StayCorrectingActivity activity) {
      injectStayCorrectingActivity(activity);
    }

    private com.veldavio.studyinnicesch.service.impl.IndexServiceImpl injectIndexServiceImpl(
        IndexServiceImpl instance) {
      // Gives the passed service a newly constructed IndexRepository and returns the same service.
      IndexServiceImpl_MembersInjector.injectRepository(instance, new IndexRepository());
      return instance;
    }

    private StayCorrectingPresenter injectStayCorrectingPresenter(
        StayCorrectingPresenter instance) {
      // Context first, then api. The api argument is built on the spot, so each presenter gets its
      // own IndexServiceImpl.
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      StayCorrectingPresenter_MembersInjector.injectApi(instance, getIndexServiceImpl());
      return instance;
    }

    /**
     * Builds the presenter and assigns it to the activity in one step; calling this twice replaces
     * the presenter with a new one.
     */
    private StayCorrectingActivity injectStayCorrectingActivity(StayCorrectingActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getStayCorrectingPresenter());
      return instance;
    }
  }

  /**
   * Subcomponent for StayDecorateActivity. Its build chain matches the stay-correcting one: an
   * IndexRepository inside an IndexServiceImpl inside the presenter.
   */
  private final class StayDecorateActivitySubcomponentImpl
      implements SchoolModule_ContributeStayDecorateActivityInjector.StayDecorateActivitySubcomponent {
    private StayDecorateActivitySubcomponentImpl(StayDecorateActivity activity) {}

    private IndexServiceImpl getIndexServiceImpl() {
      return injectIndexServiceImpl(IndexServiceImpl_Factory.newInstance());
    }

    /**
     * Made by its generated factory and then field-injected, so no constructor arguments are
     * involved.
     */
    private StayDecoratePresenter getStayDecoratePresenter() {
      return injectStayDecoratePresenter(StayDecoratePresenter_Factory.newInstance());
    }

    @Override
    public void inject(StayDecorateActivity activity) {
      injectStayDecorateActivity(activity);
    }

    private com.veldavio.studyinnicesch.service.impl.IndexServiceImpl injectIndexServiceImpl(
        IndexServiceImpl instance) {
      IndexServiceImpl_MembersInjector.injectRepository(instance, new IndexRepository());
      return instance;
    }

    private StayDecoratePresenter injectStayDecoratePresenter(StayDecoratePresenter instance) {
      // The shared BaseApp goes in as context, followed by a newly built IndexServiceImpl as api.
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      StayDecoratePresenter_MembersInjector.injectApi(instance, getIndexServiceImpl());
      return instance;
    }

    /**
     * Returns the instance it was given after setting its mPresenter; inject does not use the
     * return value.
     */
    private StayDecorateActivity injectStayDecorateActivity(StayDecorateActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getStayDecoratePresenter());
      return instance;
    }
  }

  /**
   * The only subcomponent here whose presenter takes three services: a MineServiceImpl as api, an
   * IndexServiceImpl as indexApi and a StudyServiceImpl as studyApi.
   */
  private final class ReplaceOrderActivitySubcomponentImpl
      implements SchoolModule_ContributeReplaceOrderActivityInjector.ReplaceOrderActivitySubcomponent {
    private ReplaceOrderActivitySubcomponentImpl(ReplaceOrderActivity activity) {}

    /**
     * Each call builds a new StudyServiceImpl, later injected as the presenter's studyApi.
     */
    private StudyServiceImpl getStudyServiceImpl() {
      return injectStudyServiceImpl(StudyServiceImpl_Factory.newInstance());
    }

    private ReplaceOrderPresenter getReplaceOrderPresenter() {
      return injectReplaceOrderPresenter(ReplaceOrderPresenter_Factory.newInstance());
    }

    @Override
    public void inject(ReplaceOrderActivity activity) {
      injectReplaceOrderActivity(activity);
    }

    /**
     * Gives the passed MineServiceImpl a new MineRepository and returns the same instance.
     */
    private com.veldavio.studyinnicesch.service.impl.MineServiceImpl injectMineServiceImpl(
        MineServiceImpl instance) {
      MineServiceImpl_MembersInjector.injectRepository(instance, new MineRepository());
      return instance;
    }

    /**
     * Gives the passed IndexServiceImpl a new IndexRepository and returns the same instance.
     */
    private com.veldavio.studyinnicesch.service.impl.IndexServiceImpl injectIndexServiceImpl(
        IndexServiceImpl instance) {
      IndexServiceImpl_MembersInjector.injectRepository(instance, new IndexRepository());
      return instance;
    }

    /**
     * Gives the passed StudyServiceImpl a new StudyRepository and returns the same instance.
     */
    private com.veldavio.studyinnicesch.service.impl.StudyServiceImpl injectStudyServiceImpl(
        StudyServiceImpl instance) {
      StudyServiceImpl_MembersInjector.injectRepository(instance, new StudyRepository());
      return instance;
    }

    /**
     * Sets the context first, then api, indexApi and studyApi in that order. Each service argument
     * is evaluated right before its own injection call.
     */
    private ReplaceOrderPresenter injectReplaceOrderPresenter(ReplaceOrderPresenter instance) {
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      ReplaceOrderPresenter_MembersInjector.injectApi(instance, getMineServiceImpl());
      ReplaceOrderPresenter_MembersInjector.injectIndexApi(instance, getIndexServiceImpl());
      ReplaceOrderPresenter_MembersInjector.injectStudyApi(instance, getStudyServiceImpl());
      return instance;
    }

    /**
     * Assigns the fully injected ReplaceOrderPresenter to the activity and returns that activity.
     */
    private ReplaceOrderActivity injectReplaceOrderActivity(ReplaceOrderActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getReplaceOrderPresenter());
      return instance;
    }
  }

  /**
   * Fragment subcomponent. It builds an OrderPresenter on a StudyServiceImpl and stores it through
   * BaseMvpFragment_MembersInjector, the fragment base's counterpart of the activity injector.
   */
  private final class OrderFragmentSubcomponentImpl
      implements SchoolModule_ContributeOrderFragmentInjector.OrderFragmentSubcomponent {
    private OrderFragmentSubcomponentImpl(OrderFragment fragment) {}

    /**
     * A new StudyServiceImpl with its own StudyRepository on every call, so each fragment
     * injection gets its own service.
     */
    private StudyServiceImpl getStudyServiceImpl() {
      return injectStudyServiceImpl(StudyServiceImpl_Factory.newInstance());
    }

    private OrderPresenter getOrderPresenter() {
      return injectOrderPresenter(OrderPresenter_Factory.newInstance());
    }

    @Override
    public void inject(OrderFragment fragment) {
      injectOrderFragment(fragment);
    }

    private com.veldavio.studyinnicesch.service.impl.StudyServiceImpl injectStudyServiceImpl(
        StudyServiceImpl instance) {
      StudyServiceImpl_MembersInjector.injectRepository(instance, new StudyRepository());
      return instance;
    }

    /**
     * Context first, then the StudyServiceImpl as api; the service is fully built before it is
     * passed in.
     */
    private OrderPresenter injectOrderPresenter(OrderPresenter instance) {
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      OrderPresenter_MembersInjector.injectApi(instance, getStudyServiceImpl());
      return instance;
    }

    private OrderFragment injectOrderFragment(OrderFragment instance) {
      // Sets the fragment's mPresenter. Injecting the same fragment again builds a new presenter,
      // service and repository and assigns that presenter.
      BaseMvpFragment_MembersInjector.injectMPresenter(instance, getOrderPresenter());
      return instance;
    }
  }

  /**
   * Subcomponent for CorrectingActivity. Its presenter's api is an IndexServiceImpl, and one
   * inject call creates a repository, a service and a presenter.
   */
  private final class CorrectingActivitySubcomponentImpl
      implements SchoolModule_ContributeCorrectingActivityInjector.CorrectingActivitySubcomponent {
    private CorrectingActivitySubcomponentImpl(CorrectingActivity activity) {}

    /**
     * Each call builds a new IndexServiceImpl wired to its own IndexRepository.
     */
    private IndexServiceImpl getIndexServiceImpl() {
      return injectIndexServiceImpl(IndexServiceImpl_Factory.newInstance());
    }

    private CorrectingPresenter getCorrectingPresenter() {
      return injectCorrectingPresenter(CorrectingPresenter_Factory.newInstance());
    }

    @Override
    public void inject(CorrectingActivity activity) {
      injectCorrectingActivity(activity);
    }

    private com.veldavio.studyinnicesch.service.impl.IndexServiceImpl injectIndexServiceImpl(
        IndexServiceImpl instance) {
      IndexServiceImpl_MembersInjector.injectRepository(instance, new IndexRepository());
      return instance;
    }

    private CorrectingPresenter injectCorrectingPresenter(CorrectingPresenter instance) {
      // Injects the shared BaseApp as context, then a freshly built IndexServiceImpl as api.
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      CorrectingPresenter_MembersInjector.injectApi(instance, getIndexServiceImpl());
      return instance;
    }

    /**
     * Gives the activity its presenter through the MVP activity base injector and returns the same
     * activity.
     */
    private CorrectingActivity injectCorrectingActivity(CorrectingActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getCorrectingPresenter());
      return instance;
    }
  }

  /**
   * Subcomponent for AddVideoActivity. Its presenter takes two services, so one inject call
   * creates five objects: two repositories, two services and the presenter.
   */
  private final class AddVideoActivitySubcomponentImpl
      implements SchoolModule_ContributeAddVideoActivityInjector.AddVideoActivitySubcomponent {
    private AddVideoActivitySubcomponentImpl(AddVideoActivity activity) {}

    /**
     * A new MineServiceImpl with its own MineRepository; it becomes the presenter's api.
     */
    private MineServiceImpl getMineServiceImpl() {
      return injectMineServiceImpl(MineServiceImpl_Factory.newInstance());
    }

    /**
     * A new IndexServiceImpl with its own IndexRepository; it becomes the presenter's indexApi.
     */
    private IndexServiceImpl getIndexServiceImpl() {
      return injectIndexServiceImpl(IndexServiceImpl_Factory.newInstance());
    }

    private AddVideoPresenter getAddVideoPresenter() {
      return injectAddVideoPresenter(AddVideoPresenter_Factory.newInstance());
    }

    @Override
    public void inject(AddVideoActivity activity) {
      injectAddVideoActivity(activity);
    }

    private com.veldavio.studyinnicesch.service.impl.MineServiceImpl injectMineServiceImpl(
        MineServiceImpl instance) {
      // Gives the passed MineServiceImpl a new MineRepository; no repository is shared with other
      // services.
      MineServiceImpl_MembersInjector.injectRepository(instance, new MineRepository());
      return instance;
    }

    private com.veldavio.studyinnicesch.service.impl.IndexServiceImpl injectIndexServiceImpl(
        IndexServiceImpl instance) {
      IndexServiceImpl_MembersInjector.injectRepository(instance, new IndexRepository());
      return instance;
    }

    /**
     * Sets the context first, then api and then indexApi. Each service is built as its argument is
     * evaluated, so the MineServiceImpl exists before the IndexServiceImpl.
     */
    private AddVideoPresenter injectAddVideoPresenter(AddVideoPresenter instance) {
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      AddVideoPresenter_MembersInjector.injectApi(instance, getMineServiceImpl());
      AddVideoPresenter_MembersInjector.injectIndexApi(instance, getIndexServiceImpl());
      return instance;
    }

    /**
     * Assigns the presenter to the activity's mPresenter and returns the activity unchanged
     * otherwise.
     */
    private AddVideoActivity injectAddVideoActivity(AddVideoActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getAddVideoPresenter());
      return instance;
    }
  }

  /**
   * Subcomponent for AddChapterActivity. The presenter's single api is an IndexServiceImpl, and
   * the activity passed to the constructor is not kept.
   */
  private final class AddChapterActivitySubcomponentImpl
      implements SchoolModule_ContributeAddChapterActivityInjector.AddChapterActivitySubcomponent {
    private AddChapterActivitySubcomponentImpl(AddChapterActivity activity) {}

    /**
     * A fresh IndexServiceImpl per call; nothing is memoized between injections.
     */
    private IndexServiceImpl getIndexServiceImpl() {
      return injectIndexServiceImpl(IndexServiceImpl_Factory.newInstance());
    }

    private AddChapterPresenter getAddChapterPresenter() {
      return injectAddChapterPresenter(AddChapterPresenter_Factory.newInstance());
    }

    @Override
    public void inject(AddChapterActivity activity) {
      injectAddChapterActivity(activity);
    }

    private com.veldavio.studyinnicesch.service.impl.IndexServiceImpl injectIndexServiceImpl(
        IndexServiceImpl instance) {
      // Gives the passed IndexServiceImpl a new IndexRepository and returns the same service.
      IndexServiceImpl_MembersInjector.injectRepository(instance, new IndexRepository());
      return instance;
    }

    /**
     * Context first, then the api. getIndexServiceImpl runs here, so the service's repository is
     * already set when the presenter receives it.
     */
    private AddChapterPresenter injectAddChapterPresenter(AddChapterPresenter instance) {
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      AddChapterPresenter_MembersInjector.injectApi(instance, getIndexServiceImpl());
      return instance;
    }

    /**
     * Final step of the chain: builds the presenter, sets the activity's mPresenter through the
     * MVP base injector and returns the activity.
     */
    private AddChapterActivity injectAddChapterActivity(AddChapterActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getAddChapterPresenter());
      return instance;
    }
  }
}
