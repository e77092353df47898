/*
 * Supplies ReceivedLikedActivityPresenter instances for Dagger's Factory interface. get()
 * instantiates a bare presenter, sets the Context through the base-presenter injector, and then
 * sets the MsgServiceImpl field through ReceivedLikedActivityPresenter_MembersInjector. This
 * matches that injector's injectMembers step for step.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.MsgServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceivedLikedActivityPresenter_Factory implements Factory<ReceivedLikedActivityPresenter> {
    private final Provider<Context> contextProvider;
    private final Provider<MsgServiceImpl> msgServiceImplProvider;

    public ReceivedLikedActivityPresenter_Factory(Provider<Context> contextProvider, Provider<MsgServiceImpl> msgServiceImplProvider) {
        this.contextProvider = contextProvider;
        this.msgServiceImplProvider = msgServiceImplProvider;
    }

    @Override
    public ReceivedLikedActivityPresenter get() {
        // Each get() call returns a separate presenter, and both providers are queried exactly
        // once for it.
        ReceivedLikedActivityPresenter instance = newInstance();
        BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
        ReceivedLikedActivityPresenter_MembersInjector.injectMsgServiceImpl(instance, msgServiceImplProvider.get());
        return instance;
    }

    public static ReceivedLikedActivityPresenter_Factory create(Provider<Context> contextProvider, Provider<MsgServiceImpl> msgServiceImplProvider) {
        return new ReceivedLikedActivityPresenter_Factory(contextProvider, msgServiceImplProvider);
    }

    /**
     * The bare presenter has no injected fields. Only get() fills them.
     */
    public static ReceivedLikedActivityPresenter newInstance() {
        return new ReceivedLikedActivityPresenter();
    }
}
