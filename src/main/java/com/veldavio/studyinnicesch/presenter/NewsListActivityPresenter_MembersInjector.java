/*
 * Sets the context and index service on a NewsListActivityPresenter created elsewhere. The two
 * providers are kept from construction and read on each injectMembers call. The context goes to
 * BasePresenter_MembersInjector and the service goes to injectIndexServiceImpl, the same static
 * setter the presenter's factory uses.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsListActivityPresenter_MembersInjector
    implements MembersInjector<NewsListActivityPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<IndexServiceImpl> indexServiceImplProvider;

  public NewsListActivityPresenter_MembersInjector(
      Provider<Context> contextProvider, Provider<IndexServiceImpl> indexServiceImplProvider) {
    this.contextProvider = contextProvider;
    this.indexServiceImplProvider = indexServiceImplProvider;
  }

  public static MembersInjector<NewsListActivityPresenter> create(
      Provider<Context> contextProvider, Provider<IndexServiceImpl> indexServiceImplProvider) {
    return new NewsListActivityPresenter_MembersInjector(
        contextProvider, indexServiceImplProvider);
  }

  /**
   * Sets the context first, then the index service; each call takes fresh values from both
   * providers.
   */
  @Override
  public void injectMembers(NewsListActivityPresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectIndexServiceImpl(instance, indexServiceImplProvider.get());
  }

  /**
   * A plain field write with no null check; the field cannot be private.
   */
  public static void injectIndexServiceImpl(
      NewsListActivityPresenter instance, IndexServiceImpl indexServiceImpl) {
    instance.indexServiceImpl = indexServiceImpl;
  }
}
