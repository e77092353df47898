/*
 * Fills the dependency fields of an already constructed SubjectsPresenter through Dagger's
 * MembersInjector contract. A Context is set through the shared base-presenter injector, and then
 * a MineServiceImpl is written into the presenter's api field.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubjectsPresenter_MembersInjector
    implements MembersInjector<SubjectsPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<MineServiceImpl> apiProvider;

  public SubjectsPresenter_MembersInjector(
      Provider<Context> contextProvider, Provider<MineServiceImpl> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<SubjectsPresenter> create(
      Provider<Context> contextProvider, Provider<MineServiceImpl> apiProvider) {
    return new SubjectsPresenter_MembersInjector(contextProvider, apiProvider);
  }

  /**
   * The Context is set before api. Each call asks both providers again, so whether presenters
   * share instances depends on how the providers are scoped.
   */
  @Override
  public void injectMembers(SubjectsPresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectApi(instance, apiProvider.get());
  }

  public static void injectApi(SubjectsPresenter instance, MineServiceImpl api) {
    instance.api = api;
  }
}
