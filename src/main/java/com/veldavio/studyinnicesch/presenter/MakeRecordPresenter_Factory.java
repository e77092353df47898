/*
 * Builds new MakeRecordPresenter objects for Dagger. Each get() call constructs one presenter,
 * sets its context through BasePresenter_MembersInjector, and stores a StudyServiceImpl via
 * MakeRecordPresenter_MembersInjector.injectApi. No presenter is reused: three get() calls give
 * three presenters and six provider calls.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MakeRecordPresenter_Factory implements Factory<MakeRecordPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<StudyServiceImpl> apiProvider;

  public MakeRecordPresenter_Factory(
      Provider<Context> contextProvider, Provider<StudyServiceImpl> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public MakeRecordPresenter get() {
    // Built with the no-argument constructor. The fields are filled in only after the object
    // exists.
    MakeRecordPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    MakeRecordPresenter_MembersInjector.injectApi(instance, apiProvider.get());
    // Returned only after both setters have run, so callers never see a presenter missing context
    // or api.
    return instance;
  }

  public static MakeRecordPresenter_Factory create(
      Provider<Context> contextProvider, Provider<StudyServiceImpl> apiProvider) {
    return new MakeRecordPresenter_Factory(contextProvider, apiProvider);
  }

  /**
   * This static constructor leaves both fields unset. It needs no providers.
   */
  public static MakeRecordPresenter newInstance() {
    return new MakeRecordPresenter();
  }
}
