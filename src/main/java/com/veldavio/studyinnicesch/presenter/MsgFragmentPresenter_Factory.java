/*
 * Builds MsgFragmentPresenter objects for Dagger. get() constructs a presenter, sets its context
 * through BasePresenter_MembersInjector, and then sets the MsgServiceImpl through
 * MsgFragmentPresenter_MembersInjector.injectMsgServiceImpl. The factory keeps no instance, so
 * every get() call returns a different presenter and queries both providers once.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.MsgServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MsgFragmentPresenter_Factory implements Factory<MsgFragmentPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<MsgServiceImpl> msgServiceImplProvider;

  public MsgFragmentPresenter_Factory(
      Provider<Context> contextProvider, Provider<MsgServiceImpl> msgServiceImplProvider) {
    this.contextProvider = contextProvider;
    this.msgServiceImplProvider = msgServiceImplProvider;
  }

  @Override
  public MsgFragmentPresenter get() {
    // The no-argument constructor runs before any dependency exists. The context and the service
    // are assigned afterwards.
    MsgFragmentPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    MsgFragmentPresenter_MembersInjector.injectMsgServiceImpl(
        instance, msgServiceImplProvider.get());
    // Only reached after both setters succeed. A throwing provider means the caller receives no
    // presenter.
    return instance;
  }

  public static MsgFragmentPresenter_Factory create(
      Provider<Context> contextProvider, Provider<MsgServiceImpl> msgServiceImplProvider) {
    return new MsgFragmentPresenter_Factory(contextProvider, msgServiceImplProvider);
  }

  /**
   * Static construction without providers. It leaves context and msgServiceImpl unset.
   */
  public static MsgFragmentPresenter newInstance() {
    return new MsgFragmentPresenter();
  }
}
