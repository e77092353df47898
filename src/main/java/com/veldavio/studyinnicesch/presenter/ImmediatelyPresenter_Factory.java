/*
 * Creates a new ImmediatelyPresenter on each get call and fills it before returning: the base
 * Context, a MineServiceImpl in the field named api and an IndexServiceImpl in the field named
 * IndexApi. The service stores use the static helpers of ImmediatelyPresenter_MembersInjector.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImmediatelyPresenter_Factory implements Factory<ImmediatelyPresenter> {
  private final Provider<Context> contextProvider;

  /**
   * Unlike HistoryComplainPresenter and EditorCoursePresenter, whose api holds a StudyServiceImpl
   * or an IndexServiceImpl, this presenter's api receives a MineServiceImpl.
   */
  private final Provider<MineServiceImpl> apiProvider;

  private final Provider<IndexServiceImpl> indexApiProvider;

  public ImmediatelyPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<MineServiceImpl> apiProvider,
      Provider<IndexServiceImpl> indexApiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.indexApiProvider = indexApiProvider;
  }

  @Override
  public ImmediatelyPresenter get() {
    // Built without arguments; the next three lines complete it.
    ImmediatelyPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // injectIndexApi writes the capitalized IndexApi field, not a field named indexApi.
    ImmediatelyPresenter_MembersInjector.injectApi(instance, apiProvider.get());
    ImmediatelyPresenter_MembersInjector.injectIndexApi(instance, indexApiProvider.get());
    return instance;
  }

  public static ImmediatelyPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<MineServiceImpl> apiProvider,
      Provider<IndexServiceImpl> indexApiProvider) {
    return new ImmediatelyPresenter_Factory(contextProvider, apiProvider, indexApiProvider);
  }

  public static ImmediatelyPresenter newInstance() {
    return new ImmediatelyPresenter();
  }
}
