/*
 * Produces CourseEvaluationPresenter objects. get() calls the no-argument constructor, passes a
 * Context to the base presenter's injector, and sets the api field, typed IndexServiceImpl here,
 * through CourseEvaluationPresenter_MembersInjector.injectApi. Both providers are held unchanged
 * and are queried once each per get().
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseEvaluationPresenter_Factory implements Factory<CourseEvaluationPresenter> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies the IndexServiceImpl written into the presenter's api field; not called until get()
   * runs.
   */
  private final Provider<IndexServiceImpl> apiProvider;

  public CourseEvaluationPresenter_Factory(Provider<Context> contextProvider,
      Provider<IndexServiceImpl> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public CourseEvaluationPresenter get() {
    // Context is set before api, so the inherited member is in place first.
    CourseEvaluationPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    CourseEvaluationPresenter_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static CourseEvaluationPresenter_Factory create(Provider<Context> contextProvider,
      Provider<IndexServiceImpl> apiProvider) {
    return new CourseEvaluationPresenter_Factory(contextProvider, apiProvider);
  }

  /**
   * Constructor only; no field is injected here.
   */
  public static CourseEvaluationPresenter newInstance() {
    return new CourseEvaluationPresenter();
  }
}
