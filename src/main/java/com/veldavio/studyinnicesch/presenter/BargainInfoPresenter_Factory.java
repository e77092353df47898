/*
 * Builds ready-to-use BargainInfoPresenter objects. get() constructs one with the no-argument
 * constructor, passes a Context to BasePresenter_MembersInjector.injectContext, and sets the
 * StudyServiceImpl through BargainInfoPresenter_MembersInjector's static injectApi, so no injector
 * object is needed.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BargainInfoPresenter_Factory implements Factory<BargainInfoPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<StudyServiceImpl> apiProvider;

  public BargainInfoPresenter_Factory(
      Provider<Context> contextProvider, Provider<StudyServiceImpl> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public BargainInfoPresenter get() {
    // Each get() call makes a new presenter and queries both providers again, so no presenter is
    // shared between callers.
    BargainInfoPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    BargainInfoPresenter_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static BargainInfoPresenter_Factory create(
      Provider<Context> contextProvider, Provider<StudyServiceImpl> apiProvider) {
    return new BargainInfoPresenter_Factory(contextProvider, apiProvider);
  }

  public static BargainInfoPresenter newInstance() {
    return new BargainInfoPresenter();
  }
}
