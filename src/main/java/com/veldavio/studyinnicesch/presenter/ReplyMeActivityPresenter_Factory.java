/*
 * Builds a new ReplyMeActivityPresenter on every get call and wires in its Context and
 * MsgServiceImpl before returning it. The two providers are only stored at construction. get
 * creates the presenter through newInstance, passes the context to
 * BasePresenter_MembersInjector.injectContext and sets the message service through
 * ReplyMeActivityPresenter_MembersInjector.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.MsgServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReplyMeActivityPresenter_Factory implements Factory<ReplyMeActivityPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<MsgServiceImpl> msgServiceImplProvider;

  public ReplyMeActivityPresenter_Factory(
      Provider<Context> contextProvider, Provider<MsgServiceImpl> msgServiceImplProvider) {
    this.contextProvider = contextProvider;
    this.msgServiceImplProvider = msgServiceImplProvider;
  }

  @Override
  public ReplyMeActivityPresenter get() {
    // newInstance always calls the no-argument constructor, so no two get calls share a presenter,
    // and each provider is read once per call.
    ReplyMeActivityPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    ReplyMeActivityPresenter_MembersInjector.injectMsgServiceImpl(instance, msgServiceImplProvider.get());
    return instance;
  }

  public static ReplyMeActivityPresenter_Factory create(
      Provider<Context> contextProvider, Provider<MsgServiceImpl> msgServiceImplProvider) {
    return new ReplyMeActivityPresenter_Factory(contextProvider, msgServiceImplProvider);
  }

  public static ReplyMeActivityPresenter newInstance() {
    return new ReplyMeActivityPresenter();
  }
}
