/*
 * Produces CorrectPresenter instances. get() calls the no-argument constructor, passes a Context
 * to the base presenter's injector, and sets the api field to a StudyServiceImpl through
 * CorrectPresenter_MembersInjector. Providers are stored at construction and queried once each per
 * get().
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CorrectPresenter_Factory implements Factory<CorrectPresenter> {
  private final Provider<Context> contextProvider;

  /**
   * Here api is a StudyServiceImpl; the same field name holds an IndexServiceImpl in
   * CorrectingPresenter.
   */
  private final Provider<StudyServiceImpl> apiProvider;

  public CorrectPresenter_Factory(Provider<Context> contextProvider,
      Provider<StudyServiceImpl> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public CorrectPresenter get() {
    // Context before api, the order injectMembers also uses.
    CorrectPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    CorrectPresenter_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static CorrectPresenter_Factory create(Provider<Context> contextProvider,
      Provider<StudyServiceImpl> apiProvider) {
    return new CorrectPresenter_Factory(contextProvider, apiProvider);
  }

  /**
   * Constructor only, with no injection.
   */
  public static CorrectPresenter newInstance() {
    return new CorrectPresenter();
  }
}
