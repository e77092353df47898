/*
 * Builds OnlineDetailsPresenter instances carrying a context and a MineServiceImpl. get()
 * constructs the presenter and sets the context via BasePresenter_MembersInjector. It then sets
 * the service via OnlineDetailsPresenter_MembersInjector.injectMineServiceImpl. Both providers are
 * kept from construction and read only there.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlineDetailsPresenter_Factory implements Factory<OnlineDetailsPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<MineServiceImpl> mineServiceImplProvider;

  public OnlineDetailsPresenter_Factory(
      Provider<Context> contextProvider, Provider<MineServiceImpl> mineServiceImplProvider) {
    this.contextProvider = contextProvider;
    this.mineServiceImplProvider = mineServiceImplProvider;
  }

  /**
   * No instance is reused: each call makes a new presenter and asks each provider once.
   */
  @Override
  public OnlineDetailsPresenter get() {
    OnlineDetailsPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    OnlineDetailsPresenter_MembersInjector.injectMineServiceImpl(
        instance, mineServiceImplProvider.get());
    return instance;
  }

  public static OnlineDetailsPresenter_Factory create(
      Provider<Context> contextProvider, Provider<MineServiceImpl> mineServiceImplProvider) {
    return new OnlineDetailsPresenter_Factory(contextProvider, mineServiceImplProvider);
  }

  /**
   * Injects nothing, so the returned presenter lacks both dependencies.
   */
  public static OnlineDetailsPresenter newInstance() {
    return new OnlineDetailsPresenter();
  }
}
