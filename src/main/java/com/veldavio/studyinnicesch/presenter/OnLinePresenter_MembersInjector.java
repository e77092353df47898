/*
 * Fills an already constructed OnLinePresenter with a context, an IndexServiceImpl and a
 * MineServiceImpl taken from three stored providers. injectMembers applies them in order: the
 * context via BasePresenter_MembersInjector, then api, then mineServiceImpl.
 * OnLinePresenter_Factory shares the two static setters, so each field is assigned in one place.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnLinePresenter_MembersInjector implements MembersInjector<OnLinePresenter> {
  private final Provider<Context> contextProvider;

  /**
   * Yields the IndexServiceImpl that injectApi stores in the field api.
   */
  private final Provider<IndexServiceImpl> apiProvider;

  private final Provider<MineServiceImpl> mineServiceImplProvider;

  public OnLinePresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<IndexServiceImpl> apiProvider,
      Provider<MineServiceImpl> mineServiceImplProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.mineServiceImplProvider = mineServiceImplProvider;
  }

  public static MembersInjector<OnLinePresenter> create(
      Provider<Context> contextProvider,
      Provider<IndexServiceImpl> apiProvider,
      Provider<MineServiceImpl> mineServiceImplProvider) {
    return new OnLinePresenter_MembersInjector(
        contextProvider, apiProvider, mineServiceImplProvider);
  }

  /**
   * Queries all three providers on every call, so a second call on the same instance replaces each
   * value.
   */
  @Override
  public void injectMembers(OnLinePresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectApi(instance, apiProvider.get());
    injectMineServiceImpl(instance, mineServiceImplProvider.get());
  }

  /**
   * Writes api directly, so the field must remain accessible from this package, as must
   * mineServiceImpl below.
   */
  public static void injectApi(OnLinePresenter instance, IndexServiceImpl api) {
    instance.api = api;
  }

  public static void injectMineServiceImpl(
      OnLinePresenter instance, MineServiceImpl mineServiceImpl) {
    instance.mineServiceImpl = mineServiceImpl;
  }
}
