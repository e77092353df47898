/*
 * Injects the context and IndexServiceImpl dependencies into an AddChapterPresenter built
 * elsewhere, reading each provider once per injectMembers call.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddChapterPresenter_MembersInjector implements MembersInjector<AddChapterPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<IndexServiceImpl> apiProvider;

  public AddChapterPresenter_MembersInjector(
      Provider<Context> contextProvider, Provider<IndexServiceImpl> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<AddChapterPresenter> create(
      Provider<Context> contextProvider, Provider<IndexServiceImpl> apiProvider) {
    return new AddChapterPresenter_MembersInjector(contextProvider, apiProvider);
  }

  /**
   * Leaves construction to the caller; calling it twice on the same presenter overwrites both
   * fields with fresh provider results.
   */
  @Override
  public void injectMembers(AddChapterPresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectApi(instance, apiProvider.get());
  }

  /**
   * Shared with AddChapterPresenter_Factory; it writes the package-visible field directly and
   * stores null unchanged.
   */
  public static void injectApi(AddChapterPresenter instance, IndexServiceImpl api) {
    instance.api = api;
  }
}
