/*
 * Hands out a new StudyMarkPresenter on every get() call, with its Context set through
 * BasePresenter_MembersInjector and its StudyServiceImpl set through
 * StudyMarkPresenter_MembersInjector.injectApi. Both values come from providers held since
 * construction and are fetched again on each call.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudyMarkPresenter_Factory implements Factory<StudyMarkPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<StudyServiceImpl> apiProvider;

  public StudyMarkPresenter_Factory(
      Provider<Context> contextProvider, Provider<StudyServiceImpl> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public StudyMarkPresenter get() {
    StudyMarkPresenter instance = newInstance();
    // Context is set before api, mirroring injectMembers.
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    StudyMarkPresenter_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static StudyMarkPresenter_Factory create(
      Provider<Context> contextProvider, Provider<StudyServiceImpl> apiProvider) {
    return new StudyMarkPresenter_Factory(contextProvider, apiProvider);
  }

  public static StudyMarkPresenter newInstance() {
    // The presenter returned here has no dependencies yet.
    return new StudyMarkPresenter();
  }
}
