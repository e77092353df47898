/*
 * Supplies SystemMsgActivityPresenter instances. get() creates one with the no-argument
 * constructor, sets its Context through the base-presenter injector, and then sets its
 * MsgServiceImpl through SystemMsgActivityPresenter_MembersInjector's static setter. create() only
 * wraps the two providers, and no presenter is built until get() is called.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.MsgServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemMsgActivityPresenter_Factory
    implements Factory<SystemMsgActivityPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<MsgServiceImpl> msgServiceImplProvider;

  public SystemMsgActivityPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<MsgServiceImpl> msgServiceImplProvider) {
    this.contextProvider = contextProvider;
    this.msgServiceImplProvider = msgServiceImplProvider;
  }

  @Override
  public SystemMsgActivityPresenter get() {
    SystemMsgActivityPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    SystemMsgActivityPresenter_MembersInjector.injectMsgServiceImpl(instance, msgServiceImplProvider.get());
    return instance;
  }

  public static SystemMsgActivityPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<MsgServiceImpl> msgServiceImplProvider) {
    return new SystemMsgActivityPresenter_Factory(contextProvider, msgServiceImplProvider);
  }

  public static SystemMsgActivityPresenter newInstance() {
    return new SystemMsgActivityPresenter();
  }
}
