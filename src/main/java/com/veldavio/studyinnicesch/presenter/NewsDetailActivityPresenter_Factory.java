/*
 * Supplies NewsDetailActivityPresenter objects with their context and index service already set.
 * get() pairs the no-argument constructor with two setters:
 * BasePresenter_MembersInjector.injectContext and
 * NewsDetailActivityPresenter_MembersInjector.injectIndexServiceImpl. The two providers stay
 * untouched until get() runs.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsDetailActivityPresenter_Factory
    implements Factory<NewsDetailActivityPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<IndexServiceImpl> indexServiceImplProvider;

  public NewsDetailActivityPresenter_Factory(
      Provider<Context> contextProvider, Provider<IndexServiceImpl> indexServiceImplProvider) {
    this.contextProvider = contextProvider;
    this.indexServiceImplProvider = indexServiceImplProvider;
  }

  /**
   * Each call creates one new presenter and asks each provider once, the context first and the
   * index service second.
   */
  @Override
  public NewsDetailActivityPresenter get() {
    NewsDetailActivityPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    NewsDetailActivityPresenter_MembersInjector.injectIndexServiceImpl(
        instance, indexServiceImplProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the public constructor with the same two providers; no provider is
   * queried yet.
   */
  public static NewsDetailActivityPresenter_Factory create(
      Provider<Context> contextProvider, Provider<IndexServiceImpl> indexServiceImplProvider) {
    return new NewsDetailActivityPresenter_Factory(
        contextProvider, indexServiceImplProvider);
  }

  /**
   * Leaves both injected fields unset.
   */
  public static NewsDetailActivityPresenter newInstance() {
    return new NewsDetailActivityPresenter();
  }
}
