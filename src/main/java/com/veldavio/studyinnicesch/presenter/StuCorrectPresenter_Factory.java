/*
 * Creates a new StuCorrectPresenter each time get() runs, then injects a Context and a
 * StudyServiceImpl taken from the two providers. The api field is written through
 * StuCorrectPresenter_MembersInjector.injectApi, so factory-built and member-injected presenters
 * share one assignment path.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StuCorrectPresenter_Factory implements Factory<StuCorrectPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<StudyServiceImpl> apiProvider;

  public StuCorrectPresenter_Factory(
      Provider<Context> contextProvider, Provider<StudyServiceImpl> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public StuCorrectPresenter get() {
    StuCorrectPresenter instance = newInstance();
    // The base-class Context is set first, then the subclass dependency, matching injectMembers.
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    StuCorrectPresenter_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static StuCorrectPresenter_Factory create(
      Provider<Context> contextProvider, Provider<StudyServiceImpl> apiProvider) {
    return new StuCorrectPresenter_Factory(contextProvider, apiProvider);
  }

  /**
   * The presenter comes back with no dependencies set.
   */
  public static StuCorrectPresenter newInstance() {
    return new StuCorrectPresenter();
  }
}
