/*
 * Produces NewsListActivityPresenter instances with their dependencies in place. get() creates the
 * presenter through newInstance(). It then sets the context via BasePresenter_MembersInjector and
 * the index service via NewsListActivityPresenter_MembersInjector.injectIndexServiceImpl. Nothing
 * is cached between calls.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsListActivityPresenter_Factory
    implements Factory<NewsListActivityPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<IndexServiceImpl> indexServiceImplProvider;

  public NewsListActivityPresenter_Factory(
      Provider<Context> contextProvider, Provider<IndexServiceImpl> indexServiceImplProvider) {
    this.contextProvider = contextProvider;
    this.indexServiceImplProvider = indexServiceImplProvider;
  }

  /**
   * The two providers are read here and nowhere else in this class, once each per call.
   */
  @Override
  public NewsListActivityPresenter get() {
    NewsListActivityPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    NewsListActivityPresenter_MembersInjector.injectIndexServiceImpl(
        instance, indexServiceImplProvider.get());
    return instance;
  }

  /**
   * Wraps the constructor; neither provider is queried at this point.
   */
  public static NewsListActivityPresenter_Factory create(
      Provider<Context> contextProvider, Provider<IndexServiceImpl> indexServiceImplProvider) {
    return new NewsListActivityPresenter_Factory(
        contextProvider, indexServiceImplProvider);
  }

  /**
   * Construction without injection, so the caller must set both fields.
   */
  public static NewsListActivityPresenter newInstance() {
    return new NewsListActivityPresenter();
  }
}
