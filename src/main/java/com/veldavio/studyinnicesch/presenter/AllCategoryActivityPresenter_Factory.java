/*
 * Makes AllCategoryActivityPresenter objects for Dagger. The presenter comes from its no-argument
 * constructor, then the base presenter receives a Context and the mineServiceImpl field receives a
 * MineServiceImpl, both pulled from the providers given at creation.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllCategoryActivityPresenter_Factory implements Factory<AllCategoryActivityPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<MineServiceImpl> mineServiceImplProvider;

  public AllCategoryActivityPresenter_Factory(Provider<Context> contextProvider,
      Provider<MineServiceImpl> mineServiceImplProvider) {
    this.contextProvider = contextProvider;
    this.mineServiceImplProvider = mineServiceImplProvider;
  }

  @Override
  public AllCategoryActivityPresenter get() {
    AllCategoryActivityPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    AllCategoryActivityPresenter_MembersInjector.injectMineServiceImpl(instance, mineServiceImplProvider.get());
    return instance;
  }

  public static AllCategoryActivityPresenter_Factory create(Provider<Context> contextProvider,
      Provider<MineServiceImpl> mineServiceImplProvider) {
    return new AllCategoryActivityPresenter_Factory(contextProvider, mineServiceImplProvider);
  }

  public static AllCategoryActivityPresenter newInstance() {
    return new AllCategoryActivityPresenter();
  }
}
