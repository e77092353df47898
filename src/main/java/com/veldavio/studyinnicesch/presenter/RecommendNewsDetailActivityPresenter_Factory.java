/*
 * Creates RecommendNewsDetailActivityPresenter instances for Dagger's Factory interface. get()
 * makes a bare presenter, sets its Context through the base-presenter injector, and then sets the
 * IndexServiceImpl field through the static setter in
 * RecommendNewsDetailActivityPresenter_MembersInjector. Both injection paths therefore assign the
 * same two values in the same order.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendNewsDetailActivityPresenter_Factory implements Factory<RecommendNewsDetailActivityPresenter> {
    private final Provider<Context> contextProvider;
    private final Provider<IndexServiceImpl> indexServiceImplProvider;

    public RecommendNewsDetailActivityPresenter_Factory(Provider<Context> contextProvider, Provider<IndexServiceImpl> indexServiceImplProvider) {
        this.contextProvider = contextProvider;
        this.indexServiceImplProvider = indexServiceImplProvider;
    }

    @Override
    public RecommendNewsDetailActivityPresenter get() {
        // Every call builds a new presenter, and each provider is asked for one value.
        RecommendNewsDetailActivityPresenter instance = newInstance();
        BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
        RecommendNewsDetailActivityPresenter_MembersInjector.injectIndexServiceImpl(instance, indexServiceImplProvider.get());
        return instance;
    }

    public static RecommendNewsDetailActivityPresenter_Factory create(Provider<Context> contextProvider, Provider<IndexServiceImpl> indexServiceImplProvider) {
        return new RecommendNewsDetailActivityPresenter_Factory(contextProvider, indexServiceImplProvider);
    }

    /**
     * Returns a presenter with no dependencies set, and its fields stay unassigned unless the
     * caller fills them.
     */
    public static RecommendNewsDetailActivityPresenter newInstance() {
        return new RecommendNewsDetailActivityPresenter();
    }
}
