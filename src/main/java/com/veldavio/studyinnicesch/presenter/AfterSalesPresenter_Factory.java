/*
 * Creates AfterSalesPresenter objects for Dagger by calling the no-argument constructor and then
 * filling two fields: the base presenter's Context and the api field holding a StudyServiceImpl.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AfterSalesPresenter_Factory implements Factory<AfterSalesPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<StudyServiceImpl> apiProvider;

  public AfterSalesPresenter_Factory(Provider<Context> contextProvider,
      Provider<StudyServiceImpl> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public AfterSalesPresenter get() {
    AfterSalesPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    AfterSalesPresenter_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  /**
   * Static entry point that only stores the providers; nothing is fetched from them until get().
   */
  public static AfterSalesPresenter_Factory create(Provider<Context> contextProvider,
      Provider<StudyServiceImpl> apiProvider) {
    return new AfterSalesPresenter_Factory(contextProvider, apiProvider);
  }

  public static AfterSalesPresenter newInstance() {
    return new AfterSalesPresenter();
  }
}
