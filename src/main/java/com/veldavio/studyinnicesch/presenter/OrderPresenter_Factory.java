/*
 * Produces a new OrderPresenter on every get call, then sets its Context through the base
 * presenter's injector and its StudyServiceImpl through OrderPresenter_MembersInjector.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderPresenter_Factory implements Factory<OrderPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<StudyServiceImpl> apiProvider;

  public OrderPresenter_Factory(
      Provider<Context> contextProvider, Provider<StudyServiceImpl> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public OrderPresenter get() {
    OrderPresenter instance = newInstance();
    // Context is injected before api; a presenter returned here has both set, while one made by
    // newInstance alone has neither set by this class.
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    OrderPresenter_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  /**
   * Keeps the providers, not their values, so nothing is resolved until get is called.
   */
  public static OrderPresenter_Factory create(
      Provider<Context> contextProvider, Provider<StudyServiceImpl> apiProvider) {
    return new OrderPresenter_Factory(contextProvider, apiProvider);
  }

  /** Proxies {@link OrderPresenter#OrderPresenter()}. */
  public static OrderPresenter newInstance() {
    return new OrderPresenter();
  }
}
