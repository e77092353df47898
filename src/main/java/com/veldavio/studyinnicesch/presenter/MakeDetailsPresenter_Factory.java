/*
 * Creates MakeDetailsPresenter objects for Dagger. get() constructs a new presenter, sets the base
 * context, and then stores a StudyServiceImpl in its api field through
 * MakeDetailsPresenter_MembersInjector.injectApi. Every call builds a new presenter and asks each
 * of the two providers once. Nothing is cached between calls.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MakeDetailsPresenter_Factory implements Factory<MakeDetailsPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<StudyServiceImpl> apiProvider;

  public MakeDetailsPresenter_Factory(
      Provider<Context> contextProvider, Provider<StudyServiceImpl> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public MakeDetailsPresenter get() {
    // Construction comes first because the presenter has only a no-argument constructor. Its
    // dependencies arrive afterwards through field writes.
    MakeDetailsPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // The service is set after the context. An exception from apiProvider leaves a half-wired
    // presenter that is never returned.
    MakeDetailsPresenter_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static MakeDetailsPresenter_Factory create(
      Provider<Context> contextProvider, Provider<StudyServiceImpl> apiProvider) {
    return new MakeDetailsPresenter_Factory(contextProvider, apiProvider);
  }

  /**
   * Yields a presenter whose context and api are still unset. It is usable without any providers.
   */
  public static MakeDetailsPresenter newInstance() {
    return new MakeDetailsPresenter();
  }
}
