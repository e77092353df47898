/*
 * Creates AdvertisingPresenter objects with their dependencies set. get() constructs the presenter
 * and then writes its inherited context and its MineServiceImpl field using the static setters of
 * BasePresenter_MembersInjector and AdvertisingPresenter_MembersInjector.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvertisingPresenter_Factory implements Factory<AdvertisingPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<MineServiceImpl> mineServiceImplProvider;

  public AdvertisingPresenter_Factory(
      Provider<Context> contextProvider, Provider<MineServiceImpl> mineServiceImplProvider) {
    this.contextProvider = contextProvider;
    this.mineServiceImplProvider = mineServiceImplProvider;
  }

  /**
   * The two provider reads occur on every call in context-then-service order. If either throws, no
   * presenter is returned.
   */
  @Override
  public AdvertisingPresenter get() {
    AdvertisingPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    AdvertisingPresenter_MembersInjector.injectMineServiceImpl(
        instance, mineServiceImplProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no dependency is fetched here.
   */
  public static AdvertisingPresenter_Factory create(
      Provider<Context> contextProvider, Provider<MineServiceImpl> mineServiceImplProvider) {
    return new AdvertisingPresenter_Factory(contextProvider, mineServiceImplProvider);
  }

  public static AdvertisingPresenter newInstance() {
    return new AdvertisingPresenter();
  }
}
