/*
 * Injects dependencies into a ChoiceAddressActivityPresenter built elsewhere. injectMembers draws
 * a Context and a MineServiceImpl from its providers on every call and stores them, Context first.
 * The static injectMineServiceImpl is the single write path for that field and is reused by
 * ChoiceAddressActivityPresenter_Factory.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChoiceAddressActivityPresenter_MembersInjector implements MembersInjector<ChoiceAddressActivityPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<MineServiceImpl> mineServiceImplProvider;

  public ChoiceAddressActivityPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<MineServiceImpl> mineServiceImplProvider) {
    this.contextProvider = contextProvider;
    this.mineServiceImplProvider = mineServiceImplProvider;
  }

  public static MembersInjector<ChoiceAddressActivityPresenter> create(
      Provider<Context> contextProvider, Provider<MineServiceImpl> mineServiceImplProvider) {
    return new ChoiceAddressActivityPresenter_MembersInjector(contextProvider, mineServiceImplProvider);
  }

  @Override
  public void injectMembers(ChoiceAddressActivityPresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectMineServiceImpl(instance, mineServiceImplProvider.get());
  }

  /**
   * Direct field assignment from this class requires mineServiceImpl to be non-private in the
   * presenter; the argument is stored unchecked.
   */
  public static void injectMineServiceImpl(ChoiceAddressActivityPresenter instance,
      MineServiceImpl mineServiceImpl) {
    instance.mineServiceImpl = mineServiceImpl;
  }
}
