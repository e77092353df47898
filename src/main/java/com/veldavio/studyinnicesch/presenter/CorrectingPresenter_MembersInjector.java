/*
 * Injects a Context and an IndexServiceImpl into a CorrectingPresenter that already exists.
 * injectMembers fetches both from the providers on each call and writes the base-class Context
 * before the presenter's api field. CorrectingPresenter_Factory reuses the static injectApi, so
 * both creation paths set api the same way.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CorrectingPresenter_MembersInjector implements MembersInjector<CorrectingPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<IndexServiceImpl> apiProvider;

  public CorrectingPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<IndexServiceImpl> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<CorrectingPresenter> create(Provider<Context> contextProvider,
      Provider<IndexServiceImpl> apiProvider) {
    return new CorrectingPresenter_MembersInjector(contextProvider, apiProvider);
  }

  @Override
  public void injectMembers(CorrectingPresenter instance) {
    // Inherited member first; repeating the call replaces both values with new provider results.
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectApi(instance, apiProvider.get());
  }

  /**
   * Writes straight into the field, which therefore cannot be private; the argument is stored as
   * given.
   */
  public static void injectApi(CorrectingPresenter instance, IndexServiceImpl api) {
    instance.api = api;
  }
}
