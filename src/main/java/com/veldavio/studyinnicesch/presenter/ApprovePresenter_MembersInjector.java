/*
 * Sets the injectable fields of an ApprovePresenter that was created elsewhere. injectMembers
 * draws one Context and one MineServiceImpl from the providers and hands them to the base-class
 * setter and to injectMineServiceImpl.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApprovePresenter_MembersInjector implements MembersInjector<ApprovePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<MineServiceImpl> mineServiceImplProvider;

  public ApprovePresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<MineServiceImpl> mineServiceImplProvider) {
    this.contextProvider = contextProvider;
    this.mineServiceImplProvider = mineServiceImplProvider;
  }

  public static MembersInjector<ApprovePresenter> create(Provider<Context> contextProvider,
      Provider<MineServiceImpl> mineServiceImplProvider) {
    return new ApprovePresenter_MembersInjector(contextProvider, mineServiceImplProvider);
  }

  @Override
  public void injectMembers(ApprovePresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectMineServiceImpl(instance, mineServiceImplProvider.get());
  }

  /**
   * Shared with the factory; stores the argument directly, null included, into a field this
   * package can reach.
   */
  public static void injectMineServiceImpl(ApprovePresenter instance,
      MineServiceImpl mineServiceImpl) {
    instance.mineServiceImpl = mineServiceImpl;
  }
}
