/*
 * Builds a new OrderDetailsPresenter on each get call and fills its Context and StudyServiceImpl
 * fields, reusing the static setters of the base and OrderDetailsPresenter injectors instead of
 * holding an injector instance.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailsPresenter_Factory implements Factory<OrderDetailsPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<StudyServiceImpl> apiProvider;

  public OrderDetailsPresenter_Factory(
      Provider<Context> contextProvider, Provider<StudyServiceImpl> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public OrderDetailsPresenter get() {
    // The no-argument constructor runs first, so this factory has set neither dependency yet; they
    // are filled only by the two calls that follow.
    OrderDetailsPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    OrderDetailsPresenter_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static OrderDetailsPresenter_Factory create(
      Provider<Context> contextProvider, Provider<StudyServiceImpl> apiProvider) {
    return new OrderDetailsPresenter_Factory(contextProvider, apiProvider);
  }

  /** Proxies {@link OrderDetailsPresenter#OrderDetailsPresenter()}. */
  public static OrderDetailsPresenter newInstance() {
    return new OrderDetailsPresenter();
  }
}
