/*
 * Produces ChoiceAddressActivityPresenter instances. get() constructs the presenter, passes it a
 * Context through the base presenter's injector, then sets its mineServiceImpl field through
 * ChoiceAddressActivityPresenter_MembersInjector. Both providers are stored at construction and
 * called once per get().
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChoiceAddressActivityPresenter_Factory implements Factory<ChoiceAddressActivityPresenter> {
  private final Provider<Context> contextProvider;

  /**
   * Source of the MineServiceImpl handed to every presenter this factory builds; it is consulted
   * only inside get().
   */
  private final Provider<MineServiceImpl> mineServiceImplProvider;

  public ChoiceAddressActivityPresenter_Factory(Provider<Context> contextProvider,
      Provider<MineServiceImpl> mineServiceImplProvider) {
    this.contextProvider = contextProvider;
    this.mineServiceImplProvider = mineServiceImplProvider;
  }

  @Override
  public ChoiceAddressActivityPresenter get() {
    // The base-class Context is injected before the service field, the same order injectMembers
    // follows, so the two creation paths agree.
    ChoiceAddressActivityPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    ChoiceAddressActivityPresenter_MembersInjector.injectMineServiceImpl(instance, mineServiceImplProvider.get());
    return instance;
  }

  public static ChoiceAddressActivityPresenter_Factory create(Provider<Context> contextProvider,
      Provider<MineServiceImpl> mineServiceImplProvider) {
    return new ChoiceAddressActivityPresenter_Factory(contextProvider, mineServiceImplProvider);
  }

  /**
   * Only runs the constructor; injection is left to get() or a members injector, so a presenter
   * taken from here alone has none of these values set by this method.
   */
  public static ChoiceAddressActivityPresenter newInstance() {
    return new ChoiceAddressActivityPresenter();
  }
}
