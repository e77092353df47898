/*
 * Builds ready-to-use TeacherOnLinePresenter objects. get creates a fresh instance through the
 * no-argument constructor, then sets its Context, its index service (api) and its study service
 * (stuApi). The field writes go through the static methods of
 * TeacherOnLinePresenter_MembersInjector, so both injection paths set the same fields. create only
 * wraps the three providers.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeacherOnLinePresenter_Factory implements Factory<TeacherOnLinePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<IndexServiceImpl> apiProvider;

  private final Provider<StudyServiceImpl> stuApiProvider;

  public TeacherOnLinePresenter_Factory(Provider<Context> contextProvider,
      Provider<IndexServiceImpl> apiProvider,
      Provider<StudyServiceImpl> stuApiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.stuApiProvider = stuApiProvider;
  }

  @Override
  public TeacherOnLinePresenter get() {
    // Every get returns a new presenter, because nothing is cached in this factory.
    TeacherOnLinePresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    TeacherOnLinePresenter_MembersInjector.injectApi(instance, apiProvider.get());
    TeacherOnLinePresenter_MembersInjector.injectStuApi(instance, stuApiProvider.get());
    return instance;
  }

  public static TeacherOnLinePresenter_Factory create(Provider<Context> contextProvider,
      Provider<IndexServiceImpl> apiProvider, Provider<StudyServiceImpl> stuApiProvider) {
    return new TeacherOnLinePresenter_Factory(contextProvider, apiProvider, stuApiProvider);
  }

  /**
   * The presenter returned here has none of its injected fields set yet, so callers must inject it
   * before use.
   */
  public static TeacherOnLinePresenter newInstance() {
    return new TeacherOnLinePresenter();
  }
}
