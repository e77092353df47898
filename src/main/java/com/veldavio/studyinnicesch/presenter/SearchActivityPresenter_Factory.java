/*
 * Supplies a new SearchActivityPresenter for each get() call. The presenter comes from the
 * no-argument constructor, receives the Context through the base presenter's injector, and
 * receives an index service through
 * SearchActivityPresenter_MembersInjector.injectIndexServiceImpl. The providers are held unchanged
 * from the constructor or create() and are first queried inside get().
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchActivityPresenter_Factory implements Factory<SearchActivityPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<IndexServiceImpl> indexServiceImplProvider;

  public SearchActivityPresenter_Factory(Provider<Context> contextProvider,
      Provider<IndexServiceImpl> indexServiceImplProvider) {
    this.contextProvider = contextProvider;
    this.indexServiceImplProvider = indexServiceImplProvider;
  }

  @Override
  public SearchActivityPresenter get() {
    SearchActivityPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    SearchActivityPresenter_MembersInjector.injectIndexServiceImpl(instance, indexServiceImplProvider.get());
    return instance;
  }

  public static SearchActivityPresenter_Factory create(Provider<Context> contextProvider,
      Provider<IndexServiceImpl> indexServiceImplProvider) {
    return new SearchActivityPresenter_Factory(contextProvider, indexServiceImplProvider);
  }

  /**
   * Returns a presenter with no injection applied; get() is the path that also sets the Context
   * and the index service.
   */
  public static SearchActivityPresenter newInstance() {
    return new SearchActivityPresenter();
  }
}
