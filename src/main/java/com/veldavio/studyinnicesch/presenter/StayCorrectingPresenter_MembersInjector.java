/*
 * Fills the Context and the IndexServiceImpl-typed api field of a StayCorrectingPresenter
 * constructed elsewhere. Each injectMembers call draws one value from each provider and writes the
 * Context first, through the base presenter's injector. StayCorrectingPresenter_Factory reuses the
 * static injectApi below.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StayCorrectingPresenter_MembersInjector implements MembersInjector<StayCorrectingPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<IndexServiceImpl> apiProvider;

  public StayCorrectingPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<IndexServiceImpl> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<StayCorrectingPresenter> create(
      Provider<Context> contextProvider, Provider<IndexServiceImpl> apiProvider) {
    return new StayCorrectingPresenter_MembersInjector(contextProvider, apiProvider);
  }

  @Override
  public void injectMembers(StayCorrectingPresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectApi(instance, apiProvider.get());
  }

  /**
   * Writes api directly, replacing any earlier value; a null argument is stored as given.
   */
  public static void injectApi(StayCorrectingPresenter instance, IndexServiceImpl api) {
    instance.api = api;
  }
}
