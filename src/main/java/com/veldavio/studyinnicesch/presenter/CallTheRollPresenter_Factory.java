/*
 * Creates CallTheRollPresenter objects with their dependencies set. get() constructs one, passes a
 * Context to BasePresenter_MembersInjector.injectContext, stores a StudyServiceImpl through
 * CallTheRollPresenter_MembersInjector's static injectApi, and returns the presenter.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallTheRollPresenter_Factory implements Factory<CallTheRollPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<StudyServiceImpl> apiProvider;

  public CallTheRollPresenter_Factory(
      Provider<Context> contextProvider, Provider<StudyServiceImpl> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public CallTheRollPresenter get() {
    // Every get() builds a separate presenter and fetches the Context and StudyServiceImpl again.
    CallTheRollPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    CallTheRollPresenter_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static CallTheRollPresenter_Factory create(
      Provider<Context> contextProvider, Provider<StudyServiceImpl> apiProvider) {
    return new CallTheRollPresenter_Factory(contextProvider, apiProvider);
  }

  /**
   * Only constructs the presenter; api is not set here.
   */
  public static CallTheRollPresenter newInstance() {
    return new CallTheRollPresenter();
  }
}
