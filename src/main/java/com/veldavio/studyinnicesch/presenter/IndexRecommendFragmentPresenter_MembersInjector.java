/*
 * Supplies the context and index service to an IndexRecommendFragmentPresenter created outside
 * this class, as Dagger's MembersInjector for that type. Providers are held from construction and
 * resolved only in injectMembers. The context goes through the base presenter's injector, and the
 * service is written straight into the presenter's field.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IndexRecommendFragmentPresenter_MembersInjector
    implements MembersInjector<IndexRecommendFragmentPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<IndexServiceImpl> indexServiceImplProvider;

  public IndexRecommendFragmentPresenter_MembersInjector(
      Provider<Context> contextProvider, Provider<IndexServiceImpl> indexServiceImplProvider) {
    this.contextProvider = contextProvider;
    this.indexServiceImplProvider = indexServiceImplProvider;
  }

  public static MembersInjector<IndexRecommendFragmentPresenter> create(
      Provider<Context> contextProvider, Provider<IndexServiceImpl> indexServiceImplProvider) {
    return new IndexRecommendFragmentPresenter_MembersInjector(
        contextProvider, indexServiceImplProvider);
  }

  /**
   * Calling this twice on one presenter overwrites both fields with whatever the providers return
   * the second time.
   */
  @Override
  public void injectMembers(IndexRecommendFragmentPresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    instance.indexServiceImpl = indexServiceImplProvider.get();
  }

  /**
   * Static setter that IndexRecommendFragmentPresenter_Factory calls after construction.
   */
  public static void injectIndexServiceImpl(
      IndexRecommendFragmentPresenter instance,
      IndexServiceImpl indexServiceImpl) {
    instance.indexServiceImpl = indexServiceImpl;
  }
}
