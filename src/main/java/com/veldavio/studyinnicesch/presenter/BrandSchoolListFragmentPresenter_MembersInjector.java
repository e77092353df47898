/*
 * Supplies the dependencies of a BrandSchoolListFragmentPresenter that was created elsewhere.
 * injectMembers takes a Context and an IndexServiceImpl from its providers at call time, passes
 * the Context to BasePresenter_MembersInjector.injectContext, and then writes indexServiceImpl
 * directly.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrandSchoolListFragmentPresenter_MembersInjector
    implements MembersInjector<BrandSchoolListFragmentPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<IndexServiceImpl> indexServiceImplProvider;

  public BrandSchoolListFragmentPresenter_MembersInjector(
      Provider<Context> contextProvider, Provider<IndexServiceImpl> indexServiceImplProvider) {
    this.contextProvider = contextProvider;
    this.indexServiceImplProvider = indexServiceImplProvider;
  }

  public static MembersInjector<BrandSchoolListFragmentPresenter> create(
      Provider<Context> contextProvider, Provider<IndexServiceImpl> indexServiceImplProvider) {
    return new BrandSchoolListFragmentPresenter_MembersInjector(
        contextProvider, indexServiceImplProvider);
  }

  /**
   * Calling this again on the same presenter replaces indexServiceImpl with whatever the provider
   * returns at that moment.
   */
  @Override
  public void injectMembers(BrandSchoolListFragmentPresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectIndexServiceImpl(instance, indexServiceImplProvider.get());
  }

  /**
   * This is static so BrandSchoolListFragmentPresenter_Factory can use it on new presenters. The
   * field must be visible within this package.
   */
  public static void injectIndexServiceImpl(
      BrandSchoolListFragmentPresenter instance, IndexServiceImpl indexServiceImpl) {
    instance.indexServiceImpl = indexServiceImpl;
  }
}
