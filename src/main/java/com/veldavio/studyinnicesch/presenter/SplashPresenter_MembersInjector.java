/*
 * Injects a Context and a mine service into a SplashPresenter that already exists. injectMembers
 * pulls one value from each provider per call and writes the Context through the base presenter's
 * injector before the mine service. The static injectMineServiceImpl is shared with
 * SplashPresenter_Factory, so both routes set the field the same way.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashPresenter_MembersInjector implements MembersInjector<SplashPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<MineServiceImpl> mineServiceImplProvider;

  public SplashPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<MineServiceImpl> mineServiceImplProvider) {
    this.contextProvider = contextProvider;
    this.mineServiceImplProvider = mineServiceImplProvider;
  }

  public static MembersInjector<SplashPresenter> create(Provider<Context> contextProvider,
      Provider<MineServiceImpl> mineServiceImplProvider) {
    return new SplashPresenter_MembersInjector(contextProvider, mineServiceImplProvider);
  }

  @Override
  public void injectMembers(SplashPresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectMineServiceImpl(instance, mineServiceImplProvider.get());
  }

  /**
   * Overwrites any existing value, and the field must be reachable from this package for the
   * direct write to compile.
   */
  public static void injectMineServiceImpl(SplashPresenter instance,
      MineServiceImpl mineServiceImpl) {
    instance.mineServiceImpl = mineServiceImpl;
  }
}
