/*
 * Fills the dependency fields of an existing ReplaceOrderPresenter from four providers. A Context
 * goes to BasePresenter_MembersInjector.injectContext, and three service objects are stored
 * straight into the presenter's api, indexApi and studyApi fields. The constructor and create only
 * keep the providers, so nothing is fetched until injectMembers runs. That method asks each
 * provider once and routes each result through the static inject methods.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReplaceOrderPresenter_MembersInjector implements MembersInjector<ReplaceOrderPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<MineServiceImpl> apiProvider;

  private final Provider<IndexServiceImpl> indexApiProvider;

  private final Provider<StudyServiceImpl> studyApiProvider;

  /**
   * Stores the providers without calling them, so building this injector resolves no dependency.
   */
  public ReplaceOrderPresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<MineServiceImpl> apiProvider,
      Provider<IndexServiceImpl> indexApiProvider,
      Provider<StudyServiceImpl> studyApiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.indexApiProvider = indexApiProvider;
    this.studyApiProvider = studyApiProvider;
  }

  public static MembersInjector<ReplaceOrderPresenter> create(
      Provider<Context> contextProvider,
      Provider<MineServiceImpl> apiProvider,
      Provider<IndexServiceImpl> indexApiProvider,
      Provider<StudyServiceImpl> studyApiProvider) {
    return new ReplaceOrderPresenter_MembersInjector(
        contextProvider, apiProvider, indexApiProvider, studyApiProvider);
  }

  @Override
  public void injectMembers(ReplaceOrderPresenter instance) {
    // Each injectMembers call fetches a value from every provider. If a provider builds new
    // objects, each injected presenter gets its own services.
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectApi(instance, apiProvider.get());
    injectIndexApi(instance, indexApiProvider.get());
    injectStudyApi(instance, studyApiProvider.get());
  }

  /**
   * Assigns the field directly, so api must not be private; the value is stored as given, with no
   * null check.
   */
  public static void injectApi(ReplaceOrderPresenter instance, MineServiceImpl api) {
    instance.api = api;
  }

  public static void injectIndexApi(ReplaceOrderPresenter instance, IndexServiceImpl indexApi) {
    instance.indexApi = indexApi;
  }

  public static void injectStudyApi(ReplaceOrderPresenter instance, StudyServiceImpl studyApi) {
    instance.studyApi = studyApi;
  }
}
