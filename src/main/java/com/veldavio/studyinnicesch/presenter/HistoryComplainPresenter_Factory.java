/*
 * Produces a new HistoryComplainPresenter on each get call by running its no-argument constructor,
 * then setting the base Context and putting a StudyServiceImpl into the api field. The api store
 * reuses HistoryComplainPresenter_MembersInjector.injectApi, so the factory and the injector write
 * that field the same way.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryComplainPresenter_Factory
    implements Factory<HistoryComplainPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<StudyServiceImpl> apiProvider;

  public HistoryComplainPresenter_Factory(
      Provider<Context> contextProvider, Provider<StudyServiceImpl> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public HistoryComplainPresenter get() {
    // At this point the presenter has no context and no api; both are set in the two lines below
    // before it is returned.
    HistoryComplainPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    HistoryComplainPresenter_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static HistoryComplainPresenter_Factory create(
      Provider<Context> contextProvider, Provider<StudyServiceImpl> apiProvider) {
    return new HistoryComplainPresenter_Factory(contextProvider, apiProvider);
  }

  public static HistoryComplainPresenter newInstance() {
    return new HistoryComplainPresenter();
  }
}
