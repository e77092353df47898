/*
 * Supplies the home-index and search screens with their presenters, using Dagger's subcomponent
 * pattern with one factory and one implementation per screen type. A factory's create rejects a
 * null screen and returns a stateless subcomponent. That subcomponent's inject then builds a fresh
 * object chain: a new IndexRepository goes into a new IndexServiceImpl, which goes into a new
 * presenter, and the presenter becomes the screen's mPresenter. Nothing is cached, so every inject
 * call yields new objects. The only state shared across screens is the BaseApp held in arg0, which
 * every presenter receives as its context.
 */
package com.veldavio.studyinnicesch.injection.component;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.base.ui.activity.BaseMvpActivity_MembersInjector;
import com.veldavio.base.ui.fragment.BaseMvpFragment_MembersInjector;
import com.veldavio.studyinnicesch.common.BaseApp;
import com.veldavio.studyinnicesch.data.repository.IndexRepository;
import com.veldavio.studyinnicesch.fragment.IndexInfoFragment;
import com.veldavio.studyinnicesch.fragment.SearchBrandFragment;
import com.veldavio.studyinnicesch.fragment.SearchCourseFragment;
import com.veldavio.studyinnicesch.fragment.SearchTeacherFragment;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeDynamicActivityInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeIndexInfoFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeNewsDetailActivityInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributePreferentialClassActivityInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeSearchActivityInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeSearchBrandFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeSearchCourseFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeSearchResultActivityInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeSearchTeacherFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeVideoNewsDetailActivityInjector;
import com.veldavio.studyinnicesch.presenter.DynamicActivityPresenter;
import com.veldavio.studyinnicesch.presenter.DynamicActivityPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.DynamicActivityPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.IndexInfoFragmentPresenter;
import com.veldavio.studyinnicesch.presenter.IndexInfoFragmentPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.IndexInfoFragmentPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.NewsDetailActivityPresenter;
import com.veldavio.studyinnicesch.presenter.NewsDetailActivityPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.NewsDetailActivityPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.PreferentialClassActivityPresenter;
import com.veldavio.studyinnicesch.presenter.PreferentialClassActivityPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.PreferentialClassActivityPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.SearchActivityPresenter;
import com.veldavio.studyinnicesch.presenter.SearchActivityPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.SearchActivityPresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl_Factory;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl_MembersInjector;
import com.veldavio.studyinnicesch.ui.student.DynamicActivity;
import com.veldavio.studyinnicesch.ui.student.NewsDetailActivity;
import com.veldavio.studyinnicesch.ui.student.PreferentialClassActivity;
import com.veldavio.studyinnicesch.ui.student.SearchActivity;
import com.veldavio.studyinnicesch.ui.student.SearchResultActivity;
import com.veldavio.studyinnicesch.ui.student.VideoNewsDetailActivity;
import dagger.internal.Preconditions;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Application object handed to every presenter as its context; the inner classes read it through
   * DaggerAppComponent.this, so all subcomponents of one component share this single instance.
   */
  private final BaseApp arg0;

  /**
   * Injector for SearchCourseFragment; it gives the fragment a SearchActivityPresenter, the same
   * presenter type the search activities and other search fragments use, though each injection
   * gets its own instance.
   */
  private final class SearchCourseFragmentSubcomponentImpl implements IndexModule_ContributeSearchCourseFragmentInjector.SearchCourseFragmentSubcomponent {
    /**
     * The fragment passed in is not stored; only the instance later given to inject is populated,
     * so the subcomponent keeps no reference to any screen.
     */
    private SearchCourseFragmentSubcomponentImpl(SearchCourseFragment fragment) {


    }

    @Override
    public void inject(SearchCourseFragment fragment) {
      // The returned instance is discarded because the fragment is filled in place.
      injectSearchCourseFragment(fragment);
    }

    /**
     * Sets the service's repository field and returns the same service for chaining; a new
     * IndexRepository is created per call, so services never share a repository.
     */
    private IndexServiceImpl injectIndexServiceImpl(IndexServiceImpl instance) {
      IndexServiceImpl_MembersInjector.injectRepository(instance, new IndexRepository());
      return instance;
    }

    /**
     * Context is set before the service, and getIndexServiceImpl finishes the repository wiring
     * first, so the presenter never receives a service without its repository.
     */
    private SearchActivityPresenter injectSearchActivityPresenter(
        SearchActivityPresenter instance) {
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      SearchActivityPresenter_MembersInjector.injectIndexServiceImpl(instance, getIndexServiceImpl());
      return instance;
    }

    /**
     * Assigns the presenter through the base-fragment injector, so the field lives in
     * BaseMvpFragment rather than in SearchCourseFragment itself.
     */
    private SearchCourseFragment injectSearchCourseFragment(SearchCourseFragment instance) {
      BaseMvpFragment_MembersInjector.injectMPresenter(instance, getSearchActivityPresenter());
      return instance;
    }
  }

  /**
   * Factory that the framework asks for a SearchCourseFragment subcomponent; every create call
   * returns a new subcomponent object.
   */
  private final class SearchCourseFragmentSubcomponentFactory implements IndexModule_ContributeSearchCourseFragmentInjector.SearchCourseFragmentSubcomponent.Factory {
    @Override
    public IndexModule_ContributeSearchCourseFragmentInjector.SearchCourseFragmentSubcomponent create(
        SearchCourseFragment fragment) {
      // A null fragment fails here with a NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new SearchCourseFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Injector for SearchBrandFragment; it holds no fields, so one subcomponent can inject several
   * fragments, each receiving an unrelated presenter graph.
   */
  private final class SearchBrandFragmentSubcomponentImpl implements IndexModule_ContributeSearchBrandFragmentInjector.SearchBrandFragmentSubcomponent {
    private SearchBrandFragmentSubcomponentImpl(SearchBrandFragment fragment) {


    }

    /**
     * Builds the service in two steps, a bare instance from the factory and then field injection,
     * so the result always has its repository set.
     */
    private IndexServiceImpl getIndexServiceImpl() {
      return injectIndexServiceImpl(IndexServiceImpl_Factory.newInstance());
    }

    /**
     * Each call yields a distinct presenter; for example, two inject calls on one fragment create
     * two presenters, two services and two repositories, and the second presenter replaces the
     * first in mPresenter.
     */
    private SearchActivityPresenter getSearchActivityPresenter() {
      return injectSearchActivityPresenter(SearchActivityPresenter_Factory.newInstance());
    }

    @Override
    public void inject(SearchBrandFragment fragment) {
      // Entry point the framework calls for a brand-search fragment; all wiring happens
      // synchronously inside this call.
      injectSearchBrandFragment(fragment);
    }

    private IndexServiceImpl injectIndexServiceImpl(IndexServiceImpl instance) {
      // The repository is constructed directly rather than obtained from a provider, so it has no
      // injected dependencies of its own here.
      IndexServiceImpl_MembersInjector.injectRepository(instance, new IndexRepository());
      return instance;
    }

    private SearchActivityPresenter injectSearchActivityPresenter(
        SearchActivityPresenter instance) {
      // The context comes from the outer component, so presenters of all screens see the same
      // BaseApp.
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      SearchActivityPresenter_MembersInjector.injectIndexServiceImpl(instance, getIndexServiceImpl());
      return instance;
    }

    /**
     * The fragment gets a SearchActivityPresenter, the same type the course and teacher search
     * fragments receive.
     */
    private SearchBrandFragment injectSearchBrandFragment(SearchBrandFragment instance) {
      BaseMvpFragment_MembersInjector.injectMPresenter(instance, getSearchActivityPresenter());
      return instance;
    }
  }

  /**
   * Creates the brand-search subcomponent; like the other factories it has no state and can be
   * reused.
   */
  private final class SearchBrandFragmentSubcomponentFactory implements IndexModule_ContributeSearchBrandFragmentInjector.SearchBrandFragmentSubcomponent.Factory {
    @Override
    public IndexModule_ContributeSearchBrandFragmentInjector.SearchBrandFragmentSubcomponent create(
        SearchBrandFragment fragment) {
      // Rejects a null fragment with a NullPointerException so inject is never reached with
      // nothing to fill.
      Preconditions.checkNotNull(fragment);
      return new SearchBrandFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Injector for SearchTeacherFragment, following the same repository, service, presenter, view
   * chain as the other search fragments.
   */
  private final class SearchTeacherFragmentSubcomponentImpl implements IndexModule_ContributeSearchTeacherFragmentInjector.SearchTeacherFragmentSubcomponent {
    private SearchTeacherFragmentSubcomponentImpl(SearchTeacherFragment fragment) {


    }

    /**
     * Service creation without repository injection would leave the field unset, so the two steps
     * are always paired here.
     */
    private IndexServiceImpl getIndexServiceImpl() {
      return injectIndexServiceImpl(IndexServiceImpl_Factory.newInstance());
    }

    /**
     * Builds and wires a SearchActivityPresenter; nothing is reused between calls.
     */
    private SearchActivityPresenter getSearchActivityPresenter() {
      return injectSearchActivityPresenter(SearchActivityPresenter_Factory.newInstance());
    }

    @Override
    public void inject(SearchTeacherFragment fragment) {
      // Fills the teacher-search fragment in place; the result is not needed by the caller.
      injectSearchTeacherFragment(fragment);
    }

    /**
     * One new repository per service instance.
     */
    private IndexServiceImpl injectIndexServiceImpl(IndexServiceImpl instance) {
      IndexServiceImpl_MembersInjector.injectRepository(instance, new IndexRepository());
      return instance;
    }

    private SearchActivityPresenter injectSearchActivityPresenter(
        SearchActivityPresenter instance) {
      // Order matters only in that both fields are set before the presenter is returned and
      // attached to the view.
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      SearchActivityPresenter_MembersInjector.injectIndexServiceImpl(instance, getIndexServiceImpl());
      return instance;
    }

    private SearchTeacherFragment injectSearchTeacherFragment(SearchTeacherFragment instance) {
      // Hands the presenter to the fragment's base class field; the fragment must be injected
      // before it uses mPresenter.
      BaseMvpFragment_MembersInjector.injectMPresenter(instance, getSearchActivityPresenter());
      return instance;
    }
  }

  /**
   * Factory for the teacher-search subcomponent.
   */
  private final class SearchTeacherFragmentSubcomponentFactory implements IndexModule_ContributeSearchTeacherFragmentInjector.SearchTeacherFragmentSubcomponent.Factory {
    @Override
    public IndexModule_ContributeSearchTeacherFragmentInjector.SearchTeacherFragmentSubcomponent create(
        SearchTeacherFragment fragment) {
      // Null check keeps the subcomponent from being created for a missing fragment.
      Preconditions.checkNotNull(fragment);
      return new SearchTeacherFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Injector for SearchResultActivity; although it is a separate screen, it is given the same
   * presenter type as SearchActivity.
   */
  private final class SearchResultActivitySubcomponentImpl implements IndexModule_ContributeSearchResultActivityInjector.SearchResultActivitySubcomponent {
    private SearchResultActivitySubcomponentImpl(SearchResultActivity activity) {


    }

    /**
     * Each activity injection produces its own service with its own repository.
     */
    private IndexServiceImpl getIndexServiceImpl() {
      return injectIndexServiceImpl(IndexServiceImpl_Factory.newInstance());
    }

    /**
     * Fresh SearchActivityPresenter per call, not shared with SearchActivity or the search
     * fragments.
     */
    private SearchActivityPresenter getSearchActivityPresenter() {
      return injectSearchActivityPresenter(SearchActivityPresenter_Factory.newInstance());
    }

    @Override
    public void inject(SearchResultActivity activity) {
      // Delegates to the private injector; the activity is populated in place.
      injectSearchResultActivity(activity);
    }

    private IndexServiceImpl injectIndexServiceImpl(IndexServiceImpl instance) {
      // Repository set on the freshly made service.
      IndexServiceImpl_MembersInjector.injectRepository(instance, new IndexRepository());
      return instance;
    }

    private SearchActivityPresenter injectSearchActivityPresenter(
        SearchActivityPresenter instance) {
      // Context first, then the fully built service.
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      SearchActivityPresenter_MembersInjector.injectIndexServiceImpl(instance, getIndexServiceImpl());
      return instance;
    }

    /**
     * Uses the base-activity injector because the target is an activity, not a fragment;
     * mPresenter lives in BaseMvpActivity.
     */
    private SearchResultActivity injectSearchResultActivity(SearchResultActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getSearchActivityPresenter());
      return instance;
    }
  }

  /**
   * Factory for the search-result subcomponent; stateless, so each create call is independent.
   */
  private final class SearchResultActivitySubcomponentFactory implements IndexModule_ContributeSearchResultActivityInjector.SearchResultActivitySubcomponent.Factory {
    @Override
    public IndexModule_ContributeSearchResultActivityInjector.SearchResultActivitySubcomponent create(
        SearchResultActivity activity) {
      // A null activity stops here with a NullPointerException.
      Preconditions.checkNotNull(activity);
      return new SearchResultActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Injector for SearchActivity itself, wiring the same SearchActivityPresenter chain as the
   * search result screen and the search fragments.
   */
  private final class SearchActivitySubcomponentImpl implements IndexModule_ContributeSearchActivityInjector.SearchActivitySubcomponent {
    private SearchActivitySubcomponentImpl(SearchActivity activity) {


    }

    /**
     * Two-step service build: bare instance, then repository injection.
     */
    private IndexServiceImpl getIndexServiceImpl() {
      return injectIndexServiceImpl(IndexServiceImpl_Factory.newInstance());
    }

    /**
     * New presenter per call; for example, recreating the activity and injecting again produces an
     * entirely new presenter graph.
     */
    private SearchActivityPresenter getSearchActivityPresenter() {
      return injectSearchActivityPresenter(SearchActivityPresenter_Factory.newInstance());
    }

    @Override
    public void inject(SearchActivity activity) {
      // Framework entry point for the search activity.
      injectSearchActivity(activity);
    }

    private IndexServiceImpl injectIndexServiceImpl(IndexServiceImpl instance) {
      // One repository per service, never shared.
      IndexServiceImpl_MembersInjector.injectRepository(instance, new IndexRepository());
      return instance;
    }

    private SearchActivityPresenter injectSearchActivityPresenter(
        SearchActivityPresenter instance) {
      // Presenter receives the shared application object and its own service.
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      SearchActivityPresenter_MembersInjector.injectIndexServiceImpl(instance, getIndexServiceImpl());
      return instance;
    }

    /**
     * Assigns the presenter to the activity's base-class field.
     */
    private SearchActivity injectSearchActivity(SearchActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getSearchActivityPresenter());
      return instance;
    }
  }

  /**
   * Factory for the search-activity subcomponent.
   */
  private final class SearchActivitySubcomponentFactory implements IndexModule_ContributeSearchActivityInjector.SearchActivitySubcomponent.Factory {
    @Override
    public IndexModule_ContributeSearchActivityInjector.SearchActivitySubcomponent create(
        SearchActivity activity) {
      // Null activity rejected before construction.
      Preconditions.checkNotNull(activity);
      return new SearchActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Injector for PreferentialClassActivity; unlike the search screens it is given a
   * PreferentialClassActivityPresenter.
   */
  private final class PreferentialClassActivitySubcomponentImpl implements IndexModule_ContributePreferentialClassActivityInjector.PreferentialClassActivitySubcomponent {
    private PreferentialClassActivitySubcomponentImpl(PreferentialClassActivity activity) {


    }

    /**
     * Builds a service with its repository already set.
     */
    private IndexServiceImpl getIndexServiceImpl() {
      return injectIndexServiceImpl(IndexServiceImpl_Factory.newInstance());
    }

    /**
     * Creates the preferential-class presenter through its factory, then injects its fields.
     */
    private PreferentialClassActivityPresenter getPreferentialClassActivityPresenter() {
      return injectPreferentialClassActivityPresenter(PreferentialClassActivityPresenter_Factory.newInstance());
    }

    @Override
    public void inject(PreferentialClassActivity activity) {
      // Fills the activity in place.
      injectPreferentialClassActivity(activity);
    }

    private IndexServiceImpl injectIndexServiceImpl(IndexServiceImpl instance) {
      // New repository for this service only.
      IndexServiceImpl_MembersInjector.injectRepository(instance, new IndexRepository());
      return instance;
    }

    private PreferentialClassActivityPresenter injectPreferentialClassActivityPresenter(
        PreferentialClassActivityPresenter instance) {
      // The presenter type differs here, but it receives the same context plus its own service,
      // like the other presenters.
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      PreferentialClassActivityPresenter_MembersInjector.injectIndexServiceImpl(instance, getIndexServiceImpl());
      return instance;
    }

    private PreferentialClassActivity injectPreferentialClassActivity(
        PreferentialClassActivity instance) {
      // Sets mPresenter through BaseMvpActivity's injector.
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getPreferentialClassActivityPresenter());
      return instance;
    }
  }

  /**
   * Factory for the preferential-class subcomponent.
   */
  private final class PreferentialClassActivitySubcomponentFactory implements IndexModule_ContributePreferentialClassActivityInjector.PreferentialClassActivitySubcomponent.Factory {
    @Override
    public IndexModule_ContributePreferentialClassActivityInjector.PreferentialClassActivitySubcomponent create(
        PreferentialClassActivity activity) {
      // Null check before building the subcomponent.
      Preconditions.checkNotNull(activity);
      return new PreferentialClassActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Injector for VideoNewsDetailActivity; it reuses NewsDetailActivityPresenter, so video and
   * plain news detail screens share a presenter type but never an instance.
   */
  private final class VideoNewsDetailActivitySubcomponentImpl implements IndexModule_ContributeVideoNewsDetailActivityInjector.VideoNewsDetailActivitySubcomponent {
    private VideoNewsDetailActivitySubcomponentImpl(VideoNewsDetailActivity activity) {


    }

    /**
     * Service comes back with its repository field populated.
     */
    private IndexServiceImpl getIndexServiceImpl() {
      return injectIndexServiceImpl(IndexServiceImpl_Factory.newInstance());
    }

    /**
     * Builds the news-detail presenter used by both detail screens.
     */
    private NewsDetailActivityPresenter getNewsDetailActivityPresenter() {
      return injectNewsDetailActivityPresenter(NewsDetailActivityPresenter_Factory.newInstance());
    }

    @Override
    public void inject(VideoNewsDetailActivity activity) {
      // Entry point for the video detail activity.
      injectVideoNewsDetailActivity(activity);
    }

    private IndexServiceImpl injectIndexServiceImpl(IndexServiceImpl instance) {
      // Fresh repository per service.
      IndexServiceImpl_MembersInjector.injectRepository(instance, new IndexRepository());
      return instance;
    }

    private NewsDetailActivityPresenter injectNewsDetailActivityPresenter(
        NewsDetailActivityPresenter instance) {
      // Context and service are both set before the presenter is handed to the view.
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      NewsDetailActivityPresenter_MembersInjector.injectIndexServiceImpl(instance, getIndexServiceImpl());
      return instance;
    }

    /**
     * Attaches the news-detail presenter to the video activity through the base-activity field.
     */
    private VideoNewsDetailActivity injectVideoNewsDetailActivity(VideoNewsDetailActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getNewsDetailActivityPresenter());
      return instance;
    }
  }

  /**
   * Factory for the video-news-detail subcomponent.
   */
  private final class VideoNewsDetailActivitySubcomponentFactory implements IndexModule_ContributeVideoNewsDetailActivityInjector.VideoNewsDetailActivitySubcomponent.Factory {
    @Override
    public IndexModule_ContributeVideoNewsDetailActivityInjector.VideoNewsDetailActivitySubcomponent create(
        VideoNewsDetailActivity activity) {
      // Null activity fails fast with a NullPointerException.
      Preconditions.checkNotNull(activity);
      return new VideoNewsDetailActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Injector for NewsDetailActivity, wiring the same presenter type as the video detail screen.
   */
  private final class NewsDetailActivitySubcomponentImpl implements IndexModule_ContributeNewsDetailActivityInjector.NewsDetailActivitySubcomponent {
    private NewsDetailActivitySubcomponentImpl(NewsDetailActivity activity) {


    }

    /**
     * Two-step service creation, as in every subcomponent here.
     */
    private IndexServiceImpl getIndexServiceImpl() {
      return injectIndexServiceImpl(IndexServiceImpl_Factory.newInstance());
    }

    /**
     * A new NewsDetailActivityPresenter for each injection.
     */
    private NewsDetailActivityPresenter getNewsDetailActivityPresenter() {
      return injectNewsDetailActivityPresenter(NewsDetailActivityPresenter_Factory.newInstance());
    }

    @Override
    public void inject(NewsDetailActivity activity) {
      // Populates the news detail activity in place.
      injectNewsDetailActivity(activity);
    }

    private IndexServiceImpl injectIndexServiceImpl(IndexServiceImpl instance) {
      // Repository is created here and owned by this service alone.
      IndexServiceImpl_MembersInjector.injectRepository(instance, new IndexRepository());
      return instance;
    }

    private NewsDetailActivityPresenter injectNewsDetailActivityPresenter(
        NewsDetailActivityPresenter instance) {
      // Presenter receives the shared BaseApp and a fresh service.
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      NewsDetailActivityPresenter_MembersInjector.injectIndexServiceImpl(instance, getIndexServiceImpl());
      return instance;
    }

    private NewsDetailActivity injectNewsDetailActivity(NewsDetailActivity instance) {
      // Stores the presenter in the activity's inherited mPresenter field.
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getNewsDetailActivityPresenter());
      return instance;
    }
  }

  /**
   * Factory for the news-detail subcomponent.
   */
  private final class NewsDetailActivitySubcomponentFactory implements IndexModule_ContributeNewsDetailActivityInjector.NewsDetailActivitySubcomponent.Factory {
    @Override
    public IndexModule_ContributeNewsDetailActivityInjector.NewsDetailActivitySubcomponent create(
        NewsDetailActivity activity) {
      // Rejects a null activity before construction.
      Preconditions.checkNotNull(activity);
      return new NewsDetailActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Injector for DynamicActivity, which gets its own presenter type, DynamicActivityPresenter.
   */
  private final class DynamicActivitySubcomponentImpl implements IndexModule_ContributeDynamicActivityInjector.DynamicActivitySubcomponent {
    private DynamicActivitySubcomponentImpl(DynamicActivity activity) {


    }

    /**
     * Returns a service whose repository has already been injected.
     */
    private IndexServiceImpl getIndexServiceImpl() {
      return injectIndexServiceImpl(IndexServiceImpl_Factory.newInstance());
    }

    /**
     * Creates the dynamic-activity presenter and injects its fields.
     */
    private DynamicActivityPresenter getDynamicActivityPresenter() {
      return injectDynamicActivityPresenter(DynamicActivityPresenter_Factory.newInstance());
    }

    @Override
    public void inject(DynamicActivity activity) {
      // Framework entry point for this activity.
      injectDynamicActivity(activity);
    }

    private IndexServiceImpl injectIndexServiceImpl(IndexServiceImpl instance) {
      // A new repository per service.
      IndexServiceImpl_MembersInjector.injectRepository(instance, new IndexRepository());
      return instance;
    }

    private DynamicActivityPresenter injectDynamicActivityPresenter(
        DynamicActivityPresenter instance) {
      // Same two fields as every other presenter: shared context, then a dedicated service.
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      DynamicActivityPresenter_MembersInjector.injectIndexServiceImpl(instance, getIndexServiceImpl());
      return instance;
    }

    private DynamicActivity injectDynamicActivity(DynamicActivity instance) {
      // Sets the activity's mPresenter through the base-activity injector.
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getDynamicActivityPresenter());
      return instance;
    }
  }

  /**
   * Factory for the dynamic-activity subcomponent.
   */
  private final class DynamicActivitySubcomponentFactory implements IndexModule_ContributeDynamicActivityInjector.DynamicActivitySubcomponent.Factory {
    @Override
    public IndexModule_ContributeDynamicActivityInjector.DynamicActivitySubcomponent create(
        DynamicActivity activity) {
      // Null activity stops here with a NullPointerException.
      Preconditions.checkNotNull(activity);
      return new DynamicActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Injector for IndexInfoFragment; its presenter is IndexInfoFragmentPresenter, distinct from the
   * search presenter used by the other fragments.
   */
  private final class IndexInfoFragmentSubcomponentImpl implements IndexModule_ContributeIndexInfoFragmentInjector.IndexInfoFragmentSubcomponent {
    private IndexInfoFragmentSubcomponentImpl(IndexInfoFragment fragment) {


    }

    /**
     * Service is built and given its repository before being returned.
     */
    private IndexServiceImpl getIndexServiceImpl() {
      return injectIndexServiceImpl(IndexServiceImpl_Factory.newInstance());
    }

    /**
     * Fresh presenter per injection, with no caching across calls.
     */
    private IndexInfoFragmentPresenter getIndexInfoFragmentPresenter() {
      return injectIndexInfoFragmentPresenter(IndexInfoFragmentPresenter_Factory.newInstance());
    }

    @Override
    public void inject(IndexInfoFragment fragment) {
      // Fills the fragment in place; the returned instance is ignored.
      injectIndexInfoFragment(fragment);
    }

    private IndexServiceImpl injectIndexServiceImpl(IndexServiceImpl instance) {
      // Repository created for this service alone.
      IndexServiceImpl_MembersInjector.injectRepository(instance, new IndexRepository());
      return instance;
    }

    private IndexInfoFragmentPresenter injectIndexInfoFragmentPresenter(
        IndexInfoFragmentPresenter instance) {
      // Presenter gets the application context and its own service before the view sees it.
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      IndexInfoFragmentPresenter_MembersInjector.injectIndexServiceImpl(instance, getIndexServiceImpl());
      return instance;
    }

    private IndexInfoFragment injectIndexInfoFragment(IndexInfoFragment instance) {
      // Uses the base-fragment injector, so the presenter lands in BaseMvpFragment's mPresenter
      // field.
      BaseMvpFragment_MembersInjector.injectMPresenter(instance, getIndexInfoFragmentPresenter());
      return instance;
    }
  }

}
