/*
 * Completes an OrderPresenter that already exists by setting its Context and StudyServiceImpl
 * fields from two providers each time injectMembers runs.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderPresenter_MembersInjector implements MembersInjector<OrderPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<StudyServiceImpl> apiProvider;

  public OrderPresenter_MembersInjector(
      Provider<Context> contextProvider, Provider<StudyServiceImpl> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<OrderPresenter> create(
      Provider<Context> contextProvider, Provider<StudyServiceImpl> apiProvider) {
    return new OrderPresenter_MembersInjector(contextProvider, apiProvider);
  }

  @Override
  public void injectMembers(OrderPresenter instance) {
    // Calling injectMembers twice overwrites both fields with whatever the providers return on the
    // second call.
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectApi(instance, apiProvider.get());
  }

  /**
   * Writes the api field directly, so that field must stay visible to this package for the code to
   * compile.
   */
  public static void injectApi(OrderPresenter instance, StudyServiceImpl api) {
    instance.api = api;
  }
}
