/*
 * Fills the context, api and indexApi fields of an AddVideoPresenter built elsewhere. injectApi
 * and injectIndexApi are static so AddVideoPresenter_Factory can reuse them after newInstance().
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddVideoPresenter_MembersInjector implements MembersInjector<AddVideoPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<MineServiceImpl> apiProvider;

  private final Provider<IndexServiceImpl> indexApiProvider;

  public AddVideoPresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<MineServiceImpl> apiProvider,
      Provider<IndexServiceImpl> indexApiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.indexApiProvider = indexApiProvider;
  }

  public static MembersInjector<AddVideoPresenter> create(
      Provider<Context> contextProvider,
      Provider<MineServiceImpl> apiProvider,
      Provider<IndexServiceImpl> indexApiProvider) {
    return new AddVideoPresenter_MembersInjector(contextProvider, apiProvider, indexApiProvider);
  }

  /**
   * Reads each of the three providers once and assigns them in a fixed order, base class context
   * first. If the indexApi provider throws, context and api stay set.
   */
  @Override
  public void injectMembers(AddVideoPresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectApi(instance, apiProvider.get());
    injectIndexApi(instance, indexApiProvider.get());
  }

  /**
   * Stores the MineServiceImpl; api and indexApi are separate fields of different service types.
   */
  public static void injectApi(AddVideoPresenter instance, MineServiceImpl api) {
    instance.api = api;
  }

  /**
   * Direct field write with no null check.
   */
  public static void injectIndexApi(AddVideoPresenter instance, IndexServiceImpl indexApi) {
    instance.indexApi = indexApi;
  }
}
