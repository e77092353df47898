/*
 * Builds fully wired IndexFragmentPresenter instances for Dagger. get creates a presenter with the
 * no-argument constructor and sets the context through the base presenter's injector. It then sets
 * the index and mine service fields through the static helpers of
 * IndexFragmentPresenter_MembersInjector. The three providers are stored at construction and
 * resolved only inside get, so this factory depends on that injector's setters staying in step
 * with the presenter's fields.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IndexFragmentPresenter_Factory implements Factory<IndexFragmentPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<IndexServiceImpl> indexServiceImplProvider;

  private final Provider<MineServiceImpl> mineServiceImplProvider;

  public IndexFragmentPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<IndexServiceImpl> indexServiceImplProvider,
      Provider<MineServiceImpl> mineServiceImplProvider) {
    this.contextProvider = contextProvider;
    this.indexServiceImplProvider = indexServiceImplProvider;
    this.mineServiceImplProvider = mineServiceImplProvider;
  }

  /**
   * Each call returns a new presenter and calls every provider once, in the order context, index
   * service, mine service.
   */
  @Override
  public IndexFragmentPresenter get() {
    IndexFragmentPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    IndexFragmentPresenter_MembersInjector.injectIndexServiceImpl(
        instance, indexServiceImplProvider.get());
    IndexFragmentPresenter_MembersInjector.injectMineServiceImpl(
        instance, mineServiceImplProvider.get());
    return instance;
  }

  public static IndexFragmentPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<IndexServiceImpl> indexServiceImplProvider,
      Provider<MineServiceImpl> mineServiceImplProvider) {
    return new IndexFragmentPresenter_Factory(
        contextProvider, indexServiceImplProvider, mineServiceImplProvider);
  }

  /**
   * Returns a presenter whose injected fields are still unset; get fills them right after.
   */
  public static IndexFragmentPresenter newInstance() {
    return new IndexFragmentPresenter();
  }
}
