/*
 * Builds a ready EducationCategoryActivityPresenter on each get call: it constructs the presenter
 * with its no-argument constructor, then sets the base Context and the IndexServiceImpl and
 * MineServiceImpl fields from three held providers. The field writes go through the static helpers
 * of BasePresenter_MembersInjector and EducationCategoryActivityPresenter_MembersInjector, so the
 * factory and the injector store the same fields the same way.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EducationCategoryActivityPresenter_Factory
    implements Factory<EducationCategoryActivityPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<IndexServiceImpl> indexServiceImplProvider;

  private final Provider<MineServiceImpl> mineServiceImplProvider;

  public EducationCategoryActivityPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<IndexServiceImpl> indexServiceImplProvider,
      Provider<MineServiceImpl> mineServiceImplProvider) {
    this.contextProvider = contextProvider;
    this.indexServiceImplProvider = indexServiceImplProvider;
    this.mineServiceImplProvider = mineServiceImplProvider;
  }

  @Override
  public EducationCategoryActivityPresenter get() {
    // Each call constructs a new presenter; the factory does not keep it.
    EducationCategoryActivityPresenter instance = newInstance();
    // The base-class context is written before the subclass's service fields, the same order that
    // injectMembers uses in the matching members injector.
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    EducationCategoryActivityPresenter_MembersInjector.injectIndexServiceImpl(
        instance, indexServiceImplProvider.get());
    EducationCategoryActivityPresenter_MembersInjector.injectMineServiceImpl(
        instance, mineServiceImplProvider.get());
    return instance;
  }

  public static EducationCategoryActivityPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<IndexServiceImpl> indexServiceImplProvider,
      Provider<MineServiceImpl> mineServiceImplProvider) {
    return new EducationCategoryActivityPresenter_Factory(
        contextProvider, indexServiceImplProvider, mineServiceImplProvider);
  }

  /**
   * Construction only; the returned presenter has no context or services until the injection steps
   * in get run.
   */
  public static EducationCategoryActivityPresenter newInstance() {
    return new EducationCategoryActivityPresenter();
  }
}
