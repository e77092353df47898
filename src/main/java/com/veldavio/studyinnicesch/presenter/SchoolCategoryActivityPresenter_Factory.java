/*
 * Creates a new SchoolCategoryActivityPresenter on each get call and gives it a Context, a
 * MineServiceImpl and an IndexServiceImpl. The constructor and create only store the three
 * providers. get builds the presenter through newInstance, sets the context through
 * BasePresenter_MembersInjector.injectContext, and sets the two services through the static
 * methods of SchoolCategoryActivityPresenter_MembersInjector. It then returns the presenter fully
 * populated.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchoolCategoryActivityPresenter_Factory implements Factory<SchoolCategoryActivityPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<MineServiceImpl> mineServiceImplProvider;

  private final Provider<IndexServiceImpl> indexServiceImplProvider;

  /**
   * Arguments come in the order context, mine service, index service, and create forwards them in
   * that same order. Swapping the two service providers would not compile because their generic
   * types differ.
   */
  public SchoolCategoryActivityPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<MineServiceImpl> mineServiceImplProvider,
      Provider<IndexServiceImpl> indexServiceImplProvider) {
    this.contextProvider = contextProvider;
    this.mineServiceImplProvider = mineServiceImplProvider;
    this.indexServiceImplProvider = indexServiceImplProvider;
  }

  @Override
  public SchoolCategoryActivityPresenter get() {
    SchoolCategoryActivityPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // The mine service is set before the index service, and each provider is read once per get.
    SchoolCategoryActivityPresenter_MembersInjector.injectMineServiceImpl(instance, mineServiceImplProvider.get());
    SchoolCategoryActivityPresenter_MembersInjector.injectIndexServiceImpl(instance, indexServiceImplProvider.get());
    return instance;
  }

  public static SchoolCategoryActivityPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<MineServiceImpl> mineServiceImplProvider,
      Provider<IndexServiceImpl> indexServiceImplProvider) {
    return new SchoolCategoryActivityPresenter_Factory(contextProvider, mineServiceImplProvider, indexServiceImplProvider);
  }

  public static SchoolCategoryActivityPresenter newInstance() {
    return new SchoolCategoryActivityPresenter();
  }
}
