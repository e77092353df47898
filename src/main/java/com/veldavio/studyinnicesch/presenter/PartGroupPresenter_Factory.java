/*
 * Makes a new PartGroupPresenter for each get call and fills its Context and StudyServiceImpl
 * fields from the stored providers, using the injectors' static setters.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartGroupPresenter_Factory implements Factory<PartGroupPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<StudyServiceImpl> apiProvider;

  public PartGroupPresenter_Factory(
      Provider<Context> contextProvider, Provider<StudyServiceImpl> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public PartGroupPresenter get() {
    // newInstance calls the no-argument constructor; the two injection steps come after it, so
    // neither dependency is set by this class during construction.
    PartGroupPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    PartGroupPresenter_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  /**
   * Stores the providers as given; a null provider is not caught until get dereferences it.
   */
  public static PartGroupPresenter_Factory create(
      Provider<Context> contextProvider, Provider<StudyServiceImpl> apiProvider) {
    return new PartGroupPresenter_Factory(contextProvider, apiProvider);
  }

  /** Proxies {@link PartGroupPresenter#PartGroupPresenter()}. */
  public static PartGroupPresenter newInstance() {
    return new PartGroupPresenter();
  }
}
