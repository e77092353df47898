/*
 * Creates InvitePresenter instances for Dagger. get calls the no-argument constructor, sets the
 * context through the base presenter's injector, then assigns the StudyServiceImpl to api through
 * InvitePresenter_MembersInjector.injectApi. Providers stay unqueried until get runs.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvitePresenter_Factory implements Factory<InvitePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<StudyServiceImpl> apiProvider;

  public InvitePresenter_Factory(
      Provider<Context> contextProvider, Provider<StudyServiceImpl> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  /**
   * A new presenter per call; each provider is called once, context first, and a null provider
   * throws a NullPointerException here.
   */
  @Override
  public InvitePresenter get() {
    InvitePresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    InvitePresenter_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static InvitePresenter_Factory create(
      Provider<Context> contextProvider, Provider<StudyServiceImpl> apiProvider) {
    return new InvitePresenter_Factory(contextProvider, apiProvider);
  }

  /**
   * Returns a presenter with no dependencies set.
   */
  public static InvitePresenter newInstance() {
    return new InvitePresenter();
  }
}
