/*
 * Completes an existing NewsDetailActivityPresenter by setting its context and index service from
 * two stored providers. injectMembers passes the context to BasePresenter_MembersInjector and the
 * service to the static injectIndexServiceImpl. The factory for this presenter calls that setter
 * too.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsDetailActivityPresenter_MembersInjector
    implements MembersInjector<NewsDetailActivityPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<IndexServiceImpl> indexServiceImplProvider;

  public NewsDetailActivityPresenter_MembersInjector(
      Provider<Context> contextProvider, Provider<IndexServiceImpl> indexServiceImplProvider) {
    this.contextProvider = contextProvider;
    this.indexServiceImplProvider = indexServiceImplProvider;
  }

  public static MembersInjector<NewsDetailActivityPresenter> create(
      Provider<Context> contextProvider, Provider<IndexServiceImpl> indexServiceImplProvider) {
    return new NewsDetailActivityPresenter_MembersInjector(
        contextProvider, indexServiceImplProvider);
  }

  /**
   * Queries both providers on every call, so injecting one instance twice replaces both values.
   */
  @Override
  public void injectMembers(NewsDetailActivityPresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectIndexServiceImpl(instance, indexServiceImplProvider.get());
  }

  /**
   * Assigns indexServiceImpl directly, so that field must be reachable from this package.
   */
  public static void injectIndexServiceImpl(
      NewsDetailActivityPresenter instance, IndexServiceImpl indexServiceImpl) {
    instance.indexServiceImpl = indexServiceImpl;
  }
}
