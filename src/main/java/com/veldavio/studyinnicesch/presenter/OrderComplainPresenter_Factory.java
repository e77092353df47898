/*
 * Creates OrderComplainPresenter instances with a context, a StudyServiceImpl passed to injectApi
 * and a MineServiceImpl passed to injectMinapi. get() constructs the presenter and runs three
 * setters in order: BasePresenter_MembersInjector.injectContext first, then injectApi and
 * injectMinapi from OrderComplainPresenter_MembersInjector. Only get() reads the providers passed
 * to the constructor or create().
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderComplainPresenter_Factory implements Factory<OrderComplainPresenter> {
  private final Provider<Context> contextProvider;

  /**
   * Provides the StudyServiceImpl handed to injectApi.
   */
  private final Provider<StudyServiceImpl> apiProvider;

  /**
   * Provides the MineServiceImpl handed to injectMinapi.
   */
  private final Provider<MineServiceImpl> minapiProvider;

  public OrderComplainPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<StudyServiceImpl> apiProvider,
      Provider<MineServiceImpl> minapiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.minapiProvider = minapiProvider;
  }

  /**
   * Each call returns a fresh presenter and queries each of the three providers once, in the order
   * context, api, minapi.
   */
  @Override
  public OrderComplainPresenter get() {
    OrderComplainPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    OrderComplainPresenter_MembersInjector.injectApi(instance, apiProvider.get());
    OrderComplainPresenter_MembersInjector.injectMinapi(instance, minapiProvider.get());
    return instance;
  }

  public static OrderComplainPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<StudyServiceImpl> apiProvider,
      Provider<MineServiceImpl> minapiProvider) {
    return new OrderComplainPresenter_Factory(contextProvider, apiProvider, minapiProvider);
  }

  public static OrderComplainPresenter newInstance() {
    return new OrderComplainPresenter();
  }
}
