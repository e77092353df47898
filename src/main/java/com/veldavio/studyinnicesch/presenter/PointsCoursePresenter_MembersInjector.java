/*
 * Fills the three dependency fields of a PointsCoursePresenter that already exists: the inherited
 * Context, api as a StudyServiceImpl and mineServiceImpl as a MineServiceImpl. injectMembers draws
 * one value from each provider per call and writes it through static setters, which
 * PointsCoursePresenter_Factory also calls after constructing the presenter.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PointsCoursePresenter_MembersInjector
    implements MembersInjector<PointsCoursePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<StudyServiceImpl> apiProvider;

  private final Provider<MineServiceImpl> mineServiceImplProvider;

  public PointsCoursePresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<StudyServiceImpl> apiProvider,
      Provider<MineServiceImpl> mineServiceImplProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.mineServiceImplProvider = mineServiceImplProvider;
  }

  public static MembersInjector<PointsCoursePresenter> create(
      Provider<Context> contextProvider,
      Provider<StudyServiceImpl> apiProvider,
      Provider<MineServiceImpl> mineServiceImplProvider) {
    return new PointsCoursePresenter_MembersInjector(
        contextProvider, apiProvider, mineServiceImplProvider);
  }

  @Override
  public void injectMembers(PointsCoursePresenter instance) {
    // The order matches the factory, so a presenter ends up with the same fields set whichever
    // path creates it.
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectApi(instance, apiProvider.get());
    injectMineServiceImpl(instance, mineServiceImplProvider.get());
  }

  public static void injectApi(
      PointsCoursePresenter instance, StudyServiceImpl api) {
    instance.api = api;
  }

  /**
   * Assigns to the package-visible mineServiceImpl field without a null check; renaming that field
   * means changing this setter and the factory call.
   */
  public static void injectMineServiceImpl(
      PointsCoursePresenter instance, MineServiceImpl mineServiceImpl) {
    instance.mineServiceImpl = mineServiceImpl;
  }
}
