/*
 * Supplies new BrandCourseListFragmentPresenter objects. get() builds a presenter with the
 * no-argument constructor, passes a Context to BasePresenter_MembersInjector.injectContext, and
 * then sets its IndexServiceImpl through the static setter of
 * BrandCourseListFragmentPresenter_MembersInjector.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrandCourseListFragmentPresenter_Factory
    implements Factory<BrandCourseListFragmentPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<IndexServiceImpl> indexServiceImplProvider;

  public BrandCourseListFragmentPresenter_Factory(
      Provider<Context> contextProvider, Provider<IndexServiceImpl> indexServiceImplProvider) {
    this.contextProvider = contextProvider;
    this.indexServiceImplProvider = indexServiceImplProvider;
  }

  @Override
  public BrandCourseListFragmentPresenter get() {
    // A fresh presenter is built on each call and both providers are queried again, so two get()
    // calls never return the same object.
    BrandCourseListFragmentPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    BrandCourseListFragmentPresenter_MembersInjector.injectIndexServiceImpl(
        instance, indexServiceImplProvider.get());
    return instance;
  }

  public static BrandCourseListFragmentPresenter_Factory create(
      Provider<Context> contextProvider, Provider<IndexServiceImpl> indexServiceImplProvider) {
    return new BrandCourseListFragmentPresenter_Factory(
        contextProvider, indexServiceImplProvider);
  }

  /**
   * No injection happens here, so callers other than get() must supply the Context and
   * IndexServiceImpl themselves.
   */
  public static BrandCourseListFragmentPresenter newInstance() {
    return new BrandCourseListFragmentPresenter();
  }
}
