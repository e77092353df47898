/*
 * Supplies AfterHomeWordPresenter instances for Dagger. Each get() makes a new presenter with its
 * no-argument constructor, sets the Context held by the base presenter, then sets the api field to
 * the StudyServiceImpl from the provider.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AfterHomeWordPresenter_Factory implements Factory<AfterHomeWordPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<StudyServiceImpl> apiProvider;

  public AfterHomeWordPresenter_Factory(Provider<Context> contextProvider,
      Provider<StudyServiceImpl> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public AfterHomeWordPresenter get() {
    AfterHomeWordPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    AfterHomeWordPresenter_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static AfterHomeWordPresenter_Factory create(Provider<Context> contextProvider,
      Provider<StudyServiceImpl> apiProvider) {
    return new AfterHomeWordPresenter_Factory(contextProvider, apiProvider);
  }

  public static AfterHomeWordPresenter newInstance() {
    return new AfterHomeWordPresenter();
  }
}
