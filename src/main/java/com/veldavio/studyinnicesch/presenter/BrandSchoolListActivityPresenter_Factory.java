/*
 * Produces BrandSchoolListActivityPresenter objects with their dependencies filled in. get()
 * creates one through newInstance, hands a Context to BasePresenter_MembersInjector.injectContext,
 * passes an IndexServiceImpl to BrandSchoolListActivityPresenter_MembersInjector's static setter,
 * and then returns the presenter.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrandSchoolListActivityPresenter_Factory
    implements Factory<BrandSchoolListActivityPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<IndexServiceImpl> indexServiceImplProvider;

  /**
   * Only the providers are stored here; nothing is fetched from them until get() runs.
   */
  public BrandSchoolListActivityPresenter_Factory(
      Provider<Context> contextProvider, Provider<IndexServiceImpl> indexServiceImplProvider) {
    this.contextProvider = contextProvider;
    this.indexServiceImplProvider = indexServiceImplProvider;
  }

  @Override
  public BrandSchoolListActivityPresenter get() {
    // Each call creates a separate presenter and fetches both dependencies again.
    BrandSchoolListActivityPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    BrandSchoolListActivityPresenter_MembersInjector.injectIndexServiceImpl(
        instance, indexServiceImplProvider.get());
    return instance;
  }

  public static BrandSchoolListActivityPresenter_Factory create(
      Provider<Context> contextProvider, Provider<IndexServiceImpl> indexServiceImplProvider) {
    return new BrandSchoolListActivityPresenter_Factory(contextProvider, indexServiceImplProvider);
  }

  /**
   * Skips injection entirely, so indexServiceImpl is not set on the result.
   */
  public static BrandSchoolListActivityPresenter newInstance() {
    return new BrandSchoolListActivityPresenter();
  }
}
