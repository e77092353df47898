/*
 * Supplies StuSubmitPresenter instances: get() makes a new presenter, sets its Context through the
 * base presenter's injector and its StudyServiceImpl through
 * StuSubmitPresenter_MembersInjector.injectApi, then returns it. create() only wraps the two
 * providers; nothing is resolved until get() is called.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StuSubmitPresenter_Factory implements Factory<StuSubmitPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<StudyServiceImpl> apiProvider;

  public StuSubmitPresenter_Factory(
      Provider<Context> contextProvider, Provider<StudyServiceImpl> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public StuSubmitPresenter get() {
    StuSubmitPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    StuSubmitPresenter_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static StuSubmitPresenter_Factory create(
      Provider<Context> contextProvider, Provider<StudyServiceImpl> apiProvider) {
    return new StuSubmitPresenter_Factory(contextProvider, apiProvider);
  }

  public static StuSubmitPresenter newInstance() {
    // Neither context nor api is set on the returned presenter.
    return new StuSubmitPresenter();
  }
}
