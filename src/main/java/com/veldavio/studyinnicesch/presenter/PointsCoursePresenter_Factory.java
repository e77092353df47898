/*
 * Creates a new PointsCoursePresenter on each get call and injects three dependencies: a Context
 * through the base presenter's injector, then a StudyServiceImpl as api and a MineServiceImpl as
 * mineServiceImpl through PointsCoursePresenter_MembersInjector. The providers are held, not their
 * values, so every get call resolves them again.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointsCoursePresenter_Factory implements Factory<PointsCoursePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<StudyServiceImpl> apiProvider;

  /**
   * Supplies the second service; it is read only inside get, after api has been set.
   */
  private final Provider<MineServiceImpl> mineServiceImplProvider;

  public PointsCoursePresenter_Factory(
      Provider<Context> contextProvider,
      Provider<StudyServiceImpl> apiProvider,
      Provider<MineServiceImpl> mineServiceImplProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.mineServiceImplProvider = mineServiceImplProvider;
  }

  @Override
  public PointsCoursePresenter get() {
    // The presenter is built with its no-argument constructor and then filled in order: Context,
    // api, mineServiceImpl. Each injection calls its provider, so three provider lookups happen
    // per presenter.
    PointsCoursePresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    PointsCoursePresenter_MembersInjector.injectApi(instance, apiProvider.get());
    PointsCoursePresenter_MembersInjector.injectMineServiceImpl(
        instance, mineServiceImplProvider.get());
    return instance;
  }

  public static PointsCoursePresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<StudyServiceImpl> apiProvider,
      Provider<MineServiceImpl> mineServiceImplProvider) {
    return new PointsCoursePresenter_Factory(
        contextProvider, apiProvider, mineServiceImplProvider);
  }

  /** Proxies {@link PointsCoursePresenter#PointsCoursePresenter()}. */
  public static PointsCoursePresenter newInstance() {
    return new PointsCoursePresenter();
  }
}
