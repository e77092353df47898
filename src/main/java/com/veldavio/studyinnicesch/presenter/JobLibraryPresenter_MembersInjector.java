/*
 * Sets the dependency fields of a JobLibraryPresenter that already exists, for Dagger.
 * injectMembers sets the base-presenter context through BasePresenter_MembersInjector first. It
 * then stores an IndexServiceImpl in the presenter's api field. Both providers are kept from
 * construction and each is queried once per injectMembers call. Whether later calls get new or
 * shared objects depends on how those providers are scoped.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobLibraryPresenter_MembersInjector
    implements MembersInjector<JobLibraryPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<IndexServiceImpl> apiProvider;

  public JobLibraryPresenter_MembersInjector(
      Provider<Context> contextProvider, Provider<IndexServiceImpl> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<JobLibraryPresenter> create(
      Provider<Context> contextProvider, Provider<IndexServiceImpl> apiProvider) {
    return new JobLibraryPresenter_MembersInjector(contextProvider, apiProvider);
  }

  @Override
  public void injectMembers(JobLibraryPresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectApi(instance, apiProvider.get());
  }

  /**
   * The method is public static so that code with no injector instance can set the field. It
   * stores any value, null included, without a check. The presenter's api field must not be
   * private, or this same-package write would not compile.
   */
  public static void injectApi(JobLibraryPresenter instance, IndexServiceImpl api) {
    instance.api = api;
  }
}
