/*
 * Builds a new PreferentialClassActivityPresenter on each get call and gives it a Context and an
 * IndexServiceImpl. Unlike the other factories shown, the service goes in through the injector's
 * injectIndexServiceImpl setter rather than an injectApi setter.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferentialClassActivityPresenter_Factory
    implements Factory<PreferentialClassActivityPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<IndexServiceImpl> indexServiceImplProvider;

  public PreferentialClassActivityPresenter_Factory(
      Provider<Context> contextProvider, Provider<IndexServiceImpl> indexServiceImplProvider) {
    this.contextProvider = contextProvider;
    this.indexServiceImplProvider = indexServiceImplProvider;
  }

  @Override
  public PreferentialClassActivityPresenter get() {
    // Constructed with the no-argument constructor, then the inherited Context is set before the
    // IndexServiceImpl, so both are present once get returns.
    PreferentialClassActivityPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    PreferentialClassActivityPresenter_MembersInjector.injectIndexServiceImpl(
        instance, indexServiceImplProvider.get());
    return instance;
  }

  /**
   * Keeps the providers for later; each get call resolves them afresh.
   */
  public static PreferentialClassActivityPresenter_Factory create(
      Provider<Context> contextProvider, Provider<IndexServiceImpl> indexServiceImplProvider) {
    return new PreferentialClassActivityPresenter_Factory(
        contextProvider, indexServiceImplProvider);
  }

  /** Proxies {@link PreferentialClassActivityPresenter#PreferentialClassActivityPresenter()}. */
  public static PreferentialClassActivityPresenter newInstance() {
    return new PreferentialClassActivityPresenter();
  }
}
