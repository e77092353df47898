/*
 * Injects a Context and a StudyServiceImpl into a PointsRecordPresenter built elsewhere, pulling
 * each value from its provider on every injectMembers call.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PointsRecordPresenter_MembersInjector implements MembersInjector<PointsRecordPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<StudyServiceImpl> apiProvider;

  public PointsRecordPresenter_MembersInjector(
      Provider<Context> contextProvider, Provider<StudyServiceImpl> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  /**
   * Returns the interface type so callers can only call injectMembers on it.
   */
  public static MembersInjector<PointsRecordPresenter> create(
      Provider<Context> contextProvider, Provider<StudyServiceImpl> apiProvider) {
    return new PointsRecordPresenter_MembersInjector(contextProvider, apiProvider);
  }

  @Override
  public void injectMembers(PointsRecordPresenter instance) {
    // Context goes in before api, as in PointsRecordPresenter_Factory.get.
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectApi(instance, apiProvider.get());
  }

  /**
   * Shared with the factory; writes the package-visible api field directly and passes null through
   * unchanged.
   */
  public static void injectApi(
      PointsRecordPresenter instance, StudyServiceImpl api) {
    instance.api = api;
  }
}
