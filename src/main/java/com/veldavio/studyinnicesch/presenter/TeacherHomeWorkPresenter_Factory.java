/*
 * Builds TeacherHomeWorkPresenter instances. get() constructs one and sets its Context through the
 * base-presenter injector. It then stores an IndexServiceImpl in the presenter's api field through
 * TeacherHomeWorkPresenter_MembersInjector.injectApi.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeacherHomeWorkPresenter_Factory implements Factory<TeacherHomeWorkPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<IndexServiceImpl> apiProvider;

  public TeacherHomeWorkPresenter_Factory(
      Provider<Context> contextProvider, Provider<IndexServiceImpl> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public TeacherHomeWorkPresenter get() {
    TeacherHomeWorkPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    TeacherHomeWorkPresenter_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static TeacherHomeWorkPresenter_Factory create(
      Provider<Context> contextProvider, Provider<IndexServiceImpl> apiProvider) {
    return new TeacherHomeWorkPresenter_Factory(contextProvider, apiProvider);
  }

  /**
   * Returns an uninjected presenter whose api and Context stay unset.
   */
  public static TeacherHomeWorkPresenter newInstance() {
    return new TeacherHomeWorkPresenter();
  }
}
