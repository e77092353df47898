/*
 * Constructs a SpreadRulesPresenter for each get() call, then hands it the Context through the
 * base presenter's injector and a StudyServiceImpl through
 * SpreadRulesPresenter_MembersInjector.injectApi, which stores it in the api field. The
 * constructor and create() only keep the providers, and nothing is fetched from them before get().
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpreadRulesPresenter_Factory implements Factory<SpreadRulesPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<StudyServiceImpl> apiProvider;

  public SpreadRulesPresenter_Factory(Provider<Context> contextProvider,
      Provider<StudyServiceImpl> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public SpreadRulesPresenter get() {
    // Creates a new presenter every time; nothing here caches or reuses instances across calls.
    SpreadRulesPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    SpreadRulesPresenter_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static SpreadRulesPresenter_Factory create(Provider<Context> contextProvider,
      Provider<StudyServiceImpl> apiProvider) {
    return new SpreadRulesPresenter_Factory(contextProvider, apiProvider);
  }

  public static SpreadRulesPresenter newInstance() {
    return new SpreadRulesPresenter();
  }
}
