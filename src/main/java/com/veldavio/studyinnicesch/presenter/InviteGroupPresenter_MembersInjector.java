/*
 * Injects the context and a StudyServiceImpl, held in the field named api, into an
 * InviteGroupPresenter constructed elsewhere, as Dagger's MembersInjector. The providers are kept
 * from construction and only queried in injectMembers.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteGroupPresenter_MembersInjector
    implements MembersInjector<InviteGroupPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<StudyServiceImpl> apiProvider;

  public InviteGroupPresenter_MembersInjector(
      Provider<Context> contextProvider, Provider<StudyServiceImpl> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<InviteGroupPresenter> create(
      Provider<Context> contextProvider, Provider<StudyServiceImpl> apiProvider) {
    return new InviteGroupPresenter_MembersInjector(contextProvider, apiProvider);
  }

  /**
   * Context is set through the base presenter's injector before api; each call re-queries both
   * providers.
   */
  @Override
  public void injectMembers(InviteGroupPresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    instance.api = apiProvider.get();
  }

  /**
   * Static setter that InviteGroupPresenter_Factory uses after construction.
   */
  public static void injectApi(
      InviteGroupPresenter instance, StudyServiceImpl api) {
    instance.api = api;
  }
}
