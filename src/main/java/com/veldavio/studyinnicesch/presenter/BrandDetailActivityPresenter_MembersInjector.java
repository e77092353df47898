/*
 * Sets the dependencies of an existing BrandDetailActivityPresenter. injectMembers obtains a
 * Context and an IndexServiceImpl from its two providers, passes the Context to
 * BasePresenter_MembersInjector.injectContext, and then assigns indexServiceImpl.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrandDetailActivityPresenter_MembersInjector
    implements MembersInjector<BrandDetailActivityPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<IndexServiceImpl> indexServiceImplProvider;

  public BrandDetailActivityPresenter_MembersInjector(
      Provider<Context> contextProvider, Provider<IndexServiceImpl> indexServiceImplProvider) {
    this.contextProvider = contextProvider;
    this.indexServiceImplProvider = indexServiceImplProvider;
  }

  public static MembersInjector<BrandDetailActivityPresenter> create(
      Provider<Context> contextProvider, Provider<IndexServiceImpl> indexServiceImplProvider) {
    return new BrandDetailActivityPresenter_MembersInjector(
        contextProvider, indexServiceImplProvider);
  }

  @Override
  public void injectMembers(BrandDetailActivityPresenter instance) {
    // The Context is handled before the subclass field. Both values are fetched when this method
    // runs, not when the injector is created.
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectIndexServiceImpl(instance, indexServiceImplProvider.get());
  }

  /**
   * BrandDetailActivityPresenter_Factory shares this setter and calls it on newly built
   * presenters.
   */
  public static void injectIndexServiceImpl(
      BrandDetailActivityPresenter instance, IndexServiceImpl indexServiceImpl) {
    instance.indexServiceImpl = indexServiceImpl;
  }
}
