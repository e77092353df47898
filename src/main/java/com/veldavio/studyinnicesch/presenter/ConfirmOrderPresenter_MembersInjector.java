/*
 * Injects a Context and two services into an existing ConfirmOrderPresenter. injectMembers asks
 * each of its three providers once per call and writes the base-class Context, then api with a
 * StudyServiceImpl, then indexApi with an IndexServiceImpl. The two static setters are also used
 * by ConfirmOrderPresenter_Factory, so the fields are written the same way whichever path creates
 * the presenter.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmOrderPresenter_MembersInjector implements MembersInjector<ConfirmOrderPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<StudyServiceImpl> apiProvider;

  private final Provider<IndexServiceImpl> indexApiProvider;

  public ConfirmOrderPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<StudyServiceImpl> apiProvider, Provider<IndexServiceImpl> indexApiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.indexApiProvider = indexApiProvider;
  }

  public static MembersInjector<ConfirmOrderPresenter> create(Provider<Context> contextProvider,
      Provider<StudyServiceImpl> apiProvider, Provider<IndexServiceImpl> indexApiProvider) {
    return new ConfirmOrderPresenter_MembersInjector(contextProvider, apiProvider, indexApiProvider);
  }

  @Override
  public void injectMembers(ConfirmOrderPresenter instance) {
    // Base-class member before the presenter's own two fields; calling this again overwrites all
    // three with fresh provider results.
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectApi(instance, apiProvider.get());
    injectIndexApi(instance, indexApiProvider.get());
  }

  /**
   * Direct assignment, so api must be non-private in the presenter; the value is stored unchecked.
   */
  public static void injectApi(ConfirmOrderPresenter instance, StudyServiceImpl api) {
    instance.api = api;
  }

  /**
   * Same rule for indexApi; it is set independently of api, so either can be replaced without
   * touching the other.
   */
  public static void injectIndexApi(ConfirmOrderPresenter instance, IndexServiceImpl indexApi) {
    instance.indexApi = indexApi;
  }
}
