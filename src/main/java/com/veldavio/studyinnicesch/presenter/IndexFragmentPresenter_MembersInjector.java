/*
 * Injects the context, index service and mine service into an IndexFragmentPresenter constructed
 * elsewhere, under Dagger's MembersInjector contract. create and the constructor only store the
 * three providers, and none is queried until injectMembers runs. That method sets the context
 * through the base presenter's injector before writing the two service fields directly. The static
 * per-field setters are also called by IndexFragmentPresenter_Factory, so changes to the
 * presenter's fields must be matched in both classes.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IndexFragmentPresenter_MembersInjector
    implements MembersInjector<IndexFragmentPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<IndexServiceImpl> indexServiceImplProvider;

  private final Provider<MineServiceImpl> mineServiceImplProvider;

  public IndexFragmentPresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<IndexServiceImpl> indexServiceImplProvider,
      Provider<MineServiceImpl> mineServiceImplProvider) {
    this.contextProvider = contextProvider;
    this.indexServiceImplProvider = indexServiceImplProvider;
    this.mineServiceImplProvider = mineServiceImplProvider;
  }

  public static MembersInjector<IndexFragmentPresenter> create(
      Provider<Context> contextProvider,
      Provider<IndexServiceImpl> indexServiceImplProvider,
      Provider<MineServiceImpl> mineServiceImplProvider) {
    return new IndexFragmentPresenter_MembersInjector(
        contextProvider, indexServiceImplProvider, mineServiceImplProvider);
  }

  /**
   * Every provider is queried on each call. A null provider throws a NullPointerException here,
   * and a provider that returns null leaves that field null because nothing checks the value.
   */
  @Override
  public void injectMembers(IndexFragmentPresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    instance.indexServiceImpl = indexServiceImplProvider.get();
    instance.mineServiceImpl = mineServiceImplProvider.get();
  }

  /**
   * Sets only the index service; IndexFragmentPresenter_Factory calls it after construction.
   */
  public static void injectIndexServiceImpl(
      IndexFragmentPresenter instance, IndexServiceImpl indexServiceImpl) {
    instance.indexServiceImpl = indexServiceImpl;
  }

  /**
   * Sets only the mine service, again as used by the factory.
   */
  public static void injectMineServiceImpl(
      IndexFragmentPresenter instance, MineServiceImpl mineServiceImpl) {
    instance.mineServiceImpl = mineServiceImpl;
  }
}
