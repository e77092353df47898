/*
 * Creates InviteGroupPresenter instances for Dagger. get builds one with the no-argument
 * constructor, sets the context through the base presenter's injector, and then sets the api
 * field, a StudyServiceImpl, through InviteGroupPresenter_MembersInjector.injectApi. Providers are
 * resolved only inside get.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteGroupPresenter_Factory implements Factory<InviteGroupPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<StudyServiceImpl> apiProvider;

  public InviteGroupPresenter_Factory(
      Provider<Context> contextProvider, Provider<StudyServiceImpl> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  /**
   * Every call yields a separate presenter and queries both providers once, context first.
   */
  @Override
  public InviteGroupPresenter get() {
    InviteGroupPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    InviteGroupPresenter_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static InviteGroupPresenter_Factory create(
      Provider<Context> contextProvider, Provider<StudyServiceImpl> apiProvider) {
    return new InviteGroupPresenter_Factory(contextProvider, apiProvider);
  }

  /**
   * Presenter with context and api still unset.
   */
  public static InviteGroupPresenter newInstance() {
    return new InviteGroupPresenter();
  }
}
