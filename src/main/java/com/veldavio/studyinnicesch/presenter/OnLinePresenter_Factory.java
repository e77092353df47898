/*
 * Creates OnLinePresenter objects with three dependencies set: a context, an IndexServiceImpl
 * stored in the field api, and a MineServiceImpl. get() constructs the presenter and applies the
 * setters in a fixed order. The context goes in first through BasePresenter_MembersInjector, then
 * injectApi and injectMineServiceImpl from OnLinePresenter_MembersInjector. The constructor stores
 * the three providers, and only get() reads them.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnLinePresenter_Factory implements Factory<OnLinePresenter> {
  private final Provider<Context> contextProvider;

  /**
   * Yields the IndexServiceImpl that ends up in the presenter's api field.
   */
  private final Provider<IndexServiceImpl> apiProvider;

  private final Provider<MineServiceImpl> mineServiceImplProvider;

  public OnLinePresenter_Factory(
      Provider<Context> contextProvider,
      Provider<IndexServiceImpl> apiProvider,
      Provider<MineServiceImpl> mineServiceImplProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.mineServiceImplProvider = mineServiceImplProvider;
  }

  /**
   * Each call builds a fresh presenter and queries each of the three providers once.
   */
  @Override
  public OnLinePresenter get() {
    OnLinePresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    OnLinePresenter_MembersInjector.injectApi(instance, apiProvider.get());
    OnLinePresenter_MembersInjector.injectMineServiceImpl(
        instance, mineServiceImplProvider.get());
    return instance;
  }

  public static OnLinePresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<IndexServiceImpl> apiProvider,
      Provider<MineServiceImpl> mineServiceImplProvider) {
    return new OnLinePresenter_Factory(
        contextProvider, apiProvider, mineServiceImplProvider);
  }

  public static OnLinePresenter newInstance() {
    return new OnLinePresenter();
  }
}
