/*
 * Builds SwitchIdentitiesActivityPresenter instances for Dagger. get() constructs a fresh
 * presenter with the no-argument constructor, then sets its Context through the base-presenter
 * injector and its MineServiceImpl through the static setter of the matching MembersInjector. The
 * factory reuses that setter instead of holding an injector instance.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwitchIdentitiesActivityPresenter_Factory
    implements Factory<SwitchIdentitiesActivityPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<MineServiceImpl> mineServiceImplProvider;

  public SwitchIdentitiesActivityPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<MineServiceImpl> mineServiceImplProvider) {
    this.contextProvider = contextProvider;
    this.mineServiceImplProvider = mineServiceImplProvider;
  }

  @Override
  public SwitchIdentitiesActivityPresenter get() {
    SwitchIdentitiesActivityPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    SwitchIdentitiesActivityPresenter_MembersInjector.injectMineServiceImpl(
        instance, mineServiceImplProvider.get());
    return instance;
  }

  public static SwitchIdentitiesActivityPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<MineServiceImpl> mineServiceImplProvider) {
    return new SwitchIdentitiesActivityPresenter_Factory(contextProvider, mineServiceImplProvider);
  }

  /**
   * Leaves every field unset, so a caller using this directly has to inject the members itself.
   */
  public static SwitchIdentitiesActivityPresenter newInstance() {
    return new SwitchIdentitiesActivityPresenter();
  }
}
