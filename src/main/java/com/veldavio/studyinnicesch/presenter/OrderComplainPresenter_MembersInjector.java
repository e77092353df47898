/*
 * Fills the dependency fields of an OrderComplainPresenter that already exists from three
 * providers: a Context, a StudyServiceImpl and a MineServiceImpl. injectMembers takes one value
 * from each provider per call and passes it to a static setter, with the Context going through the
 * base presenter's injector.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderComplainPresenter_MembersInjector implements MembersInjector<OrderComplainPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<StudyServiceImpl> apiProvider;

  private final Provider<MineServiceImpl> minapiProvider;

  public OrderComplainPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<StudyServiceImpl> apiProvider, Provider<MineServiceImpl> minapiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.minapiProvider = minapiProvider;
  }

  public static MembersInjector<OrderComplainPresenter> create(Provider<Context> contextProvider,
      Provider<StudyServiceImpl> apiProvider, Provider<MineServiceImpl> minapiProvider) {
    return new OrderComplainPresenter_MembersInjector(
        contextProvider, apiProvider, minapiProvider);
  }

  @Override
  public void injectMembers(OrderComplainPresenter instance) {
    // The inherited Context is set first, then api, then minapi, so a second injectMembers call
    // overwrites all three with fresh provider results.
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectApi(instance, apiProvider.get());
    injectMinapi(instance, minapiProvider.get());
  }

  /**
   * Static so callers can set the field without an injector object; the direct write means api
   * must stay visible to this package, and null is assigned unchecked.
   */
  public static void injectApi(
      OrderComplainPresenter instance, StudyServiceImpl api) {
    instance.api = api;
  }

  public static void injectMinapi(
      OrderComplainPresenter instance, MineServiceImpl minapi) {
    instance.minapi = minapi;
  }
}
