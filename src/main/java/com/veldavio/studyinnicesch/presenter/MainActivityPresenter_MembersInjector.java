/*
 * Injects a context and a MineServiceImpl into a MainActivityPresenter that has already been
 * constructed. injectMembers runs the base-presenter context setter, then the local setter, and
 * pulls one object from each stored provider per call. The static injectMineServiceImpl is also
 * called by MainActivityPresenter_Factory, so both paths assign the field in the same way.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivityPresenter_MembersInjector
    implements MembersInjector<MainActivityPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<MineServiceImpl> mineServiceImplProvider;

  public MainActivityPresenter_MembersInjector(
      Provider<Context> contextProvider, Provider<MineServiceImpl> mineServiceImplProvider) {
    this.contextProvider = contextProvider;
    this.mineServiceImplProvider = mineServiceImplProvider;
  }

  public static MembersInjector<MainActivityPresenter> create(
      Provider<Context> contextProvider, Provider<MineServiceImpl> mineServiceImplProvider) {
    return new MainActivityPresenter_MembersInjector(contextProvider, mineServiceImplProvider);
  }

  /**
   * The steps run context first, then service. If the context step throws, the service provider is
   * not called at all.
   */
  @Override
  public void injectMembers(MainActivityPresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectMineServiceImpl(instance, mineServiceImplProvider.get());
  }

  /**
   * Assigns the field without validation. Null is stored as given, and a later assignment replaces
   * an earlier one. Because the write comes from outside the class, the field cannot be private.
   */
  public static void injectMineServiceImpl(
      MainActivityPresenter instance, MineServiceImpl mineServiceImpl) {
    instance.mineServiceImpl = mineServiceImpl;
  }
}
