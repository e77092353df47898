/*
 * Creates a fresh OrderEvaluationPresenter per get call and wires in a Context and a
 * StudyServiceImpl taken from its two providers.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderEvaluationPresenter_Factory implements Factory<OrderEvaluationPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<StudyServiceImpl> apiProvider;

  public OrderEvaluationPresenter_Factory(
      Provider<Context> contextProvider, Provider<StudyServiceImpl> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public OrderEvaluationPresenter get() {
    OrderEvaluationPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    OrderEvaluationPresenter_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  /**
   * The providers are stored as given, without null checks, so a null one fails only when get
   * runs.
   */
  public static OrderEvaluationPresenter_Factory create(
      Provider<Context> contextProvider, Provider<StudyServiceImpl> apiProvider) {
    return new OrderEvaluationPresenter_Factory(contextProvider, apiProvider);
  }

  /** Proxies {@link OrderEvaluationPresenter#OrderEvaluationPresenter()}. */
  public static OrderEvaluationPresenter newInstance() {
    return new OrderEvaluationPresenter();
  }
}
