/*
 * Returns a new PointsRecordPresenter for each get call, with its Context and StudyServiceImpl set
 * from the two stored providers.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointsRecordPresenter_Factory implements Factory<PointsRecordPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<StudyServiceImpl> apiProvider;

  public PointsRecordPresenter_Factory(
      Provider<Context> contextProvider, Provider<StudyServiceImpl> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public PointsRecordPresenter get() {
    // Nothing is cached: a second get call builds a second presenter and queries both providers
    // again.
    PointsRecordPresenter instance = newInstance();
    // The base injector sets the inherited Context before the subclass field api is written.
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    PointsRecordPresenter_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  /**
   * Stores the providers unchecked; problems with them show up only when get runs.
   */
  public static PointsRecordPresenter_Factory create(
      Provider<Context> contextProvider, Provider<StudyServiceImpl> apiProvider) {
    return new PointsRecordPresenter_Factory(contextProvider, apiProvider);
  }

  /** Proxies {@link PointsRecordPresenter#PointsRecordPresenter()}. */
  public static PointsRecordPresenter newInstance() {
    return new PointsRecordPresenter();
  }
}
