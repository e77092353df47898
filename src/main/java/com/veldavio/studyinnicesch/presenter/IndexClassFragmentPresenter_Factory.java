/*
 * Builds a new IndexClassFragmentPresenter on each get call: newInstance runs the no-argument
 * constructor, then the base Context, an IndexServiceImpl and a MineServiceImpl are taken from the
 * three providers and stored through BasePresenter_MembersInjector and
 * IndexClassFragmentPresenter_MembersInjector. The provider set and field order match
 * EducationCategoryActivityPresenter_Factory, though each factory writes to its own presenter
 * type.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IndexClassFragmentPresenter_Factory
    implements Factory<IndexClassFragmentPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<IndexServiceImpl> indexServiceImplProvider;

  private final Provider<MineServiceImpl> mineServiceImplProvider;

  public IndexClassFragmentPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<IndexServiceImpl> indexServiceImplProvider,
      Provider<MineServiceImpl> mineServiceImplProvider) {
    this.contextProvider = contextProvider;
    this.indexServiceImplProvider = indexServiceImplProvider;
    this.mineServiceImplProvider = mineServiceImplProvider;
  }

  @Override
  public IndexClassFragmentPresenter get() {
    // Every call allocates a new presenter; the factory keeps no instance.
    IndexClassFragmentPresenter instance = newInstance();
    // The context is stored before the two services, matching injectMembers in the companion
    // injector.
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    IndexClassFragmentPresenter_MembersInjector.injectIndexServiceImpl(
        instance, indexServiceImplProvider.get());
    IndexClassFragmentPresenter_MembersInjector.injectMineServiceImpl(
        instance, mineServiceImplProvider.get());
    return instance;
  }

  /**
   * Only holds the providers; none is read until get is called.
   */
  public static IndexClassFragmentPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<IndexServiceImpl> indexServiceImplProvider,
      Provider<MineServiceImpl> mineServiceImplProvider) {
    return new IndexClassFragmentPresenter_Factory(
        contextProvider, indexServiceImplProvider, mineServiceImplProvider);
  }

  public static IndexClassFragmentPresenter newInstance() {
    return new IndexClassFragmentPresenter();
  }
}
