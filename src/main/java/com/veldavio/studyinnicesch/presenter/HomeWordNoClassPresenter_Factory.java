/*
 * Builds a new HomeWordNoClassPresenter on each get call and fills three fields before returning
 * it: the base Context, a StudyServiceImpl in api and a MineServiceImpl in mineApi. Construction
 * uses the no-argument constructor through newInstance, and the two service stores go through the
 * static helpers of HomeWordNoClassPresenter_MembersInjector.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeWordNoClassPresenter_Factory
    implements Factory<HomeWordNoClassPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<StudyServiceImpl> apiProvider;

  /**
   * Feeds the mineApi field, while apiProvider feeds api with a StudyServiceImpl; their distinct
   * types keep them from being passed in the wrong slot.
   */
  private final Provider<MineServiceImpl> mineApiProvider;

  public HomeWordNoClassPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<StudyServiceImpl> apiProvider,
      Provider<MineServiceImpl> mineApiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.mineApiProvider = mineApiProvider;
  }

  @Override
  public HomeWordNoClassPresenter get() {
    // The presenter cannot be used until the three stores below have run.
    HomeWordNoClassPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    HomeWordNoClassPresenter_MembersInjector.injectApi(instance, apiProvider.get());
    HomeWordNoClassPresenter_MembersInjector.injectMineApi(instance, mineApiProvider.get());
    return instance;
  }

  public static HomeWordNoClassPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<StudyServiceImpl> apiProvider,
      Provider<MineServiceImpl> mineApiProvider) {
    return new HomeWordNoClassPresenter_Factory(contextProvider, apiProvider, mineApiProvider);
  }

  public static HomeWordNoClassPresenter newInstance() {
    return new HomeWordNoClassPresenter();
  }
}
