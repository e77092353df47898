/*
 * Creates AddChapterPresenter objects: get() calls newInstance() and then injects the inherited
 * context and an IndexServiceImpl into the api field. Both writes go through the static setters of
 * BasePresenter_MembersInjector and AddChapterPresenter_MembersInjector.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddChapterPresenter_Factory implements Factory<AddChapterPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<IndexServiceImpl> apiProvider;

  public AddChapterPresenter_Factory(
      Provider<Context> contextProvider, Provider<IndexServiceImpl> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  /**
   * Context is set before api, base class field first. By the time the presenter is returned, both
   * fields hold whatever the providers gave on this call.
   */
  @Override
  public AddChapterPresenter get() {
    AddChapterPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    AddChapterPresenter_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static AddChapterPresenter_Factory create(
      Provider<Context> contextProvider, Provider<IndexServiceImpl> apiProvider) {
    return new AddChapterPresenter_Factory(contextProvider, apiProvider);
  }

  public static AddChapterPresenter newInstance() {
    return new AddChapterPresenter();
  }
}
