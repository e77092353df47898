/*
 * Creates CourseDetailActivityPresenter instances. get() calls the no-argument constructor, hands
 * the presenter a Context via the base presenter's injector, then sets indexServiceImpl via
 * CourseDetailActivityPresenter_MembersInjector. The providers are stored unchanged and each is
 * called once per get().
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseDetailActivityPresenter_Factory implements Factory<CourseDetailActivityPresenter> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies the IndexServiceImpl stored in each presenter's indexServiceImpl field; only
   * consulted inside get().
   */
  private final Provider<IndexServiceImpl> indexServiceImplProvider;

  public CourseDetailActivityPresenter_Factory(Provider<Context> contextProvider,
      Provider<IndexServiceImpl> indexServiceImplProvider) {
    this.contextProvider = contextProvider;
    this.indexServiceImplProvider = indexServiceImplProvider;
  }

  @Override
  public CourseDetailActivityPresenter get() {
    // Constructor, then Context, then service, matching injectMembers in the companion injector so
    // both routes fill the same fields in the same order.
    CourseDetailActivityPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    CourseDetailActivityPresenter_MembersInjector.injectIndexServiceImpl(instance, indexServiceImplProvider.get());
    return instance;
  }

  public static CourseDetailActivityPresenter_Factory create(Provider<Context> contextProvider,
      Provider<IndexServiceImpl> indexServiceImplProvider) {
    return new CourseDetailActivityPresenter_Factory(contextProvider, indexServiceImplProvider);
  }

  /**
   * Bare construction; get() is the route that also performs injection.
   */
  public static CourseDetailActivityPresenter newInstance() {
    return new CourseDetailActivityPresenter();
  }
}
