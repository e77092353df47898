/*
 * Injects a Context and a MineServiceImpl into an existing DynamicPublishActivityPresenter under
 * Dagger's MembersInjector contract. The providers passed to the constructor or to create are kept
 * and read only inside injectMembers, with one get() each per call. The Context goes through the
 * base presenter's injector before the service field is set. The static injectMineServiceImpl is
 * shared with DynamicPublishActivityPresenter_Factory.get().
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicPublishActivityPresenter_MembersInjector implements MembersInjector<DynamicPublishActivityPresenter> {
    private final Provider<Context> contextProvider;
    private final Provider<MineServiceImpl> mineServiceImplProvider;

    public DynamicPublishActivityPresenter_MembersInjector(Provider<Context> contextProvider, Provider<MineServiceImpl> mineServiceImplProvider) {
        this.contextProvider = contextProvider;
        this.mineServiceImplProvider = mineServiceImplProvider;
    }

    public static MembersInjector<DynamicPublishActivityPresenter> create(Provider<Context> contextProvider, Provider<MineServiceImpl> mineServiceImplProvider) {
        return new DynamicPublishActivityPresenter_MembersInjector(contextProvider, mineServiceImplProvider);
    }

    @Override
    public void injectMembers(DynamicPublishActivityPresenter instance) {
        BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
        injectMineServiceImpl(instance, mineServiceImplProvider.get());
    }

    /**
     * This writes the field directly from another class, so the field cannot be private to the
     * presenter.
     */
    public static void injectMineServiceImpl(DynamicPublishActivityPresenter instance, MineServiceImpl mineServiceImpl) {
        instance.mineServiceImpl = mineServiceImpl;
    }
}
