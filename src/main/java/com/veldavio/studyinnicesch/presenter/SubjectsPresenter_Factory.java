/*
 * Creates a SubjectsPresenter each time get() is called, then sets its Context through
 * BasePresenter_MembersInjector and its MineServiceImpl through
 * SubjectsPresenter_MembersInjector.injectApi. The factory holds only the two providers, stores no
 * instance, and asks each provider for a value on every call.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubjectsPresenter_Factory implements Factory<SubjectsPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<MineServiceImpl> apiProvider;

  public SubjectsPresenter_Factory(
      Provider<Context> contextProvider, Provider<MineServiceImpl> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public SubjectsPresenter get() {
    SubjectsPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // The service is assigned after the base Context, on a presenter constructed a moment earlier.
    SubjectsPresenter_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static SubjectsPresenter_Factory create(
      Provider<Context> contextProvider, Provider<MineServiceImpl> apiProvider) {
    return new SubjectsPresenter_Factory(contextProvider, apiProvider);
  }

  public static SubjectsPresenter newInstance() {
    // Returns a presenter with neither context nor api injected.
    return new SubjectsPresenter();
  }
}
