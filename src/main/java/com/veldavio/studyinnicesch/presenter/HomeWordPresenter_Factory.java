/*
 * Returns a new HomeWordPresenter on each get call, built with no arguments and then given the
 * base Context and a StudyServiceImpl in its api field.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeWordPresenter_Factory implements Factory<HomeWordPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<StudyServiceImpl> apiProvider;

  public HomeWordPresenter_Factory(
      Provider<Context> contextProvider, Provider<StudyServiceImpl> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public HomeWordPresenter get() {
    HomeWordPresenter instance = newInstance();
    // The context goes through the base presenter's injector and the api through
    // HomeWordPresenter_MembersInjector.injectApi, so the field-store logic lives in those
    // injectors, not here.
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    HomeWordPresenter_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static HomeWordPresenter_Factory create(
      Provider<Context> contextProvider, Provider<StudyServiceImpl> apiProvider) {
    return new HomeWordPresenter_Factory(contextProvider, apiProvider);
  }

  /**
   * Bare construction with no fields set.
   */
  public static HomeWordPresenter newInstance() {
    return new HomeWordPresenter();
  }
}
