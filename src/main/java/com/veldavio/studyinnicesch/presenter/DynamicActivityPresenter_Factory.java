/*
 * Supplies new DynamicActivityPresenter objects. get() constructs one with newInstance and injects
 * a Context through BasePresenter_MembersInjector. It then injects an IndexServiceImpl through
 * DynamicActivityPresenter_MembersInjector.injectIndexServiceImpl and returns the presenter. The
 * static create method only wraps the two providers, and nothing is fetched from them until get()
 * runs.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicActivityPresenter_Factory implements Factory<DynamicActivityPresenter> {
    private final Provider<Context> contextProvider;
    private final Provider<IndexServiceImpl> indexServiceImplProvider;

    public DynamicActivityPresenter_Factory(Provider<Context> contextProvider, Provider<IndexServiceImpl> indexServiceImplProvider) {
        this.contextProvider = contextProvider;
        this.indexServiceImplProvider = indexServiceImplProvider;
    }

    @Override
    public DynamicActivityPresenter get() {
        // The steps run in a fixed order: construct, set the base-class Context, then set the
        // subclass service. Each provider is read once per call.
        DynamicActivityPresenter instance = newInstance();
        BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
        DynamicActivityPresenter_MembersInjector.injectIndexServiceImpl(instance, indexServiceImplProvider.get());
        return instance;
    }

    public static DynamicActivityPresenter_Factory create(Provider<Context> contextProvider, Provider<IndexServiceImpl> indexServiceImplProvider) {
        return new DynamicActivityPresenter_Factory(contextProvider, indexServiceImplProvider);
    }

    public static DynamicActivityPresenter newInstance() {
        return new DynamicActivityPresenter();
    }
}
