/*
 * Fills the injectable fields of an already constructed IndexClassFragmentPresenter from three
 * providers: the base Context through BasePresenter_MembersInjector, then indexServiceImpl and
 * mineServiceImpl through this class's static store methods. IndexClassFragmentPresenter_Factory
 * calls the same static methods after constructing a presenter, so renaming or retyping either
 * field means changing both the store method and the factory call.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IndexClassFragmentPresenter_MembersInjector
    implements MembersInjector<IndexClassFragmentPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<IndexServiceImpl> indexServiceImplProvider;

  private final Provider<MineServiceImpl> mineServiceImplProvider;

  public IndexClassFragmentPresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<IndexServiceImpl> indexServiceImplProvider,
      Provider<MineServiceImpl> mineServiceImplProvider) {
    this.contextProvider = contextProvider;
    this.indexServiceImplProvider = indexServiceImplProvider;
    this.mineServiceImplProvider = mineServiceImplProvider;
  }

  public static MembersInjector<IndexClassFragmentPresenter> create(
      Provider<Context> contextProvider,
      Provider<IndexServiceImpl> indexServiceImplProvider,
      Provider<MineServiceImpl> mineServiceImplProvider) {
    return new IndexClassFragmentPresenter_MembersInjector(
        contextProvider, indexServiceImplProvider, mineServiceImplProvider);
  }

  @Override
  public void injectMembers(IndexClassFragmentPresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());

    injectIndexServiceImpl(instance, indexServiceImplProvider.get());

    injectMineServiceImpl(instance, mineServiceImplProvider.get());
  }

  /**
   * A plain assignment; the field must be non-private and reachable from this package for the
   * store to compile.
   */
  public static void injectIndexServiceImpl(
      IndexClassFragmentPresenter instance, IndexServiceImpl indexServiceImpl) {
    instance.indexServiceImpl = indexServiceImpl;
  }

  public static void injectMineServiceImpl(
      IndexClassFragmentPresenter instance, MineServiceImpl mineServiceImpl) {
    instance.mineServiceImpl = mineServiceImpl;
  }
}
