/*
 * Completes an existing ImmediatelyPresenter: injectMembers draws one value from each provider and
 * writes the base Context, then a MineServiceImpl into api, then an IndexServiceImpl into
 * IndexApi. The static injectApi and injectIndexApi are single field stores that
 * ImmediatelyPresenter_Factory also uses, so both paths leave the same field values for the same
 * providers.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImmediatelyPresenter_MembersInjector
    implements MembersInjector<ImmediatelyPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<MineServiceImpl> apiProvider;

  /**
   * Named indexApiProvider, but its value goes into the presenter field spelled IndexApi.
   */
  private final Provider<IndexServiceImpl> indexApiProvider;

  public ImmediatelyPresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<MineServiceImpl> apiProvider,
      Provider<IndexServiceImpl> indexApiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.indexApiProvider = indexApiProvider;
  }

  public static MembersInjector<ImmediatelyPresenter> create(
      Provider<Context> contextProvider,
      Provider<MineServiceImpl> apiProvider,
      Provider<IndexServiceImpl> indexApiProvider) {
    return new ImmediatelyPresenter_MembersInjector(contextProvider, apiProvider, indexApiProvider);
  }

  @Override
  public void injectMembers(ImmediatelyPresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());

    injectApi(instance, apiProvider.get());

    injectIndexApi(instance, indexApiProvider.get());
  }

  public static void injectApi(ImmediatelyPresenter instance, MineServiceImpl api) {
    instance.api = api;
  }

  /**
   * The parameter has the same capitalized name as the field; the store needs IndexApi to be a
   * non-private field reachable from this package.
   */
  public static void injectIndexApi(ImmediatelyPresenter instance, IndexServiceImpl IndexApi) {
    instance.IndexApi = IndexApi;
  }
}
