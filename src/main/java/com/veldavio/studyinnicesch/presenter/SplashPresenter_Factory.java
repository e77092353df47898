/*
 * Yields a new SplashPresenter for each get() call. The presenter is built with the no-argument
 * constructor and then given a Context through the base presenter's injector and a mine service
 * through SplashPresenter_MembersInjector.injectMineServiceImpl. The providers passed to the
 * constructor or create() are kept as they are and are consulted only when get() runs.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<MineServiceImpl> mineServiceImplProvider;

  public SplashPresenter_Factory(Provider<Context> contextProvider,
      Provider<MineServiceImpl> mineServiceImplProvider) {
    this.contextProvider = contextProvider;
    this.mineServiceImplProvider = mineServiceImplProvider;
  }

  @Override
  public SplashPresenter get() {
    SplashPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    SplashPresenter_MembersInjector.injectMineServiceImpl(instance, mineServiceImplProvider.get());
    return instance;
  }

  public static SplashPresenter_Factory create(Provider<Context> contextProvider,
      Provider<MineServiceImpl> mineServiceImplProvider) {
    return new SplashPresenter_Factory(contextProvider, mineServiceImplProvider);
  }

  /**
   * Does bare construction only, so a caller that uses this method instead of get() receives a
   * presenter with neither the Context nor the mine service set.
   */
  public static SplashPresenter newInstance() {
    return new SplashPresenter();
  }
}
