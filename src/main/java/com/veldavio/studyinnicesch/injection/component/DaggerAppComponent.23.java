/*
 * Builds the object graph for the app's splash, advertising and teacher-main activities and its
 * five index fragments, using Dagger's component and subcomponent pattern. The outer component
 * holds the application object; each nested factory turns one screen instance into a subcomponent,
 * and that subcomponent's inject method fills the screen's presenter field. A presenter is built,
 * given the shared application object as its context, then given freshly built service objects,
 * each with its own new repository. Nothing is cached, so every injection produces a new
 * presenter, new services and new repositories; the only state shared across screens is the
 * application object.
 */
package com.veldavio.studyinnicesch.injection.component;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.base.ui.activity.BaseMvpActivity_MembersInjector;
import com.veldavio.base.ui.fragment.BaseMvpFragment_MembersInjector;
import com.veldavio.studyinnicesch.common.BaseApp;
import com.veldavio.studyinnicesch.data.repository.IndexRepository;
import com.veldavio.studyinnicesch.data.repository.MineRepository;
import com.veldavio.studyinnicesch.fragment.IndexClassFragment;
import com.veldavio.studyinnicesch.fragment.IndexFollowFragment;
import com.veldavio.studyinnicesch.fragment.IndexFragment;
import com.veldavio.studyinnicesch.fragment.IndexInfoFragment;
import com.veldavio.studyinnicesch.fragment.IndexRecommendFragment;
import com.veldavio.studyinnicesch.fragment.IndexTeacherFragment;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeAdvertisingActivityInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeIndexClassFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeIndexFollowFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeIndexFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeIndexInfoFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeIndexRecommendFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeIndexTeacherFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeMainTeacherActivityInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeSplashActivityInjector;
import com.veldavio.studyinnicesch.presenter.AdvertisingPresenter;
import com.veldavio.studyinnicesch.presenter.AdvertisingPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.AdvertisingPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.IndexClassFragmentPresenter;
import com.veldavio.studyinnicesch.presenter.IndexClassFragmentPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.IndexClassFragmentPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.IndexFollowFragmentPresenter;
import com.veldavio.studyinnicesch.presenter.IndexFollowFragmentPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.IndexFollowFragmentPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.IndexFragmentPresenter;
import com.veldavio.studyinnicesch.presenter.IndexFragmentPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.IndexFragmentPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.IndexRecommendFragmentPresenter;
import com.veldavio.studyinnicesch.presenter.IndexRecommendFragmentPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.IndexRecommendFragmentPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.IndexTeacherFragmentPresenter;
import com.veldavio.studyinnicesch.presenter.IndexTeacherFragmentPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.IndexTeacherFragmentPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.MainActivityPresenter;
import com.veldavio.studyinnicesch.presenter.MainActivityPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.MainActivityPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.SplashPresenter;
import com.veldavio.studyinnicesch.presenter.SplashPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.SplashPresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl_Factory;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl_Factory;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl_MembersInjector;
import com.veldavio.studyinnicesch.ui.AdvertisingActivity;
import com.veldavio.studyinnicesch.ui.SplashActivity;
import com.veldavio.studyinnicesch.ui.teacher.MainTeacherActivity;
import dagger.internal.Preconditions;

