/*
 * Returns a newly built SalesRecordPresenter from each get call, with its Context and its api
 * field, a StudyServiceImpl, set first. The constructor and create keep the providers unread. get
 * makes the object through newInstance, then calls BasePresenter_MembersInjector.injectContext and
 * SalesRecordPresenter_MembersInjector.injectApi.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalesRecordPresenter_Factory implements Factory<SalesRecordPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<StudyServiceImpl> apiProvider;

  public SalesRecordPresenter_Factory(
      Provider<Context> contextProvider, Provider<StudyServiceImpl> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public SalesRecordPresenter get() {
    SalesRecordPresenter instance = newInstance();
    // The context is applied before the service, and each provider is read once per get.
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    SalesRecordPresenter_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static SalesRecordPresenter_Factory create(
      Provider<Context> contextProvider, Provider<StudyServiceImpl> apiProvider) {
    return new SalesRecordPresenter_Factory(contextProvider, apiProvider);
  }

  public static SalesRecordPresenter newInstance() {
    return new SalesRecordPresenter();
  }
}
