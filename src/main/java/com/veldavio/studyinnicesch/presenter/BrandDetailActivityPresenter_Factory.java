/*
 * Creates BrandDetailActivityPresenter objects. get() calls the no-argument constructor, passes a
 * Context to BasePresenter_MembersInjector.injectContext, stores an IndexServiceImpl through
 * BrandDetailActivityPresenter_MembersInjector's static setter, and then returns the presenter.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrandDetailActivityPresenter_Factory
    implements Factory<BrandDetailActivityPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<IndexServiceImpl> indexServiceImplProvider;

  public BrandDetailActivityPresenter_Factory(
      Provider<Context> contextProvider, Provider<IndexServiceImpl> indexServiceImplProvider) {
    this.contextProvider = contextProvider;
    this.indexServiceImplProvider = indexServiceImplProvider;
  }

  @Override
  public BrandDetailActivityPresenter get() {
    // Both providers are consulted on every get(), and every call yields a new presenter rather
    // than a cached one.
    BrandDetailActivityPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    BrandDetailActivityPresenter_MembersInjector.injectIndexServiceImpl(
        instance, indexServiceImplProvider.get());
    return instance;
  }

  public static BrandDetailActivityPresenter_Factory create(
      Provider<Context> contextProvider, Provider<IndexServiceImpl> indexServiceImplProvider) {
    return new BrandDetailActivityPresenter_Factory(contextProvider, indexServiceImplProvider);
  }

  /**
   * Only constructs the presenter; no dependency is injected.
   */
  public static BrandDetailActivityPresenter newInstance() {
    return new BrandDetailActivityPresenter();
  }
}
