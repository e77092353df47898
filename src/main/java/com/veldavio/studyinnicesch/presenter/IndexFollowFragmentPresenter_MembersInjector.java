/*
 * Fills the dependencies of an IndexFollowFragmentPresenter that already exists, as Dagger's
 * MembersInjector for that type. The two providers are only stored at construction. They are
 * queried when injectMembers runs, which sets the context through the base presenter's injector
 * before assigning the index service field.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IndexFollowFragmentPresenter_MembersInjector implements MembersInjector<IndexFollowFragmentPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<IndexServiceImpl> indexServiceImplProvider;

  public IndexFollowFragmentPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<IndexServiceImpl> indexServiceImplProvider) {
    this.contextProvider = contextProvider;
    this.indexServiceImplProvider = indexServiceImplProvider;
  }

  public static MembersInjector<IndexFollowFragmentPresenter> create(
      Provider<Context> contextProvider, Provider<IndexServiceImpl> indexServiceImplProvider) {
    return new IndexFollowFragmentPresenter_MembersInjector(
        contextProvider, indexServiceImplProvider);
  }

  /**
   * Each call asks both providers again. A null provider therefore throws a NullPointerException
   * here rather than in the constructor.
   */
  @Override
  public void injectMembers(IndexFollowFragmentPresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    instance.indexServiceImpl = indexServiceImplProvider.get();
  }

  /**
   * Static setter for a caller that already holds a service; it writes the same field
   * injectMembers assigns.
   */
  public static void injectIndexServiceImpl(
      IndexFollowFragmentPresenter instance, IndexServiceImpl indexServiceImpl) {
    instance.indexServiceImpl = indexServiceImpl;
  }
}
