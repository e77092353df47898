/*
 * Injects dependencies into an existing TeacherOnLinePresenter. It sets the Context field declared
 * by the base presenter, the index service as api and the study service as stuApi. injectMembers
 * pulls one value from each provider per call. TeacherOnLinePresenter_Factory reuses injectApi and
 * injectStuApi after it constructs a presenter, so both paths set the fields the same way.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherOnLinePresenter_MembersInjector implements MembersInjector<TeacherOnLinePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<IndexServiceImpl> apiProvider;

  private final Provider<StudyServiceImpl> stuApiProvider;

  public TeacherOnLinePresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<IndexServiceImpl> apiProvider, Provider<StudyServiceImpl> stuApiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.stuApiProvider = stuApiProvider;
  }

  public static MembersInjector<TeacherOnLinePresenter> create(Provider<Context> contextProvider,
      Provider<IndexServiceImpl> apiProvider, Provider<StudyServiceImpl> stuApiProvider) {
    return new TeacherOnLinePresenter_MembersInjector(contextProvider, apiProvider, stuApiProvider);
  }

  @Override
  public void injectMembers(TeacherOnLinePresenter instance) {
    // If this provider throws, api and stuApi stay unassigned, since they are set after it.
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectApi(instance, apiProvider.get());
    injectStuApi(instance, stuApiProvider.get());
  }

  /**
   * Any existing value is overwritten, so calling injectMembers twice replaces all three fields
   * with fresh provider results.
   */
  public static void injectApi(TeacherOnLinePresenter instance, IndexServiceImpl api) {
    instance.api = api;
  }

  public static void injectStuApi(TeacherOnLinePresenter instance, StudyServiceImpl stuApi) {
    instance.stuApi = stuApi;
  }
}
