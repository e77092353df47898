/*
 * Creates WorkDetailPresenter objects with a Context and an IndexServiceImpl already in place. get
 * constructs through newInstance, then writes the Context via the base presenter's injector and
 * the api field via WorkDetailPresenter_MembersInjector.injectApi.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkDetailPresenter_Factory implements Factory<WorkDetailPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<IndexServiceImpl> apiProvider;

  public WorkDetailPresenter_Factory(Provider<Context> contextProvider,
      Provider<IndexServiceImpl> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public WorkDetailPresenter get() {
    // A new presenter is made on every call, and both providers are asked again each time, so any
    // sharing comes from their scoping.
    WorkDetailPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    WorkDetailPresenter_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static WorkDetailPresenter_Factory create(Provider<Context> contextProvider,
      Provider<IndexServiceImpl> apiProvider) {
    return new WorkDetailPresenter_Factory(contextProvider, apiProvider);
  }

  public static WorkDetailPresenter newInstance() {
    return new WorkDetailPresenter();
  }
}
