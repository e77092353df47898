/*
 * Builds AddVideoPresenter objects that need two services. get() constructs a presenter, sets its
 * inherited context, then stores a MineServiceImpl as api and an IndexServiceImpl as indexApi, all
 * through static setters of the members injectors.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddVideoPresenter_Factory implements Factory<AddVideoPresenter> {
  private final Provider<Context> contextProvider;

  /**
   * Feeds the api field with a MineServiceImpl; the IndexServiceImpl goes through indexApiProvider
   * instead.
   */
  private final Provider<MineServiceImpl> apiProvider;

  private final Provider<IndexServiceImpl> indexApiProvider;

  public AddVideoPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<MineServiceImpl> apiProvider,
      Provider<IndexServiceImpl> indexApiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.indexApiProvider = indexApiProvider;
  }

  /**
   * Reads three providers per call in the order context, api, indexApi; each call returns a
   * distinct presenter.
   */
  @Override
  public AddVideoPresenter get() {
    AddVideoPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    AddVideoPresenter_MembersInjector.injectApi(instance, apiProvider.get());
    AddVideoPresenter_MembersInjector.injectIndexApi(instance, indexApiProvider.get());
    return instance;
  }

  /**
   * Argument order must match the constructor: context, MineServiceImpl, IndexServiceImpl.
   */
  public static AddVideoPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<MineServiceImpl> apiProvider,
      Provider<IndexServiceImpl> indexApiProvider) {
    return new AddVideoPresenter_Factory(contextProvider, apiProvider, indexApiProvider);
  }

  public static AddVideoPresenter newInstance() {
    return new AddVideoPresenter();
  }
}
