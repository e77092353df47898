/*
 * Sets the Context and MsgServiceImpl dependencies on a ReplyMeActivityPresenter that already
 * exists, the same two steps that ReplyMeActivityPresenter_Factory.get performs after constructing
 * one. Construction and create just hold the providers; injectMembers fetches one value from each
 * and stores it.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.MsgServiceImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReplyMeActivityPresenter_MembersInjector implements MembersInjector<ReplyMeActivityPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<MsgServiceImpl> msgServiceImplProvider;

  public ReplyMeActivityPresenter_MembersInjector(
      Provider<Context> contextProvider, Provider<MsgServiceImpl> msgServiceImplProvider) {
    this.contextProvider = contextProvider;
    this.msgServiceImplProvider = msgServiceImplProvider;
  }

  public static MembersInjector<ReplyMeActivityPresenter> create(
      Provider<Context> contextProvider, Provider<MsgServiceImpl> msgServiceImplProvider) {
    return new ReplyMeActivityPresenter_MembersInjector(contextProvider, msgServiceImplProvider);
  }

  @Override
  public void injectMembers(ReplyMeActivityPresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectMsgServiceImpl(instance, msgServiceImplProvider.get());
  }

  /**
   * Assigns the package-visible msgServiceImpl field directly, replacing any earlier value. The
   * factory calls this static method as well, so both paths store the service the same way.
   */
  public static void injectMsgServiceImpl(ReplyMeActivityPresenter instance,
      MsgServiceImpl msgServiceImpl) {
    instance.msgServiceImpl = msgServiceImpl;
  }
}
