/*
 * Builds a fresh StayDecoratePresenter on each get() call: the no-argument constructor runs first,
 * then the base Context is set through BasePresenter_MembersInjector and the IndexServiceImpl
 * through StayDecoratePresenter_MembersInjector.injectApi. Both providers are kept for the
 * factory's lifetime and queried anew on every call, so whether the injected objects are shared
 * depends on those providers.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StayDecoratePresenter_Factory implements Factory<StayDecoratePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<IndexServiceImpl> apiProvider;

  public StayDecoratePresenter_Factory(
      Provider<Context> contextProvider, Provider<IndexServiceImpl> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public StayDecoratePresenter get() {
    StayDecoratePresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // Context goes in before api, the same order injectMembers uses in the members injector.
    StayDecoratePresenter_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static StayDecoratePresenter_Factory create(
      Provider<Context> contextProvider, Provider<IndexServiceImpl> apiProvider) {
    return new StayDecoratePresenter_Factory(contextProvider, apiProvider);
  }

  /**
   * Returns a presenter with neither context nor api set; callers using it directly must inject
   * both themselves.
   */
  public static StayDecoratePresenter newInstance() {
    return new StayDecoratePresenter();
  }
}
