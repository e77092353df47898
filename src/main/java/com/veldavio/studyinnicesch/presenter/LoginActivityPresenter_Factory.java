/*
 * Builds wired LoginActivityPresenter objects for Dagger. get() calls the no-argument constructor,
 * then sets the base context and the MineServiceImpl. It does this through the static setters of
 * BasePresenter_MembersInjector and LoginActivityPresenter_MembersInjector. Nothing is cached, so
 * each get() returns a distinct presenter and calls each provider once.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginActivityPresenter_Factory implements Factory<LoginActivityPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<MineServiceImpl> mineServiceImplProvider;

  public LoginActivityPresenter_Factory(
      Provider<Context> contextProvider, Provider<MineServiceImpl> mineServiceImplProvider) {
    this.contextProvider = contextProvider;
    this.mineServiceImplProvider = mineServiceImplProvider;
  }

  @Override
  public LoginActivityPresenter get() {
    LoginActivityPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    LoginActivityPresenter_MembersInjector.injectMineServiceImpl(
        instance, mineServiceImplProvider.get());
    return instance;
  }

  /**
   * This is a static entry point that only wraps the two providers. No presenter is built until
   * get() is called.
   */
  public static LoginActivityPresenter_Factory create(
      Provider<Context> contextProvider, Provider<MineServiceImpl> mineServiceImplProvider) {
    return new LoginActivityPresenter_Factory(contextProvider, mineServiceImplProvider);
  }

  /**
   * Builds a bare presenter with context and mineServiceImpl still unset. It needs no providers,
   * so it can be used where fields are set by hand.
   */
  public static LoginActivityPresenter newInstance() {
    return new LoginActivityPresenter();
  }
}
