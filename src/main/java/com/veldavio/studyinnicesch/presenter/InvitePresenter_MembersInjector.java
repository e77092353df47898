/*
 * Fills the context and the api field, a StudyServiceImpl, of an InvitePresenter constructed
 * elsewhere, as Dagger's MembersInjector for that type. The providers are stored at construction
 * and resolved only when injectMembers runs.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvitePresenter_MembersInjector implements MembersInjector<InvitePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<StudyServiceImpl> apiProvider;

  public InvitePresenter_MembersInjector(
      Provider<Context> contextProvider, Provider<StudyServiceImpl> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<InvitePresenter> create(
      Provider<Context> contextProvider, Provider<StudyServiceImpl> apiProvider) {
    return new InvitePresenter_MembersInjector(contextProvider, apiProvider);
  }

  /**
   * Sets the context through the base presenter's injector, then api; repeated calls overwrite
   * both fields with fresh provider results.
   */
  @Override
  public void injectMembers(InvitePresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    instance.api = apiProvider.get();
  }

  /**
   * Static setter used by InvitePresenter_Factory.
   */
  public static void injectApi(InvitePresenter instance, StudyServiceImpl api) {
    instance.api = api;
  }
}
