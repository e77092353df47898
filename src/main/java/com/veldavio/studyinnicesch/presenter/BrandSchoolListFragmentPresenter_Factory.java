/*
 * Makes BrandSchoolListFragmentPresenter objects ready for use. get() constructs one with its
 * no-argument constructor, passes a Context to BasePresenter_MembersInjector.injectContext, and
 * then sets an IndexServiceImpl through BrandSchoolListFragmentPresenter_MembersInjector's static
 * setter.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrandSchoolListFragmentPresenter_Factory
    implements Factory<BrandSchoolListFragmentPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<IndexServiceImpl> indexServiceImplProvider;

  public BrandSchoolListFragmentPresenter_Factory(
      Provider<Context> contextProvider, Provider<IndexServiceImpl> indexServiceImplProvider) {
    this.contextProvider = contextProvider;
    this.indexServiceImplProvider = indexServiceImplProvider;
  }

  @Override
  public BrandSchoolListFragmentPresenter get() {
    // The Context is handled before the subclass field, in the same order injectMembers uses, and
    // both providers are queried for each new presenter.
    BrandSchoolListFragmentPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    BrandSchoolListFragmentPresenter_MembersInjector.injectIndexServiceImpl(
        instance, indexServiceImplProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; it does not call them.
   */
  public static BrandSchoolListFragmentPresenter_Factory create(
      Provider<Context> contextProvider, Provider<IndexServiceImpl> indexServiceImplProvider) {
    return new BrandSchoolListFragmentPresenter_Factory(contextProvider, indexServiceImplProvider);
  }

  /**
   * Only constructs the presenter; no dependency is injected.
   */
  public static BrandSchoolListFragmentPresenter newInstance() {
    return new BrandSchoolListFragmentPresenter();
  }
}
