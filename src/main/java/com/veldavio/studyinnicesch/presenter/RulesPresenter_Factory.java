/*
 * Creates a new RulesPresenter on each get call and fills its Context and its api field, a
 * StudyServiceImpl. Nothing is resolved at construction or in create. get builds the object
 * through newInstance and then applies the base-class context injector and
 * RulesPresenter_MembersInjector.injectApi.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RulesPresenter_Factory implements Factory<RulesPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<StudyServiceImpl> apiProvider;

  public RulesPresenter_Factory(
      Provider<Context> contextProvider, Provider<StudyServiceImpl> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public RulesPresenter get() {
    // Because newInstance always constructs a new object, repeated get calls never return the same
    // presenter.
    RulesPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    RulesPresenter_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static RulesPresenter_Factory create(
      Provider<Context> contextProvider, Provider<StudyServiceImpl> apiProvider) {
    return new RulesPresenter_Factory(contextProvider, apiProvider);
  }

  public static RulesPresenter newInstance() {
    return new RulesPresenter();
  }
}
