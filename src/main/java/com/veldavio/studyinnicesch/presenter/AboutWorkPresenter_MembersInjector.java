/*
 * Fills the dependency fields of an AboutWorkPresenter that already exists, setting the inherited
 * context first and then the StudyServiceImpl api field; AboutWorkPresenter_Factory also calls its
 * static injectApi.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutWorkPresenter_MembersInjector implements MembersInjector<AboutWorkPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<StudyServiceImpl> apiProvider;

  public AboutWorkPresenter_MembersInjector(
      Provider<Context> contextProvider, Provider<StudyServiceImpl> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<AboutWorkPresenter> create(
      Provider<Context> contextProvider, Provider<StudyServiceImpl> apiProvider) {
    return new AboutWorkPresenter_MembersInjector(contextProvider, apiProvider);
  }

  @Override
  public void injectMembers(AboutWorkPresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectApi(instance, apiProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so api must be visible to this package, and a
   * null argument is stored as is.
   */
  public static void injectApi(AboutWorkPresenter instance, StudyServiceImpl api) {
    instance.api = api;
  }
}
