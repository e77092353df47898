/*
 * Builds CallTheRollRecordPresenter objects on demand. get() creates a presenter with the
 * no-argument constructor, then fills its base-class Context and its StudyServiceImpl api field
 * from the two stored providers, in the same order that CallTheRollRecordPresenter_MembersInjector
 * uses.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallTheRollRecordPresenter_Factory implements Factory<CallTheRollRecordPresenter> {
  /**
   * Kept for the factory's whole lifetime; neither provider is asked for a value until get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<StudyServiceImpl> apiProvider;

  public CallTheRollRecordPresenter_Factory(Provider<Context> contextProvider,
      Provider<StudyServiceImpl> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public CallTheRollRecordPresenter get() {
    // Each call yields a new presenter; whether the Context and service are shared between
    // presenters is decided by the providers' own bindings.
    CallTheRollRecordPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    CallTheRollRecordPresenter_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static CallTheRollRecordPresenter_Factory create(Provider<Context> contextProvider,
      Provider<StudyServiceImpl> apiProvider) {
    return new CallTheRollRecordPresenter_Factory(contextProvider, apiProvider);
  }

  public static CallTheRollRecordPresenter newInstance() {
    return new CallTheRollRecordPresenter();
  }
}
