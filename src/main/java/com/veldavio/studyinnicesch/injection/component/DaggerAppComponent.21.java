/*
 * Builds and wires the presenters for the brand, school-category and search screens. Each screen
 * type has a factory that null-checks the screen and returns a per-screen subcomponent. That
 * subcomponent's inject method creates a fresh presenter, gives it the BaseApp as context and
 * newly built services, then stores it in the screen's mPresenter field. The BaseApp in arg0 is
 * the only state shared between screens; every presenter, service and repository is created anew
 * for each injection. Within one build the presenter is constructed first, then its context is
 * set, then its services, and only then is it handed to the screen.
 */
package com.veldavio.studyinnicesch.injection.component;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.base.ui.activity.BaseMvpActivity_MembersInjector;
import com.veldavio.base.ui.fragment.BaseMvpFragment_MembersInjector;
import com.veldavio.studyinnicesch.common.BaseApp;
import com.veldavio.studyinnicesch.data.repository.IndexRepository;
import com.veldavio.studyinnicesch.data.repository.MineRepository;
import com.veldavio.studyinnicesch.fragment.BrandSchoolListFragment;
import com.veldavio.studyinnicesch.fragment.SearchCourseFragment;
import com.veldavio.studyinnicesch.fragment.SearchMultipleFragment;
import com.veldavio.studyinnicesch.fragment.SearchNewsFragment;
import com.veldavio.studyinnicesch.fragment.SearchSchoolFragment;
import com.veldavio.studyinnicesch.fragment.SearchStudentFragment;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeBrandDetailActivityInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeBrandListActivityInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeBrandSchoolListActivityInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeBrandSchoolListFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeSchoolCategoryActivityInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeSearchCourseFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeSearchMultipleFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeSearchNewsFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeSearchSchoolFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeSearchStudentFragmentInjector;
import com.veldavio.studyinnicesch.presenter.BrandDetailActivityPresenter;
import com.veldavio.studyinnicesch.presenter.BrandDetailActivityPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.BrandDetailActivityPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.BrandSchoolListActivityPresenter;
import com.veldavio.studyinnicesch.presenter.BrandSchoolListActivityPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.BrandSchoolListActivityPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.BrandSchoolListFragmentPresenter;
import com.veldavio.studyinnicesch.presenter.BrandSchoolListFragmentPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.BrandSchoolListFragmentPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.SchoolCategoryActivityPresenter;
import com.veldavio.studyinnicesch.presenter.SchoolCategoryActivityPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.SchoolCategoryActivityPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.SearchActivityPresenter;
import com.veldavio.studyinnicesch.presenter.SearchActivityPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.SearchActivityPresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl_Factory;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl_Factory;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl_MembersInjector;
import com.veldavio.studyinnicesch.ui.student.BrandDetailActivity;
import com.veldavio.studyinnicesch.ui.student.BrandListActivity;
import com.veldavio.studyinnicesch.ui.student.BrandSchoolListActivity;
import com.veldavio.studyinnicesch.ui.student.SchoolCategoryActivity;
import dagger.internal.Preconditions;

