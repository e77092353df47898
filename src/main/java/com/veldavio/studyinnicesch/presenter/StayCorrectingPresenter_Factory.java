/*
 * Creates a StayCorrectingPresenter for each get() call, sets its Context through the base
 * presenter's injector, then stores an IndexServiceImpl in its api field through
 * StayCorrectingPresenter_MembersInjector.injectApi. The constructor and create() save the
 * providers unchanged, and each get() queries each of them once.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StayCorrectingPresenter_Factory implements Factory<StayCorrectingPresenter> {
  private final Provider<Context> contextProvider;

  /**
   * Unlike the Spread presenters, whose api is a StudyServiceImpl, this presenter's api receives
   * an IndexServiceImpl.
   */
  private final Provider<IndexServiceImpl> apiProvider;

  public StayCorrectingPresenter_Factory(Provider<Context> contextProvider,
      Provider<IndexServiceImpl> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public StayCorrectingPresenter get() {
    StayCorrectingPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    StayCorrectingPresenter_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static StayCorrectingPresenter_Factory create(Provider<Context> contextProvider,
      Provider<IndexServiceImpl> apiProvider) {
    return new StayCorrectingPresenter_Factory(contextProvider, apiProvider);
  }

  public static StayCorrectingPresenter newInstance() {
    return new StayCorrectingPresenter();
  }
}
