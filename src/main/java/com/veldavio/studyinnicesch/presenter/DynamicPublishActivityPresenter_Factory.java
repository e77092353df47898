/*
 * Produces DynamicPublishActivityPresenter objects with their dependencies filled in. get() builds
 * a presenter with newInstance and sets its Context through the base presenter's injector. It then
 * sets the MineServiceImpl through
 * DynamicPublishActivityPresenter_MembersInjector.injectMineServiceImpl and returns the presenter.
 * Unlike the course-list and dynamic presenters, this presenter receives a MineServiceImpl rather
 * than an IndexServiceImpl.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicPublishActivityPresenter_Factory implements Factory<DynamicPublishActivityPresenter> {
    private final Provider<Context> contextProvider;
    private final Provider<MineServiceImpl> mineServiceImplProvider;

    public DynamicPublishActivityPresenter_Factory(Provider<Context> contextProvider, Provider<MineServiceImpl> mineServiceImplProvider) {
        this.contextProvider = contextProvider;
        this.mineServiceImplProvider = mineServiceImplProvider;
    }

    @Override
    public DynamicPublishActivityPresenter get() {
        DynamicPublishActivityPresenter instance = newInstance();
        BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
        DynamicPublishActivityPresenter_MembersInjector.injectMineServiceImpl(instance, mineServiceImplProvider.get());
        return instance;
    }

    public static DynamicPublishActivityPresenter_Factory create(Provider<Context> contextProvider, Provider<MineServiceImpl> mineServiceImplProvider) {
        return new DynamicPublishActivityPresenter_Factory(contextProvider, mineServiceImplProvider);
    }

    /**
     * Constructs the presenter without any injection. Only get() adds the two dependencies.
     */
    public static DynamicPublishActivityPresenter newInstance() {
        return new DynamicPublishActivityPresenter();
    }
}
