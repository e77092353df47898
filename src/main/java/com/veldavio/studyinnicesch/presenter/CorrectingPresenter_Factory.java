/*
 * Builds CorrectingPresenter objects. get() constructs the presenter, injects a Context through
 * the base presenter's injector, and sets its api field, which here is typed IndexServiceImpl,
 * through CorrectingPresenter_MembersInjector. Both providers are kept unchanged and are called
 * once each per get().
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CorrectingPresenter_Factory implements Factory<CorrectingPresenter> {
  private final Provider<Context> contextProvider;

  /**
   * Holds IndexServiceImpl, unlike the StudyServiceImpl-typed api providers of CorrectPresenter
   * and CallTheRollRecordPresenter.
   */
  private final Provider<IndexServiceImpl> apiProvider;

  public CorrectingPresenter_Factory(Provider<Context> contextProvider,
      Provider<IndexServiceImpl> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public CorrectingPresenter get() {
    // Context first, then api, the order the companion injector follows.
    CorrectingPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    CorrectingPresenter_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static CorrectingPresenter_Factory create(Provider<Context> contextProvider,
      Provider<IndexServiceImpl> apiProvider) {
    return new CorrectingPresenter_Factory(contextProvider, apiProvider);
  }

  /**
   * Only runs the constructor; fields stay as the constructor leaves them.
   */
  public static CorrectingPresenter newInstance() {
    return new CorrectingPresenter();
  }
}
