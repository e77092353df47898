/*
 * Builds SpreadPresenter instances. get() calls the no-argument constructor, injects the Context
 * through the base presenter's injector, and stores a StudyServiceImpl into the presenter's api
 * field through SpreadPresenter_MembersInjector.injectApi. The constructor and create() store both
 * providers untouched, and the providers are only asked for values inside get().
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpreadPresenter_Factory implements Factory<SpreadPresenter> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies the StudyServiceImpl that ends up in the presenter's api field.
   */
  private final Provider<StudyServiceImpl> apiProvider;

  public SpreadPresenter_Factory(Provider<Context> contextProvider,
      Provider<StudyServiceImpl> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public SpreadPresenter get() {
    SpreadPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    SpreadPresenter_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static SpreadPresenter_Factory create(Provider<Context> contextProvider,
      Provider<StudyServiceImpl> apiProvider) {
    return new SpreadPresenter_Factory(contextProvider, apiProvider);
  }

  public static SpreadPresenter newInstance() {
    return new SpreadPresenter();
  }
}
