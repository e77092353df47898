/*
 * Fills the context and api fields of a StayDecoratePresenter that was constructed elsewhere.
 * injectMembers pulls one value from each provider per call and hands the base Context to
 * BasePresenter_MembersInjector. The static injectApi is also called directly by
 * StayDecoratePresenter_Factory.get().
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StayDecoratePresenter_MembersInjector
    implements MembersInjector<StayDecoratePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<IndexServiceImpl> apiProvider;

  public StayDecoratePresenter_MembersInjector(
      Provider<Context> contextProvider, Provider<IndexServiceImpl> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<StayDecoratePresenter> create(
      Provider<Context> contextProvider, Provider<IndexServiceImpl> apiProvider) {
    return new StayDecoratePresenter_MembersInjector(contextProvider, apiProvider);
  }

  @Override
  public void injectMembers(StayDecoratePresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectApi(instance, apiProvider.get());
  }

  public static void injectApi(StayDecoratePresenter instance, IndexServiceImpl api) {
    // Direct field write, so the presenter's api field cannot be private; a repeated call
    // overwrites the earlier value without any check.
    instance.api = api;
  }
}
