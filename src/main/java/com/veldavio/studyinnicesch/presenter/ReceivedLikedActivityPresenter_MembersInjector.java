/*
 * Injects an existing ReceivedLikedActivityPresenter through Dagger's MembersInjector interface.
 * injectMembers sets the Context through the base-presenter injector and then sets the
 * MsgServiceImpl field. The static injectMsgServiceImpl is shared with
 * ReceivedLikedActivityPresenter_Factory so that both injection paths write the field identically.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.MsgServiceImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceivedLikedActivityPresenter_MembersInjector implements MembersInjector<ReceivedLikedActivityPresenter> {
    private final Provider<Context> contextProvider;
    private final Provider<MsgServiceImpl> msgServiceImplProvider;

    public ReceivedLikedActivityPresenter_MembersInjector(Provider<Context> contextProvider, Provider<MsgServiceImpl> msgServiceImplProvider) {
        this.contextProvider = contextProvider;
        this.msgServiceImplProvider = msgServiceImplProvider;
    }

    public static MembersInjector<ReceivedLikedActivityPresenter> create(Provider<Context> contextProvider, Provider<MsgServiceImpl> msgServiceImplProvider) {
        return new ReceivedLikedActivityPresenter_MembersInjector(contextProvider, msgServiceImplProvider);
    }

    @Override
    public void injectMembers(ReceivedLikedActivityPresenter instance) {
        // The superclass Context is injected before the subclass field, with one provider lookup
        // each.
        BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
        injectMsgServiceImpl(instance, msgServiceImplProvider.get());
    }

    public static void injectMsgServiceImpl(ReceivedLikedActivityPresenter instance, MsgServiceImpl msgServiceImpl) {
        // The field is written directly, so it must be reachable from this package, and a null
        // instance throws NullPointerException.
        instance.msgServiceImpl = msgServiceImpl;
    }
}
