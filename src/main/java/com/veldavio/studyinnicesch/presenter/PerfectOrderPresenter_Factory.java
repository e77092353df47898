/*
 * Builds a new PerfectOrderPresenter per get call and supplies a Context and an IndexServiceImpl;
 * here the api field takes an IndexServiceImpl rather than the StudyServiceImpl used by the order
 * presenters.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PerfectOrderPresenter_Factory implements Factory<PerfectOrderPresenter> {
  private final Provider<Context> contextProvider;

  /**
   * Typed as IndexServiceImpl, so the presenter's api field must accept that type; changing it
   * would also break the injector's setter.
   */
  private final Provider<IndexServiceImpl> apiProvider;

  public PerfectOrderPresenter_Factory(
      Provider<Context> contextProvider, Provider<IndexServiceImpl> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public PerfectOrderPresenter get() {
    PerfectOrderPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // The field is filled after construction through the injector's static setter, so the factory
    // never needs an injector object.
    PerfectOrderPresenter_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static PerfectOrderPresenter_Factory create(
      Provider<Context> contextProvider, Provider<IndexServiceImpl> apiProvider) {
    return new PerfectOrderPresenter_Factory(contextProvider, apiProvider);
  }

  /** Proxies {@link PerfectOrderPresenter#PerfectOrderPresenter()}. */
  public static PerfectOrderPresenter newInstance() {
    return new PerfectOrderPresenter();
  }
}
