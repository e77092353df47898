/*
 * Creates ProtocolActivityPresenter instances for Dagger's Factory interface. get() builds a bare
 * presenter, sets its Context through the shared base-presenter injector, and then sets the
 * MineServiceImpl field through ProtocolActivityPresenter_MembersInjector's static setter. This
 * mirrors that injector's injectMembers.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProtocolActivityPresenter_Factory implements Factory<ProtocolActivityPresenter> {
    private final Provider<Context> contextProvider;
    private final Provider<MineServiceImpl> mineServiceImplProvider;

    public ProtocolActivityPresenter_Factory(Provider<Context> contextProvider, Provider<MineServiceImpl> mineServiceImplProvider) {
        this.contextProvider = contextProvider;
        this.mineServiceImplProvider = mineServiceImplProvider;
    }

    @Override
    public ProtocolActivityPresenter get() {
        // Every get() call yields a distinct presenter and asks each provider for one value.
        ProtocolActivityPresenter instance = newInstance();
        BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
        ProtocolActivityPresenter_MembersInjector.injectMineServiceImpl(instance, mineServiceImplProvider.get());
        return instance;
    }

    public static ProtocolActivityPresenter_Factory create(Provider<Context> contextProvider, Provider<MineServiceImpl> mineServiceImplProvider) {
        return new ProtocolActivityPresenter_Factory(contextProvider, mineServiceImplProvider);
    }

    /**
     * Returns a presenter with no injected fields, which is useful only when the caller sets them.
     */
    public static ProtocolActivityPresenter newInstance() {
        return new ProtocolActivityPresenter();
    }
}
