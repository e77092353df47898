/*
 * Builds ConfirmOrderPresenter objects that need two services. get() constructs the presenter,
 * injects a Context through the base presenter's injector, then sets api from a StudyServiceImpl
 * provider and indexApi from an IndexServiceImpl provider. Each of the three providers is stored
 * unchanged and called exactly once per get().
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmOrderPresenter_Factory implements Factory<ConfirmOrderPresenter> {
  private final Provider<Context> contextProvider;

  /**
   * Feeds the presenter's api field, typed StudyServiceImpl.
   */
  private final Provider<StudyServiceImpl> apiProvider;

  /**
   * Feeds the separate indexApi field, typed IndexServiceImpl.
   */
  private final Provider<IndexServiceImpl> indexApiProvider;

  public ConfirmOrderPresenter_Factory(Provider<Context> contextProvider,
      Provider<StudyServiceImpl> apiProvider, Provider<IndexServiceImpl> indexApiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.indexApiProvider = indexApiProvider;
  }

  @Override
  public ConfirmOrderPresenter get() {
    // Order is Context, then api, then indexApi, matching
    // ConfirmOrderPresenter_MembersInjector.injectMembers so both creation paths fill the fields
    // alike.
    ConfirmOrderPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    ConfirmOrderPresenter_MembersInjector.injectApi(instance, apiProvider.get());
    ConfirmOrderPresenter_MembersInjector.injectIndexApi(instance, indexApiProvider.get());
    return instance;
  }

  public static ConfirmOrderPresenter_Factory create(Provider<Context> contextProvider,
      Provider<StudyServiceImpl> apiProvider, Provider<IndexServiceImpl> indexApiProvider) {
    return new ConfirmOrderPresenter_Factory(contextProvider, apiProvider, indexApiProvider);
  }

  /**
   * Constructor only; neither service field is assigned here.
   */
  public static ConfirmOrderPresenter newInstance() {
    return new ConfirmOrderPresenter();
  }
}
