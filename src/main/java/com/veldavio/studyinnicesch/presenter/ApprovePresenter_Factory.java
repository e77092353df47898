/*
 * Supplies ApprovePresenter objects for Dagger. A presenter built with no arguments gets the base
 * presenter's Context and then its mineServiceImpl field, both set from the two providers this
 * factory keeps.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApprovePresenter_Factory implements Factory<ApprovePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<MineServiceImpl> mineServiceImplProvider;

  public ApprovePresenter_Factory(Provider<Context> contextProvider,
      Provider<MineServiceImpl> mineServiceImplProvider) {
    this.contextProvider = contextProvider;
    this.mineServiceImplProvider = mineServiceImplProvider;
  }

  @Override
  public ApprovePresenter get() {
    ApprovePresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    ApprovePresenter_MembersInjector.injectMineServiceImpl(instance, mineServiceImplProvider.get());
    return instance;
  }

  public static ApprovePresenter_Factory create(Provider<Context> contextProvider,
      Provider<MineServiceImpl> mineServiceImplProvider) {
    return new ApprovePresenter_Factory(contextProvider, mineServiceImplProvider);
  }

  /**
   * Returns a presenter with every injected field still unset.
   */
  public static ApprovePresenter newInstance() {
    return new ApprovePresenter();
  }
}
