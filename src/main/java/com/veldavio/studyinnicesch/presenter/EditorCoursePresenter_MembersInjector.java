/*
 * Fills in the injectable fields of an existing EditorCoursePresenter: injectMembers pulls one
 * Context and one IndexServiceImpl from its two providers and writes them onto the instance, the
 * context first through the base presenter's injector and then the api field.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditorCoursePresenter_MembersInjector
    implements MembersInjector<EditorCoursePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<IndexServiceImpl> apiProvider;

  public EditorCoursePresenter_MembersInjector(
      Provider<Context> contextProvider, Provider<IndexServiceImpl> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  /**
   * Only wraps the two providers; no value is fetched from them until injectMembers runs.
   */
  public static MembersInjector<EditorCoursePresenter> create(
      Provider<Context> contextProvider, Provider<IndexServiceImpl> apiProvider) {
    return new EditorCoursePresenter_MembersInjector(contextProvider, apiProvider);
  }

  @Override
  public void injectMembers(EditorCoursePresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());

    injectApi(instance, apiProvider.get());
  }

  public static void injectApi(EditorCoursePresenter instance, IndexServiceImpl api) {
    // A direct field store, so api must be non-private and reachable from this package; a null
    // argument is stored as is.
    instance.api = api;
  }
}