/**
 * Root of the graph; its inner factory classes are the only entry points into the subcomponents
 * and need a live outer instance, because each subcomponent reads the outer arg0 when it builds a
 * presenter.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The application object that every presenter built below receives as its context, the one
   * instance shared by all screens.
   */
  private final BaseApp arg0;
  
  /**
   * Creates the subcomponent for one splash screen; the same shape repeats for each screen type
   * below, differing only in the screen and subcomponent types.
   */
  private final class SplashActivitySubcomponentFactory implements IndexModule_ContributeSplashActivityInjector.SplashActivitySubcomponent.Factory {
    @Override
    public IndexModule_ContributeSplashActivityInjector.SplashActivitySubcomponent create(SplashActivity instance) {
      // Rejects a null screen early with a NullPointerException, so a null never reaches the
      // subcomponent; the subcomponent constructors below ignore the instance anyway.
      Preconditions.checkNotNull(instance);
      // Each call yields a new subcomponent, so calling create twice for the same screen builds
      // two unrelated graphs.
      return new SplashActivitySubcomponentImpl(instance);
    }
  }
  
  /**
   * Same pattern as the splash factory, for the advertising screen.
   */
  private final class AdvertisingActivitySubcomponentFactory implements IndexModule_ContributeAdvertisingActivityInjector.AdvertisingActivitySubcomponent.Factory {
    @Override
    public IndexModule_ContributeAdvertisingActivityInjector.AdvertisingActivitySubcomponent create(AdvertisingActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AdvertisingActivitySubcomponentImpl(instance);
    }
  }
  
  /**
   * Same pattern, for the teacher main activity, which is later given a MainActivityPresenter
   * rather than a presenter named after it.
   */
  private final class MainTeacherActivitySubcomponentFactory implements IndexModule_ContributeMainTeacherActivityInjector.MainTeacherActivitySubcomponent.Factory {
    @Override
    public IndexModule_ContributeMainTeacherActivityInjector.MainTeacherActivitySubcomponent create(MainTeacherActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MainTeacherActivitySubcomponentImpl(instance);
    }
  }
  
  /**
   * Same pattern, for the top-level index fragment, whose presenter needs both services.
   */
  private final class IndexFragmentSubcomponentFactory implements IndexModule_ContributeIndexFragmentInjector.IndexFragmentSubcomponent.Factory {
    @Override
    public IndexModule_ContributeIndexFragmentInjector.IndexFragmentSubcomponent create(IndexFragment instance) {
      Preconditions.checkNotNull(instance);
      return new IndexFragmentSubcomponentImpl(instance);
    }
  }
  
  /**
   * Same pattern, for the follow fragment; its presenter takes only the index service.
   */
  private final class IndexFollowFragmentSubcomponentFactory implements IndexModule_ContributeIndexFollowFragmentInjector.IndexFollowFragmentSubcomponent.Factory {
    @Override
    public IndexModule_ContributeIndexFollowFragmentInjector.IndexFollowFragmentSubcomponent create(IndexFollowFragment instance) {
      Preconditions.checkNotNull(instance);
      return new IndexFollowFragmentSubcomponentImpl(instance);
    }
  }
  
  /**
   * Same pattern, for the recommend fragment; its presenter takes only the index service.
   */
  private final class IndexRecommendFragmentSubcomponentFactory implements IndexModule_ContributeIndexRecommendFragmentInjector.IndexRecommendFragmentSubcomponent.Factory {
    @Override
    public IndexModule_ContributeIndexRecommendFragmentInjector.IndexRecommendFragmentSubcomponent create(IndexRecommendFragment instance) {
      Preconditions.checkNotNull(instance);
      return new IndexRecommendFragmentSubcomponentImpl(instance);
    }
  }
  
  /**
   * Same pattern, for the class fragment; its presenter takes both services.
   */
  private final class IndexClassFragmentSubcomponentFactory implements IndexModule_ContributeIndexClassFragmentInjector.IndexClassFragmentSubcomponent.Factory {
    @Override
    public IndexModule_ContributeIndexClassFragmentInjector.IndexClassFragmentSubcomponent create(IndexClassFragment instance) {
      Preconditions.checkNotNull(instance);
      return new IndexClassFragmentSubcomponentImpl(instance);
    }
  }
  
  /**
   * Same pattern, for the teacher fragment; its presenter takes both services.
   */
  private final class IndexTeacherFragmentSubcomponentFactory implements IndexModule_ContributeIndexTeacherFragmentInjector.IndexTeacherFragmentSubcomponent.Factory {
    @Override
    public IndexModule_ContributeIndexTeacherFragmentInjector.IndexTeacherFragmentSubcomponent create(IndexTeacherFragment instance) {
      Preconditions.checkNotNull(instance);
      return new IndexTeacherFragmentSubcomponentImpl(instance);
    }
  }
  
  /**
   * Same pattern, for the info fragment; its subcomponent implementation is not among the classes
   * in this file.
   */
  private final class IndexInfoFragmentSubcomponentFactory implements IndexModule_ContributeIndexInfoFragmentInjector.IndexInfoFragmentSubcomponent.Factory {
    @Override
    public IndexModule_ContributeIndexInfoFragmentInjector.IndexInfoFragmentSubcomponent create(IndexInfoFragment instance) {
      Preconditions.checkNotNull(instance);
      return new IndexInfoFragmentSubcomponentImpl(instance);
    }
  }
  
  /**
   * Static, unlike the screen factories, because it is what produces the outer component in the
   * first place and so cannot depend on an existing one.
   */
  private static final class Factory extends AppComponent.Factory {
    @Override
    public AppComponent create(BaseApp app) {
      // A null application would later be handed to every presenter as its context, so it is
      // refused here, before any component exists.
      Preconditions.checkNotNull(app);
      return new DaggerAppComponent(app);
    }
  }

  /**
   * Wires a splash screen to a SplashPresenter backed by a MineServiceImpl; the call chain is
   * inject, injectSplashActivity, getSplashPresenter, injectSplashPresenter, getMineServiceImpl,
   * injectMineServiceImpl.
   */
  private final class SplashActivitySubcomponentImpl implements IndexModule_ContributeSplashActivityInjector.SplashActivitySubcomponent {

    /**
     * Makes a plain presenter via its factory and then fills its fields, so each call returns a
     * distinct, fully wired presenter.
     */
    private SplashPresenter getSplashPresenter() {
      return injectSplashPresenter(SplashPresenter_Factory.newInstance());
    }

    /**
     * Not scoped: two calls give two service objects, each with its own repository.
     */
    private MineServiceImpl getMineServiceImpl() {
      return injectMineServiceImpl(MineServiceImpl_Factory.newInstance());
    }

    /**
     * The screen passed in is not stored; the same screen must be handed again to inject.
     */
    private SplashActivitySubcomponentImpl(SplashActivity instance) {
    }

    @Override
    public void inject(SplashActivity instance) {
      // Delegates so that the wiring is also available as a method that returns the screen it
      // filled.
      injectSplashActivity(instance);
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // Builds the whole presenter subgraph first and only then assigns it, so the screen never
      // sees a presenter without its context or service.
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getSplashPresenter());
      return instance;
    }

    /**
     * Fills the presenter in a fixed order, context before service; both fields are set before the
     * presenter is returned to the screen.
     */
    private SplashPresenter injectSplashPresenter(SplashPresenter instance) {
      // Reaches the outer component's application object; this is why the subcomponent classes are
      // inner classes and not static ones.
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      // Each splash presenter gets its own service, not one shared with other screens.
      SplashPresenter_MembersInjector.injectMineServiceImpl(instance, getMineServiceImpl());
      return instance;
    }

    private MineServiceImpl injectMineServiceImpl(MineServiceImpl instance) {
      // A new MineRepository per service means repository state, if it has any, is never shared
      // between screens or between injections.
      MineServiceImpl_MembersInjector.injectRepository(instance, new MineRepository());
      return instance;
    }
  }

  /**
   * Same wiring as the splash subcomponent, but the activity receives an AdvertisingPresenter; it
   * still depends only on MineServiceImpl.
   */
  private final class AdvertisingActivitySubcomponentImpl implements IndexModule_ContributeAdvertisingActivityInjector.AdvertisingActivitySubcomponent {

    private AdvertisingPresenter getAdvertisingPresenter() {
      return injectAdvertisingPresenter(AdvertisingPresenter_Factory.newInstance());
    }

    private MineServiceImpl getMineServiceImpl() {
      return injectMineServiceImpl(MineServiceImpl_Factory.newInstance());
    }

    /**
     * Ignores the screen passed in, as in every subcomponent here.
     */
    private AdvertisingActivitySubcomponentImpl(AdvertisingActivity instance) {
    }

    @Override
    public void inject(AdvertisingActivity instance) {
      injectAdvertisingActivity(instance);
    }

    private AdvertisingActivity injectAdvertisingActivity(AdvertisingActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getAdvertisingPresenter());
      return instance;
    }

    /**
     * Context first, then a new MineServiceImpl with its own MineRepository.
     */
    private AdvertisingPresenter injectAdvertisingPresenter(AdvertisingPresenter instance) {
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      AdvertisingPresenter_MembersInjector.injectMineServiceImpl(instance, getMineServiceImpl());
      return instance;
    }

    private MineServiceImpl injectMineServiceImpl(MineServiceImpl instance) {
      MineServiceImpl_MembersInjector.injectRepository(instance, new MineRepository());
      return instance;
    }
  }

  /**
   * Wires the teacher main activity to a MainActivityPresenter, backed by MineServiceImpl, through
   * the activity base-class injector.
   */
  private final class MainTeacherActivitySubcomponentImpl implements IndexModule_ContributeMainTeacherActivityInjector.MainTeacherActivitySubcomponent {

    private MainActivityPresenter getMainActivityPresenter() {
      return injectMainActivityPresenter(MainActivityPresenter_Factory.newInstance());
    }

    private MineServiceImpl getMineServiceImpl() {
      return injectMineServiceImpl(MineServiceImpl_Factory.newInstance());
    }

    private MainTeacherActivitySubcomponentImpl(MainTeacherActivity instance) {
    }

    @Override
    public void inject(MainTeacherActivity instance) {
      injectMainTeacherActivity(instance);
    }

    private MainTeacherActivity injectMainTeacherActivity(MainTeacherActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getMainActivityPresenter());
      return instance;
    }

    /**
     * Same two-step fill as the other activity presenters: the shared application object, then a
     * new service.
     */
    private MainActivityPresenter injectMainActivityPresenter(MainActivityPresenter instance) {
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      MainActivityPresenter_MembersInjector.injectMineServiceImpl(instance, getMineServiceImpl());
      return instance;
    }

    private MineServiceImpl injectMineServiceImpl(MineServiceImpl instance) {
      MineServiceImpl_MembersInjector.injectRepository(instance, new MineRepository());
      return instance;
    }
  }

  /**
   * Wires the top-level index fragment through the fragment base-class injector; its presenter is
   * the first here to need both an IndexServiceImpl and a MineServiceImpl.
   */
  private final class IndexFragmentSubcomponentImpl implements IndexModule_ContributeIndexFragmentInjector.IndexFragmentSubcomponent {

    /**
     * Each call builds a presenter with two new services and two new repositories, so injecting
     * the fragment again yields a wholly separate graph.
     */
    private IndexFragmentPresenter getIndexFragmentPresenter() {
      return injectIndexFragmentPresenter(IndexFragmentPresenter_Factory.newInstance());
    }

    private IndexServiceImpl getIndexServiceImpl() {
      return injectIndexServiceImpl(IndexServiceImpl_Factory.newInstance());
    }

    private MineServiceImpl getMineServiceImpl() {
      return injectMineServiceImpl(MineServiceImpl_Factory.newInstance());
    }

    private IndexFragmentSubcomponentImpl(IndexFragment instance) {
    }

    @Override
    public void inject(IndexFragment instance) {
      injectIndexFragment(instance);
    }

    private IndexFragment injectIndexFragment(IndexFragment instance) {
      // Uses the fragment base-class injector, not the activity one, since this screen is a
      // fragment.
      BaseMvpFragment_MembersInjector.injectMPresenter(instance, getIndexFragmentPresenter());
      return instance;
    }

    /**
     * Order of filling: context, then index service, then mine service; each service is fully
     * built, repository included, before being assigned.
     */
    private IndexFragmentPresenter injectIndexFragmentPresenter(IndexFragmentPresenter instance) {
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      // The index service is backed by an IndexRepository, the mine service below by a
      // MineRepository; the two never share a repository.
      IndexFragmentPresenter_MembersInjector.injectIndexServiceImpl(instance, getIndexServiceImpl());
      IndexFragmentPresenter_MembersInjector.injectMineServiceImpl(instance, getMineServiceImpl());
      return instance;
    }

    private IndexServiceImpl injectIndexServiceImpl(IndexServiceImpl instance) {
      // A new IndexRepository for every IndexServiceImpl built, matching how MineServiceImpl gets
      // its repository.
      IndexServiceImpl_MembersInjector.injectRepository(instance, new IndexRepository());
      return instance;
    }

    private MineServiceImpl injectMineServiceImpl(MineServiceImpl instance) {
      MineServiceImpl_MembersInjector.injectRepository(instance, new MineRepository());
      return instance;
    }
  }

  /**
   * Wires the follow fragment; only the index service is needed here, so this subcomponent has no
   * mine-service methods.
   */
  private final class IndexFollowFragmentSubcomponentImpl implements IndexModule_ContributeIndexFollowFragmentInjector.IndexFollowFragmentSubcomponent {

    private IndexFollowFragmentPresenter getIndexFollowFragmentPresenter() {
      return injectIndexFollowFragmentPresenter(IndexFollowFragmentPresenter_Factory.newInstance());
    }

    private IndexServiceImpl getIndexServiceImpl() {
      return injectIndexServiceImpl(IndexServiceImpl_Factory.newInstance());
    }

    private IndexFollowFragmentSubcomponentImpl(IndexFollowFragment instance) {
    }

    @Override
    public void inject(IndexFollowFragment instance) {
      injectIndexFollowFragment(instance);
    }

    private IndexFollowFragment injectIndexFollowFragment(IndexFollowFragment instance) {
      BaseMvpFragment_MembersInjector.injectMPresenter(instance, getIndexFollowFragmentPresenter());
      return instance;
    }

    /**
     * Context, then a new IndexServiceImpl; no MineServiceImpl is involved.
     */
    private IndexFollowFragmentPresenter injectIndexFollowFragmentPresenter(IndexFollowFragmentPresenter instance) {
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      IndexFollowFragmentPresenter_MembersInjector.injectIndexServiceImpl(instance, getIndexServiceImpl());
      return instance;
    }

    private IndexServiceImpl injectIndexServiceImpl(IndexServiceImpl instance) {
      // Each follow presenter gets a repository of its own.
      IndexServiceImpl_MembersInjector.injectRepository(instance, new IndexRepository());
      return instance;
    }
  }

  /**
   * Wires the recommend fragment, with the same single-service shape as the follow fragment.
   */
  private final class IndexRecommendFragmentSubcomponentImpl implements IndexModule_ContributeIndexRecommendFragmentInjector.IndexRecommendFragmentSubcomponent {

    private IndexRecommendFragmentPresenter getIndexRecommendFragmentPresenter() {
      return injectIndexRecommendFragmentPresenter(IndexRecommendFragmentPresenter_Factory.newInstance());
    }

    private IndexServiceImpl getIndexServiceImpl() {
      return injectIndexServiceImpl(IndexServiceImpl_Factory.newInstance());
    }

    private IndexRecommendFragmentSubcomponentImpl(IndexRecommendFragment instance) {
    }

    @Override
    public void inject(IndexRecommendFragment instance) {
      injectIndexRecommendFragment(instance);
    }

    private IndexRecommendFragment injectIndexRecommendFragment(IndexRecommendFragment instance) {
      BaseMvpFragment_MembersInjector.injectMPresenter(instance, getIndexRecommendFragmentPresenter());
      return instance;
    }

    /**
     * Context first, then a new index service with its own IndexRepository.
     */
    private IndexRecommendFragmentPresenter injectIndexRecommendFragmentPresenter(IndexRecommendFragmentPresenter instance) {
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      IndexRecommendFragmentPresenter_MembersInjector.injectIndexServiceImpl(instance, getIndexServiceImpl());
      return instance;
    }

    private IndexServiceImpl injectIndexServiceImpl(IndexServiceImpl instance) {
      IndexServiceImpl_MembersInjector.injectRepository(instance, new IndexRepository());
      return instance;
    }
  }

  /**
   * Wires the class fragment; like the top-level index fragment, its presenter takes both
   * services.
   */
  private final class IndexClassFragmentSubcomponentImpl implements IndexModule_ContributeIndexClassFragmentInjector.IndexClassFragmentSubcomponent {

    private IndexClassFragmentPresenter getIndexClassFragmentPresenter() {
      return injectIndexClassFragmentPresenter(IndexClassFragmentPresenter_Factory.newInstance());
    }

    private IndexServiceImpl getIndexServiceImpl() {
      return injectIndexServiceImpl(IndexServiceImpl_Factory.newInstance());
    }

    private MineServiceImpl getMineServiceImpl() {
      return injectMineServiceImpl(MineServiceImpl_Factory.newInstance());
    }

    private IndexClassFragmentSubcomponentImpl(IndexClassFragment instance) {
    }

    @Override
    public void inject(IndexClassFragment instance) {
      injectIndexClassFragment(instance);
    }

    private IndexClassFragment injectIndexClassFragment(IndexClassFragment instance) {
      BaseMvpFragment_MembersInjector.injectMPresenter(instance, getIndexClassFragmentPresenter());
      return instance;
    }

    /**
     * Three fields are filled in order: context, index service, mine service; every object besides
     * the application one is new per injection.
     */
    private IndexClassFragmentPresenter injectIndexClassFragmentPresenter(IndexClassFragmentPresenter instance) {
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      IndexClassFragmentPresenter_MembersInjector.injectIndexServiceImpl(instance, getIndexServiceImpl());
      IndexClassFragmentPresenter_MembersInjector.injectMineServiceImpl(instance, getMineServiceImpl());
      return instance;
    }

    /**
     * Index side of the class fragment's graph, with a new IndexRepository each time.
     */
    private IndexServiceImpl injectIndexServiceImpl(IndexServiceImpl instance) {
      IndexServiceImpl_MembersInjector.injectRepository(instance, new IndexRepository());
      return instance;
    }

    /**
     * Mine side of the class fragment's graph, with a new MineRepository each time.
     */
    private MineServiceImpl injectMineServiceImpl(MineServiceImpl instance) {
      MineServiceImpl_MembersInjector.injectRepository(instance, new MineRepository());
      return instance;
    }
  }

  /**
   * Wires the teacher fragment, with the same two-service shape as the class fragment.
   */
  private final class IndexTeacherFragmentSubcomponentImpl implements IndexModule_ContributeIndexTeacherFragmentInjector.IndexTeacherFragmentSubcomponent {

    private IndexTeacherFragmentPresenter getIndexTeacherFragmentPresenter() {
      return injectIndexTeacherFragmentPresenter(IndexTeacherFragmentPresenter_Factory.newInstance());
    }

    private IndexServiceImpl getIndexServiceImpl() {
      return injectIndexServiceImpl(IndexServiceImpl_Factory.newInstance());
    }

    private MineServiceImpl getMineServiceImpl() {
      return injectMineServiceImpl(MineServiceImpl_Factory.newInstance());
    }

    private IndexTeacherFragmentSubcomponentImpl(IndexTeacherFragment instance) {
    }

    @Override
    public void inject(IndexTeacherFragment instance) {
      injectIndexTeacherFragment(instance);
    }

    private IndexTeacherFragment injectIndexTeacherFragment(IndexTeacherFragment instance) {
      BaseMvpFragment_MembersInjector.injectMPresenter(instance, getIndexTeacherFragmentPresenter());
      return instance;
    }

    /**
     * Context, then index service, then mine service, each service freshly built with its own
     * repository, before the presenter is given to the fragment.
     */
    private IndexTeacherFragmentPresenter injectIndexTeacherFragmentPresenter(IndexTeacherFragmentPresenter instance) {
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      IndexTeacherFragmentPresenter_MembersInjector.injectIndexServiceImpl(instance, getIndexServiceImpl());
      IndexTeacherFragmentPresenter_MembersInjector.injectMineServiceImpl(instance, getMineServiceImpl());
      return instance;
    }

    private IndexServiceImpl injectIndexServiceImpl(IndexServiceImpl instance) {
      // A separate IndexRepository for this fragment's index service.
      IndexServiceImpl_MembersInjector.injectRepository(instance, new IndexRepository());
      return instance;
    }

    private MineServiceImpl injectMineServiceImpl(MineServiceImpl instance) {
      // A separate MineRepository for this fragment's mine service; no repository is reused across
      // the subcomponents in this class.
      MineServiceImpl_MembersInjector.injectRepository(instance, new MineRepository());
      return instance;
    }
  }
}