/**
 * Every nested factory and subcomponent is an inner, non-static class, so each can reach arg0
 * through DaggerAppComponent.this. One instance of this component therefore serves every screen it
 * injects.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The application object fixed for the component's lifetime. It is set as the context of every
   * presenter built here, so all presenters on all screens hold this same object.
   */
  private final BaseApp arg0;

  /**
   * Turns a BrandListActivity into its own subcomponent. Every create call returns a new
   * subcomponent, so none is reused between activities.
   */
  private final class BrandListActivitySubcomponentFactory implements IndexModule_ContributeBrandListActivityInjector.BrandListActivitySubcomponent.Factory {
    @Override
    public IndexModule_ContributeBrandListActivityInjector.BrandListActivitySubcomponent create(BrandListActivity activity) {
      // A null activity makes checkNotNull throw NullPointerException before any subcomponent is
      // built, so null never reaches the injection path.
      Preconditions.checkNotNull(activity);
      // The activity is only passed through to the constructor. The object whose fields are later
      // set is the one given to inject.
      return new BrandListActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Applies the same null check and hand-off to SearchMultipleFragment, giving one new
   * subcomponent per create call.
   */
  private final class SearchMultipleFragmentSubcomponentFactory implements IndexModule_ContributeSearchMultipleFragmentInjector.SearchMultipleFragmentSubcomponent.Factory {
    @Override
    public IndexModule_ContributeSearchMultipleFragmentInjector.SearchMultipleFragmentSubcomponent create(SearchMultipleFragment fragment) {
      // Fails fast on null, so the subcomponent constructor is never reached with a null fragment.
      Preconditions.checkNotNull(fragment);
      return new SearchMultipleFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Works like the other factories, for SearchNewsFragment.
   */
  private final class SearchNewsFragmentSubcomponentFactory implements IndexModule_ContributeSearchNewsFragmentInjector.SearchNewsFragmentSubcomponent.Factory {
    @Override
    public IndexModule_ContributeSearchNewsFragmentInjector.SearchNewsFragmentSubcomponent create(SearchNewsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SearchNewsFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Works like the other factories, for SearchSchoolFragment.
   */
  private final class SearchSchoolFragmentSubcomponentFactory implements IndexModule_ContributeSearchSchoolFragmentInjector.SearchSchoolFragmentSubcomponent.Factory {
    @Override
    public IndexModule_ContributeSearchSchoolFragmentInjector.SearchSchoolFragmentSubcomponent create(SearchSchoolFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SearchSchoolFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Works like the other factories, for SearchStudentFragment.
   */
  private final class SearchStudentFragmentSubcomponentFactory implements IndexModule_ContributeSearchStudentFragmentInjector.SearchStudentFragmentSubcomponent.Factory {
    @Override
    public IndexModule_ContributeSearchStudentFragmentInjector.SearchStudentFragmentSubcomponent create(SearchStudentFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SearchStudentFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Works like the other factories, for BrandDetailActivity; the subcomponent it returns builds a
   * BrandDetailActivityPresenter.
   */
  private final class BrandDetailActivitySubcomponentFactory implements IndexModule_ContributeBrandDetailActivityInjector.BrandDetailActivitySubcomponent.Factory {
    @Override
    public IndexModule_ContributeBrandDetailActivityInjector.BrandDetailActivitySubcomponent create(BrandDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new BrandDetailActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Works like the other factories, for SchoolCategoryActivity; its subcomponent is the only one
   * here that wires two services into one presenter.
   */
  private final class SchoolCategoryActivitySubcomponentFactory implements IndexModule_ContributeSchoolCategoryActivityInjector.SchoolCategoryActivitySubcomponent.Factory {
    @Override
    public IndexModule_ContributeSchoolCategoryActivityInjector.SchoolCategoryActivitySubcomponent create(SchoolCategoryActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SchoolCategoryActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Works like the other factories, for BrandSchoolListActivity.
   */
  private final class BrandSchoolListActivitySubcomponentFactory implements IndexModule_ContributeBrandSchoolListActivityInjector.BrandSchoolListActivitySubcomponent.Factory {
    @Override
    public IndexModule_ContributeBrandSchoolListActivityInjector.BrandSchoolListActivitySubcomponent create(BrandSchoolListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new BrandSchoolListActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Works like the other factories, for BrandSchoolListFragment. The fragment and the activity of
   * the same name get different presenter classes.
   */
  private final class BrandSchoolListFragmentSubcomponentFactory implements IndexModule_ContributeBrandSchoolListFragmentInjector.BrandSchoolListFragmentSubcomponent.Factory {
    @Override
    public IndexModule_ContributeBrandSchoolListFragmentInjector.BrandSchoolListFragmentSubcomponent create(BrandSchoolListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BrandSchoolListFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * The subcomponent for BrandListActivity.
   */
  private final class BrandListActivitySubcomponentImpl implements IndexModule_ContributeBrandListActivityInjector.BrandListActivitySubcomponent {
    /**
     * Stores a presenter from getBrandDetailActivityPresenter into the activity's mPresenter
     * field. It returns the same activity object, so the caller gets back what it passed in.
     */
    private BrandListActivity injectBrandListActivity(BrandListActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getBrandDetailActivityPresenter());
      return instance;
    }

    /**
     * Sets fields on a presenter that has already been constructed, context first and service
     * second. Neither value exists yet while the presenter's constructor runs.
     */
    private BrandDetailActivityPresenter injectBrandDetailActivityPresenter(BrandDetailActivityPresenter instance) {
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      BrandDetailActivityPresenter_MembersInjector.injectIndexServiceImpl(instance, getIndexServiceImpl());
      return instance;
    }
  }

  /**
   * The subcomponent for SearchCourseFragment, built around the same SearchActivityPresenter type
   * the other search fragments use.
   */
  private final class SearchCourseFragmentSubcomponentImpl implements IndexModule_ContributeSearchCourseFragmentInjector.SearchCourseFragmentSubcomponent {
    /**
     * The fragment argument is not stored. Nothing in this subcomponent keeps a reference to the
     * screen.
     */
    private SearchCourseFragmentSubcomponentImpl(SearchCourseFragment fragment) {
    }

    /**
     * Returns a new IndexServiceImpl on every call, with no caching, so two calls give two
     * separate services.
     */
    private IndexServiceImpl getIndexServiceImpl() {
      return injectIndexServiceImpl(IndexServiceImpl_Factory.newInstance());
    }

    /**
     * Each call constructs and injects a new SearchActivityPresenter.
     */
    private SearchActivityPresenter getSearchActivityPresenter() {
      return injectSearchActivityPresenter(SearchActivityPresenter_Factory.newInstance());
    }
  }

  /**
   * Gives SearchMultipleFragment a search presenter backed by its own IndexServiceImpl and
   * IndexRepository.
   */
  private final class SearchMultipleFragmentSubcomponentImpl implements IndexModule_ContributeSearchMultipleFragmentInjector.SearchMultipleFragmentSubcomponent {
    private SearchMultipleFragmentSubcomponentImpl(SearchMultipleFragment fragment) {
    }

    /**
     * The entry point the fragment uses. The returned instance is dropped because the fragment is
     * changed in place.
     */
    @Override
    public void inject(SearchMultipleFragment fragment) {
      injectSearchMultipleFragment(fragment);
    }

    private SearchMultipleFragment injectSearchMultipleFragment(SearchMultipleFragment instance) {
      // The presenter is fully injected before it is assigned, so the fragment never receives a
      // presenter whose context or service is unset.
      BaseMvpFragment_MembersInjector.injectMPresenter(instance, getSearchActivityPresenter());
      return instance;
    }

    /**
     * No state is held between calls. Injecting two SearchMultipleFragment instances yields two
     * presenters, two services and two IndexRepository objects.
     */
    private IndexServiceImpl getIndexServiceImpl() {
      return injectIndexServiceImpl(IndexServiceImpl_Factory.newInstance());
    }

    /**
     * newInstance takes no arguments and returns a bare presenter; the inject step that wraps it
     * is what sets its context and service.
     */
    private SearchActivityPresenter getSearchActivityPresenter() {
      return injectSearchActivityPresenter(SearchActivityPresenter_Factory.newInstance());
    }

    /**
     * Fills the service's repository field with a brand-new IndexRepository, which no other
     * service shares.
     */
    private IndexServiceImpl injectIndexServiceImpl(IndexServiceImpl instance) {
      IndexServiceImpl_MembersInjector.injectRepository(instance, new IndexRepository());
      return instance;
    }

    private SearchActivityPresenter injectSearchActivityPresenter(SearchActivityPresenter instance) {
      // The context always comes from the component-wide BaseApp, not from the fragment being
      // injected.
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      // Calling getIndexServiceImpl here is what triggers building the service and its repository.
      // The chain is presenter, then service, then repository.
      SearchActivityPresenter_MembersInjector.injectIndexServiceImpl(instance, getIndexServiceImpl());
      return instance;
    }
  }

  /**
   * Gives SearchNewsFragment the same kind of search presenter as the other search fragments,
   * built separately.
   */
  private final class SearchNewsFragmentSubcomponentImpl implements IndexModule_ContributeSearchNewsFragmentInjector.SearchNewsFragmentSubcomponent {
    private SearchNewsFragmentSubcomponentImpl(SearchNewsFragment fragment) {
    }

    @Override
    public void inject(SearchNewsFragment fragment) {
      // The result of the private injector is ignored, since the fragment passed in is the one
      // modified.
      injectSearchNewsFragment(fragment);
    }

    private SearchNewsFragment injectSearchNewsFragment(SearchNewsFragment instance) {
      // The fragment ends up with a SearchActivityPresenter that is not shared with any other
      // search fragment.
      BaseMvpFragment_MembersInjector.injectMPresenter(instance, getSearchActivityPresenter());
      return instance;
    }

    private IndexServiceImpl getIndexServiceImpl() {
      // A fresh service per call; this subcomponent keeps no fields to hold one.
      return injectIndexServiceImpl(IndexServiceImpl_Factory.newInstance());
    }

    private SearchActivityPresenter getSearchActivityPresenter() {
      return injectSearchActivityPresenter(SearchActivityPresenter_Factory.newInstance());
    }

    private IndexServiceImpl injectIndexServiceImpl(IndexServiceImpl instance) {
      // Each IndexServiceImpl here gets its own new IndexRepository.
      IndexServiceImpl_MembersInjector.injectRepository(instance, new IndexRepository());
      return instance;
    }

    private SearchActivityPresenter injectSearchActivityPresenter(SearchActivityPresenter instance) {
      // Sets the context before the service, the same order every presenter in this component
      // follows.
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      SearchActivityPresenter_MembersInjector.injectIndexServiceImpl(instance, getIndexServiceImpl());
      return instance;
    }
  }

  /**
   * Gives SearchSchoolFragment its own search presenter, service and repository.
   */
  private final class SearchSchoolFragmentSubcomponentImpl implements IndexModule_ContributeSearchSchoolFragmentInjector.SearchSchoolFragmentSubcomponent {
    private SearchSchoolFragmentSubcomponentImpl(SearchSchoolFragment fragment) {
    }

    @Override
    public void inject(SearchSchoolFragment fragment) {
      // Delegates to the private injector and discards its return value.
      injectSearchSchoolFragment(fragment);
    }

    private SearchSchoolFragment injectSearchSchoolFragment(SearchSchoolFragment instance) {
      // Assigns the fully wired presenter to the fragment's mPresenter field through the fragment
      // base-class injector.
      BaseMvpFragment_MembersInjector.injectMPresenter(instance, getSearchActivityPresenter());
      return instance;
    }

    private IndexServiceImpl getIndexServiceImpl() {
      return injectIndexServiceImpl(IndexServiceImpl_Factory.newInstance());
    }

    private SearchActivityPresenter getSearchActivityPresenter() {
      return injectSearchActivityPresenter(SearchActivityPresenter_Factory.newInstance());
    }

    private IndexServiceImpl injectIndexServiceImpl(IndexServiceImpl instance) {
      // A new repository is created for each service instance, never reused.
      IndexServiceImpl_MembersInjector.injectRepository(instance, new IndexRepository());
      return instance;
    }

    private SearchActivityPresenter injectSearchActivityPresenter(SearchActivityPresenter instance) {
      // The presenter's context is the shared application object held by the outer component.
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      SearchActivityPresenter_MembersInjector.injectIndexServiceImpl(instance, getIndexServiceImpl());
      return instance;
    }
  }

  /**
   * Gives SearchStudentFragment its own search presenter, service and repository.
   */
  private final class SearchStudentFragmentSubcomponentImpl implements IndexModule_ContributeSearchStudentFragmentInjector.SearchStudentFragmentSubcomponent {
    private SearchStudentFragmentSubcomponentImpl(SearchStudentFragment fragment) {
    }

    @Override
    public void inject(SearchStudentFragment fragment) {
      // Delegates to the private injector; the fragment is modified in place.
      injectSearchStudentFragment(fragment);
    }

    private SearchStudentFragment injectSearchStudentFragment(SearchStudentFragment instance) {
      // Through the base-class injector, the presenter lands in the fragment's mPresenter field.
      BaseMvpFragment_MembersInjector.injectMPresenter(instance, getSearchActivityPresenter());
      return instance;
    }

    private IndexServiceImpl getIndexServiceImpl() {
      return injectIndexServiceImpl(IndexServiceImpl_Factory.newInstance());
    }

    private SearchActivityPresenter getSearchActivityPresenter() {
      return injectSearchActivityPresenter(SearchActivityPresenter_Factory.newInstance());
    }

    private IndexServiceImpl injectIndexServiceImpl(IndexServiceImpl instance) {
      // Injecting one SearchStudentFragment creates exactly one IndexRepository, here.
      IndexServiceImpl_MembersInjector.injectRepository(instance, new IndexRepository());
      return instance;
    }

    private SearchActivityPresenter injectSearchActivityPresenter(SearchActivityPresenter instance) {
      // Context comes from arg0, so it is the same for every fragment this component injects.
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      SearchActivityPresenter_MembersInjector.injectIndexServiceImpl(instance, getIndexServiceImpl());
      return instance;
    }
  }

  /**
   * Wires a BrandDetailActivity to a BrandDetailActivityPresenter backed by one new
   * IndexServiceImpl.
   */
  private final class BrandDetailActivitySubcomponentImpl implements IndexModule_ContributeBrandDetailActivityInjector.BrandDetailActivitySubcomponent {
    private BrandDetailActivitySubcomponentImpl(BrandDetailActivity activity) {
    }

    @Override
    public void inject(BrandDetailActivity activity) {
      // The activity given here, not the one passed to the constructor, is the object whose
      // presenter field is set.
      injectBrandDetailActivity(activity);
    }

    private BrandDetailActivity injectBrandDetailActivity(BrandDetailActivity instance) {
      // Uses the activity base-class injector rather than the fragment one, since the target is an
      // activity.
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getBrandDetailActivityPresenter());
      return instance;
    }

    private IndexServiceImpl getIndexServiceImpl() {
      return injectIndexServiceImpl(IndexServiceImpl_Factory.newInstance());
    }

    /**
     * Constructs the presenter bare and completes it through injectBrandDetailActivityPresenter
     * before returning.
     */
    private BrandDetailActivityPresenter getBrandDetailActivityPresenter() {
      return injectBrandDetailActivityPresenter(BrandDetailActivityPresenter_Factory.newInstance());
    }

    private IndexServiceImpl injectIndexServiceImpl(IndexServiceImpl instance) {
      // Gives the service a repository that belongs to this one injection only.
      IndexServiceImpl_MembersInjector.injectRepository(instance, new IndexRepository());
      return instance;
    }

    private BrandDetailActivityPresenter injectBrandDetailActivityPresenter(BrandDetailActivityPresenter instance) {
      // The presenter is given the application object as its context.
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      // The service is built at this point, after the context has been set.
      BrandDetailActivityPresenter_MembersInjector.injectIndexServiceImpl(instance, getIndexServiceImpl());
      return instance;
    }
  }

  /**
   * The only subcomponent here whose presenter needs two services, one from MineServiceImpl and
   * one from IndexServiceImpl.
   */
  private final class SchoolCategoryActivitySubcomponentImpl implements IndexModule_ContributeSchoolCategoryActivityInjector.SchoolCategoryActivitySubcomponent {
    private SchoolCategoryActivitySubcomponentImpl(SchoolCategoryActivity activity) {
    }

    @Override
    public void inject(SchoolCategoryActivity activity) {
      // Delegates to the private injector and ignores the returned activity.
      injectSchoolCategoryActivity(activity);
    }

    private SchoolCategoryActivity injectSchoolCategoryActivity(SchoolCategoryActivity instance) {
      // By the time this assignment runs, the presenter returned by the getter already has its
      // context and both services.
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getSchoolCategoryActivityPresenter());
      return instance;
    }

    /**
     * Builds a new MineServiceImpl and injects it on every call, with no caching.
     */
    private MineServiceImpl getMineServiceImpl() {
      return injectMineServiceImpl(MineServiceImpl_Factory.newInstance());
    }

    private IndexServiceImpl getIndexServiceImpl() {
      return injectIndexServiceImpl(IndexServiceImpl_Factory.newInstance());
    }

    private SchoolCategoryActivityPresenter getSchoolCategoryActivityPresenter() {
      // Constructs the presenter bare; injectSchoolCategoryActivityPresenter then sets its context
      // and both services.
      return injectSchoolCategoryActivityPresenter(SchoolCategoryActivityPresenter_Factory.newInstance());
    }

    private MineServiceImpl injectMineServiceImpl(MineServiceImpl instance) {
      // MineServiceImpl gets a MineRepository, while IndexServiceImpl below gets an
      // IndexRepository; the two repository types are never swapped.
      MineServiceImpl_MembersInjector.injectRepository(instance, new MineRepository());
      return instance;
    }

    private IndexServiceImpl injectIndexServiceImpl(IndexServiceImpl instance) {
      // The IndexRepository here is separate from those made for any other screen.
      IndexServiceImpl_MembersInjector.injectRepository(instance, new IndexRepository());
      return instance;
    }

    private SchoolCategoryActivityPresenter injectSchoolCategoryActivityPresenter(SchoolCategoryActivityPresenter instance) {
      // Sets the context before either service, the same order every other presenter here uses.
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      // Wires the mine service before the index service. One SchoolCategoryActivity injection
      // creates one presenter, two services, one MineRepository and one IndexRepository.
      SchoolCategoryActivityPresenter_MembersInjector.injectMineServiceImpl(instance, getMineServiceImpl());
      SchoolCategoryActivityPresenter_MembersInjector.injectIndexServiceImpl(instance, getIndexServiceImpl());
      return instance;
    }
  }

  /**
   * Wires a BrandSchoolListActivity to a BrandSchoolListActivityPresenter with its own
   * IndexServiceImpl.
   */
  private final class BrandSchoolListActivitySubcomponentImpl implements IndexModule_ContributeBrandSchoolListActivityInjector.BrandSchoolListActivitySubcomponent {
    private BrandSchoolListActivitySubcomponentImpl(BrandSchoolListActivity activity) {
    }

    @Override
    public void inject(BrandSchoolListActivity activity) {
      // Delegates to the private injector; the activity is updated in place.
      injectBrandSchoolListActivity(activity);
    }

    private BrandSchoolListActivity injectBrandSchoolListActivity(BrandSchoolListActivity instance) {
      // Passes the fully injected presenter to the activity base-class injector for mPresenter.
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getBrandSchoolListActivityPresenter());
      return instance;
    }

    private IndexServiceImpl getIndexServiceImpl() {
      return injectIndexServiceImpl(IndexServiceImpl_Factory.newInstance());
    }

    private BrandSchoolListActivityPresenter getBrandSchoolListActivityPresenter() {
      // Each call produces a separate presenter; nothing is cached in this subcomponent.
      return injectBrandSchoolListActivityPresenter(BrandSchoolListActivityPresenter_Factory.newInstance());
    }

    private IndexServiceImpl injectIndexServiceImpl(IndexServiceImpl instance) {
      // Creates a fresh IndexRepository for this activity's service alone.
      IndexServiceImpl_MembersInjector.injectRepository(instance, new IndexRepository());
      return instance;
    }

    private BrandSchoolListActivityPresenter injectBrandSchoolListActivityPresenter(BrandSchoolListActivityPresenter instance) {
      // The context is the shared BaseApp, so this presenter and any
      // BrandSchoolListFragmentPresenter hold the same application object.
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      BrandSchoolListActivityPresenter_MembersInjector.injectIndexServiceImpl(instance, getIndexServiceImpl());
      return instance;
    }
  }

  /**
   * Wires a BrandSchoolListFragment to a BrandSchoolListFragmentPresenter. It does not reuse the
   * presenter or service of a BrandSchoolListActivity that may host it.
   */
  private final class BrandSchoolListFragmentSubcomponentImpl implements IndexModule_ContributeBrandSchoolListFragmentInjector.BrandSchoolListFragmentSubcomponent {
    private BrandSchoolListFragmentSubcomponentImpl(BrandSchoolListFragment fragment) {
    }

    @Override
    public void inject(BrandSchoolListFragment fragment) {
      // Delegates to the private injector; the fragment is changed in place.
      injectBrandSchoolListFragment(fragment);
    }

    private BrandSchoolListFragment injectBrandSchoolListFragment(BrandSchoolListFragment instance) {
      // Uses the fragment base-class injector, because the target is a fragment rather than an
      // activity.
      BaseMvpFragment_MembersInjector.injectMPresenter(instance, getBrandSchoolListFragmentPresenter());
      return instance;
    }

    private IndexServiceImpl getIndexServiceImpl() {
      return injectIndexServiceImpl(IndexServiceImpl_Factory.newInstance());
    }

    private BrandSchoolListFragmentPresenter getBrandSchoolListFragmentPresenter() {
      // A new presenter per call; it is completed by the inject step before being returned.
      return injectBrandSchoolListFragmentPresenter(BrandSchoolListFragmentPresenter_Factory.newInstance());
    }

    private IndexServiceImpl injectIndexServiceImpl(IndexServiceImpl instance) {
      // The fragment's service gets its own IndexRepository, distinct from the one built for the
      // hosting activity.
      IndexServiceImpl_MembersInjector.injectRepository(instance, new IndexRepository());
      return instance;
    }

    private BrandSchoolListFragmentPresenter injectBrandSchoolListFragmentPresenter(BrandSchoolListFragmentPresenter instance) {
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      // The service is built last, after the context, so when this method returns the presenter
      // has both fields set.
      BrandSchoolListFragmentPresenter_MembersInjector.injectIndexServiceImpl(instance, getIndexServiceImpl());
      return instance;
    }
  }
}
