/*
 * Sets the Context and the StudyServiceImpl held in api on a SpreadPresenter built elsewhere.
 * injectMembers asks each provider for one value per call, context first. injectApi performs the
 * field write and is the same method SpreadPresenter_Factory calls.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpreadPresenter_MembersInjector implements MembersInjector<SpreadPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<StudyServiceImpl> apiProvider;

  public SpreadPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<StudyServiceImpl> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<SpreadPresenter> create(Provider<Context> contextProvider,
      Provider<StudyServiceImpl> apiProvider) {
    return new SpreadPresenter_MembersInjector(contextProvider, apiProvider);
  }

  @Override
  public void injectMembers(SpreadPresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectApi(instance, apiProvider.get());
  }

  /**
   * Writes api directly with no null check, so the presenter's api field must not be private.
   */
  public static void injectApi(SpreadPresenter instance, StudyServiceImpl api) {
    instance.api = api;
  }
}
