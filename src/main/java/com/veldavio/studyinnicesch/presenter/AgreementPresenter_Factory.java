/*
 * Produces AgreementPresenter instances for Dagger. get() constructs an empty presenter, stores
 * the provider's Context in the base presenter field, and sets api to the StudyServiceImpl
 * provider's value.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgreementPresenter_Factory implements Factory<AgreementPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<StudyServiceImpl> apiProvider;

  public AgreementPresenter_Factory(Provider<Context> contextProvider,
      Provider<StudyServiceImpl> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public AgreementPresenter get() {
    AgreementPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    AgreementPresenter_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static AgreementPresenter_Factory create(Provider<Context> contextProvider,
      Provider<StudyServiceImpl> apiProvider) {
    return new AgreementPresenter_Factory(contextProvider, apiProvider);
  }

  /**
   * Builds a presenter with none of its injected fields set.
   */
  public static AgreementPresenter newInstance() {
    return new AgreementPresenter();
  }
}
