/*
 * Makes NoticeDetailActivityPresenter objects wired with a context and a message service. get()
 * constructs the presenter and passes it to BasePresenter_MembersInjector.injectContext. It then
 * passes it to NoticeDetailActivityPresenter_MembersInjector.injectMsgServiceImpl and returns it.
 * The providers held by this factory are read only at that point.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.MsgServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoticeDetailActivityPresenter_Factory
    implements Factory<NoticeDetailActivityPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<MsgServiceImpl> msgServiceImplProvider;

  public NoticeDetailActivityPresenter_Factory(
      Provider<Context> contextProvider, Provider<MsgServiceImpl> msgServiceImplProvider) {
    this.contextProvider = contextProvider;
    this.msgServiceImplProvider = msgServiceImplProvider;
  }

  /**
   * Each call makes a new presenter and asks each provider once.
   */
  @Override
  public NoticeDetailActivityPresenter get() {
    NoticeDetailActivityPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    NoticeDetailActivityPresenter_MembersInjector.injectMsgServiceImpl(
        instance, msgServiceImplProvider.get());
    return instance;
  }

  public static NoticeDetailActivityPresenter_Factory create(
      Provider<Context> contextProvider, Provider<MsgServiceImpl> msgServiceImplProvider) {
    return new NoticeDetailActivityPresenter_Factory(
        contextProvider, msgServiceImplProvider);
  }

  /**
   * Returns an uninjected presenter: this method sets neither the context nor msgServiceImpl.
   */
  public static NoticeDetailActivityPresenter newInstance() {
    return new NoticeDetailActivityPresenter();
  }
}
