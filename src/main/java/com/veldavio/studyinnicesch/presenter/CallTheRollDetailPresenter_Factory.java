/*
 * Builds CallTheRollDetailPresenter objects. get() creates one with the no-argument constructor,
 * passes a Context to BasePresenter_MembersInjector.injectContext, sets its StudyServiceImpl
 * through CallTheRollDetailPresenter_MembersInjector's static injectApi, and then returns it.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallTheRollDetailPresenter_Factory
    implements Factory<CallTheRollDetailPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<StudyServiceImpl> apiProvider;

  /**
   * Stores the providers only; nothing is requested from them until get() runs.
   */
  public CallTheRollDetailPresenter_Factory(
      Provider<Context> contextProvider, Provider<StudyServiceImpl> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public CallTheRollDetailPresenter get() {
    // Each call produces a new presenter, with both providers asked again each time.
    CallTheRollDetailPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    CallTheRollDetailPresenter_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static CallTheRollDetailPresenter_Factory create(
      Provider<Context> contextProvider, Provider<StudyServiceImpl> apiProvider) {
    return new CallTheRollDetailPresenter_Factory(contextProvider, apiProvider);
  }

  /**
   * Only constructs the presenter; api is not set here.
   */
  public static CallTheRollDetailPresenter newInstance() {
    return new CallTheRollDetailPresenter();
  }
}
