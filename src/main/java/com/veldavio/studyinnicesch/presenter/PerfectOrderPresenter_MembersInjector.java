/*
 * Sets the Context and IndexServiceImpl fields of an existing PerfectOrderPresenter, reading each
 * provider once per injectMembers call.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PerfectOrderPresenter_MembersInjector implements MembersInjector<PerfectOrderPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<IndexServiceImpl> apiProvider;

  public PerfectOrderPresenter_MembersInjector(
      Provider<Context> contextProvider, Provider<IndexServiceImpl> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<PerfectOrderPresenter> create(
      Provider<Context> contextProvider, Provider<IndexServiceImpl> apiProvider) {
    return new PerfectOrderPresenter_MembersInjector(contextProvider, apiProvider);
  }

  @Override
  public void injectMembers(PerfectOrderPresenter instance) {
    // The base presenter's injector sets the inherited Context before the subclass's api, the same
    // order PerfectOrderPresenter_Factory.get uses.
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectApi(instance, apiProvider.get());
  }

  /**
   * Direct field write with no null check; the factory relies on this method too, so its signature
   * must suit both callers.
   */
  public static void injectApi(PerfectOrderPresenter instance, IndexServiceImpl api) {
    instance.api = api;
  }
}
