/*
 * Builds IndexTeacherFragmentPresenter instances for Dagger. get creates one through the
 * no-argument constructor and sets its context through the base presenter's injector. It then
 * assigns the index and mine services through the static setters of
 * IndexTeacherFragmentPresenter_MembersInjector. The three providers are stored at construction
 * and only called inside get, so creating the factory resolves nothing.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IndexTeacherFragmentPresenter_Factory
    implements Factory<IndexTeacherFragmentPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<IndexServiceImpl> indexServiceImplProvider;

  private final Provider<MineServiceImpl> mineServiceImplProvider;

  public IndexTeacherFragmentPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<IndexServiceImpl> indexServiceImplProvider,
      Provider<MineServiceImpl> mineServiceImplProvider) {
    this.contextProvider = contextProvider;
    this.indexServiceImplProvider = indexServiceImplProvider;
    this.mineServiceImplProvider = mineServiceImplProvider;
  }

  /**
   * Each call gives a separate presenter and queries each provider exactly once, in the order
   * context, index service, mine service. A null provider fails here with a NullPointerException.
   */
  @Override
  public IndexTeacherFragmentPresenter get() {
    IndexTeacherFragmentPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    IndexTeacherFragmentPresenter_MembersInjector.injectIndexServiceImpl(
        instance, indexServiceImplProvider.get());
    IndexTeacherFragmentPresenter_MembersInjector.injectMineServiceImpl(
        instance, mineServiceImplProvider.get());
    return instance;
  }

  public static IndexTeacherFragmentPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<IndexServiceImpl> indexServiceImplProvider,
      Provider<MineServiceImpl> mineServiceImplProvider) {
    return new IndexTeacherFragmentPresenter_Factory(
        contextProvider, indexServiceImplProvider, mineServiceImplProvider);
  }

  /**
   * Returns a presenter with none of its injected fields set; get fills them immediately after.
   */
  public static IndexTeacherFragmentPresenter newInstance() {
    return new IndexTeacherFragmentPresenter();
  }
}
