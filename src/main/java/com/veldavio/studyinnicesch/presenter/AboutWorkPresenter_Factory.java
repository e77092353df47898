/*
 * Builds AboutWorkPresenter objects on demand: get() constructs one through newInstance() and then
 * fills its inherited context and its StudyServiceImpl field. It reuses the static setters of the
 * matching members injectors, so both construction paths write the fields the same way.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutWorkPresenter_Factory implements Factory<AboutWorkPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<StudyServiceImpl> apiProvider;

  public AboutWorkPresenter_Factory(
      Provider<Context> contextProvider, Provider<StudyServiceImpl> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  /**
   * Returns a new presenter on every call. Each provider is queried once per call, so whether two
   * presenters share a service depends only on that provider.
   */
  @Override
  public AboutWorkPresenter get() {
    AboutWorkPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    AboutWorkPresenter_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static AboutWorkPresenter_Factory create(
      Provider<Context> contextProvider, Provider<StudyServiceImpl> apiProvider) {
    return new AboutWorkPresenter_Factory(contextProvider, apiProvider);
  }

  public static AboutWorkPresenter newInstance() {
    return new AboutWorkPresenter();
  }
}
