/*
 * Creates IndexRecommendFragmentPresenter instances for Dagger. get calls the no-argument
 * constructor and sets the context through the base presenter's injector. It then sets the index
 * service through the static setter in IndexRecommendFragmentPresenter_MembersInjector. Storing
 * the providers does not resolve them; that happens on each get.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IndexRecommendFragmentPresenter_Factory
    implements Factory<IndexRecommendFragmentPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<IndexServiceImpl> indexServiceImplProvider;

  public IndexRecommendFragmentPresenter_Factory(
      Provider<Context> contextProvider, Provider<IndexServiceImpl> indexServiceImplProvider) {
    this.contextProvider = contextProvider;
    this.indexServiceImplProvider = indexServiceImplProvider;
  }

  /**
   * A new presenter per call, with both providers queried once each and the context set before the
   * service.
   */
  @Override
  public IndexRecommendFragmentPresenter get() {
    IndexRecommendFragmentPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    IndexRecommendFragmentPresenter_MembersInjector.injectIndexServiceImpl(
        instance, indexServiceImplProvider.get());
    return instance;
  }

  public static IndexRecommendFragmentPresenter_Factory create(
      Provider<Context> contextProvider, Provider<IndexServiceImpl> indexServiceImplProvider) {
    return new IndexRecommendFragmentPresenter_Factory(contextProvider, indexServiceImplProvider);
  }

  /**
   * Bare instance with no dependencies assigned yet.
   */
  public static IndexRecommendFragmentPresenter newInstance() {
    return new IndexRecommendFragmentPresenter();
  }
}
