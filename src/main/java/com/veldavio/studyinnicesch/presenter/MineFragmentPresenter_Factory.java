/*
 * Creates MineFragmentPresenter objects that need three dependencies: a context, an
 * IndexServiceImpl and a MineServiceImpl. get() constructs the presenter and sets the context
 * through BasePresenter_MembersInjector. It then sets the two services through the static setters
 * of MineFragmentPresenter_MembersInjector, index first and mine second. Each call yields a new
 * presenter and queries each provider once. Two get() calls therefore produce two presenters and
 * six provider calls.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineFragmentPresenter_Factory implements Factory<MineFragmentPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<IndexServiceImpl> indexServiceImplProvider;

  private final Provider<MineServiceImpl> mineServiceImplProvider;

  /**
   * All three providers are stored unchanged. None is queried until get() is called.
   */
  public MineFragmentPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<IndexServiceImpl> indexServiceImplProvider,
      Provider<MineServiceImpl> mineServiceImplProvider) {
    this.contextProvider = contextProvider;
    this.indexServiceImplProvider = indexServiceImplProvider;
    this.mineServiceImplProvider = mineServiceImplProvider;
  }

  @Override
  public MineFragmentPresenter get() {
    // The fields are filled in a fixed order: context, indexServiceImpl, mineServiceImpl. If any
    // provider throws, the fields after it stay unset and no presenter is returned.
    MineFragmentPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    MineFragmentPresenter_MembersInjector.injectIndexServiceImpl(
        instance, indexServiceImplProvider.get());
    MineFragmentPresenter_MembersInjector.injectMineServiceImpl(
        instance, mineServiceImplProvider.get());
    return instance;
  }

  /**
   * A static convenience method that only passes the three providers to the constructor. Its
   * argument order matches the constructor's.
   */
  public static MineFragmentPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<IndexServiceImpl> indexServiceImplProvider,
      Provider<MineServiceImpl> mineServiceImplProvider) {
    return new MineFragmentPresenter_Factory(
        contextProvider, indexServiceImplProvider, mineServiceImplProvider);
  }

  /**
   * Returns a presenter with all three dependency fields unset, for callers that inject them by
   * hand.
   */
  public static MineFragmentPresenter newInstance() {
    return new MineFragmentPresenter();
  }
}
