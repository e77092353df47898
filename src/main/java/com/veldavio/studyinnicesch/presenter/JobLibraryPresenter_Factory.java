/*
 * Creates JobLibraryPresenter instances for Dagger. Unlike the invite presenters, its api field
 * holds an IndexServiceImpl rather than a StudyServiceImpl. get builds a presenter with the
 * no-argument constructor, sets the context through the base presenter's injector, then sets api
 * through JobLibraryPresenter_MembersInjector.injectApi.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobLibraryPresenter_Factory implements Factory<JobLibraryPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<IndexServiceImpl> apiProvider;

  public JobLibraryPresenter_Factory(
      Provider<Context> contextProvider, Provider<IndexServiceImpl> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  /**
   * Each call returns a separate presenter and queries both providers once, context first; nothing
   * is resolved when the factory is constructed.
   */
  @Override
  public JobLibraryPresenter get() {
    JobLibraryPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    JobLibraryPresenter_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static JobLibraryPresenter_Factory create(
      Provider<Context> contextProvider, Provider<IndexServiceImpl> apiProvider) {
    return new JobLibraryPresenter_Factory(contextProvider, apiProvider);
  }

  /**
   * Bare presenter; context and api stay unset until get fills them.
   */
  public static JobLibraryPresenter newInstance() {
    return new JobLibraryPresenter();
  }
}
