/*
 * Produces AddressActivityPresenter objects: get() constructs one with newInstance(), sets its
 * inherited context through BasePresenter_MembersInjector, then sets its mineServiceImpl field
 * through AddressActivityPresenter_MembersInjector.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressActivityPresenter_Factory implements Factory<AddressActivityPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<MineServiceImpl> mineServiceImplProvider;

  public AddressActivityPresenter_Factory(
      Provider<Context> contextProvider, Provider<MineServiceImpl> mineServiceImplProvider) {
    this.contextProvider = contextProvider;
    this.mineServiceImplProvider = mineServiceImplProvider;
  }

  /**
   * Each call creates a new presenter and asks both providers again. Presenters share a Context or
   * MineServiceImpl only if the providers return the same object.
   */
  @Override
  public AddressActivityPresenter get() {
    AddressActivityPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    AddressActivityPresenter_MembersInjector.injectMineServiceImpl(
        instance, mineServiceImplProvider.get());
    return instance;
  }

  public static AddressActivityPresenter_Factory create(
      Provider<Context> contextProvider, Provider<MineServiceImpl> mineServiceImplProvider) {
    return new AddressActivityPresenter_Factory(contextProvider, mineServiceImplProvider);
  }

  /**
   * Plain construction with no dependencies set; callers outside get() must inject the fields
   * themselves.
   */
  public static AddressActivityPresenter newInstance() {
    return new AddressActivityPresenter();
  }
}
