/*
 * Produces a new MainActivityPresenter on each get() call. Each one is wired with a context and a
 * MineServiceImpl taken from the two providers given at construction. The context is set through
 * BasePresenter_MembersInjector, and the service through the static setter of
 * MainActivityPresenter_MembersInjector. No instance is kept between calls, so repeated calls
 * never return the same presenter.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainActivityPresenter_Factory implements Factory<MainActivityPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<MineServiceImpl> mineServiceImplProvider;

  public MainActivityPresenter_Factory(
      Provider<Context> contextProvider, Provider<MineServiceImpl> mineServiceImplProvider) {
    this.contextProvider = contextProvider;
    this.mineServiceImplProvider = mineServiceImplProvider;
  }

  @Override
  public MainActivityPresenter get() {
    // The presenter is built with its no-argument constructor and then has its fields set, because
    // the constructor takes no dependencies.
    MainActivityPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    MainActivityPresenter_MembersInjector.injectMineServiceImpl(
        instance, mineServiceImplProvider.get());
    // Only reached after both setters succeed. An exception from either provider means get()
    // returns nothing.
    return instance;
  }

  public static MainActivityPresenter_Factory create(
      Provider<Context> contextProvider, Provider<MineServiceImpl> mineServiceImplProvider) {
    return new MainActivityPresenter_Factory(contextProvider, mineServiceImplProvider);
  }

  /**
   * Returns a presenter with neither field set. The caller must inject context and mineServiceImpl
   * before using it.
   */
  public static MainActivityPresenter newInstance() {
    return new MainActivityPresenter();
  }
}
