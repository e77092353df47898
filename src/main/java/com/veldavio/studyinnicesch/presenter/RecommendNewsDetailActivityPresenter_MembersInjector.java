/*
 * Injects an existing RecommendNewsDetailActivityPresenter through Dagger's MembersInjector
 * interface. injectMembers sets the Context through the base-presenter injector and then sets the
 * IndexServiceImpl field. The public static setter is reused by
 * RecommendNewsDetailActivityPresenter_Factory, so both paths keep the same assignment.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendNewsDetailActivityPresenter_MembersInjector implements MembersInjector<RecommendNewsDetailActivityPresenter> {
    private final Provider<Context> contextProvider;
    private final Provider<IndexServiceImpl> indexServiceImplProvider;

    public RecommendNewsDetailActivityPresenter_MembersInjector(Provider<Context> contextProvider, Provider<IndexServiceImpl> indexServiceImplProvider) {
        this.contextProvider = contextProvider;
        this.indexServiceImplProvider = indexServiceImplProvider;
    }

    public static MembersInjector<RecommendNewsDetailActivityPresenter> create(Provider<Context> contextProvider, Provider<IndexServiceImpl> indexServiceImplProvider) {
        return new RecommendNewsDetailActivityPresenter_MembersInjector(contextProvider, indexServiceImplProvider);
    }

    @Override
    public void injectMembers(RecommendNewsDetailActivityPresenter instance) {
        // The Context from the base class comes first, then the subclass field, with each provider
        // queried once per call.
        BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
        injectIndexServiceImpl(instance, indexServiceImplProvider.get());
    }

    public static void injectIndexServiceImpl(RecommendNewsDetailActivityPresenter instance, IndexServiceImpl indexServiceImpl) {
        // The field is assigned directly with no checks, so it must stay non-private and the
        // instance must be non-null.
        instance.indexServiceImpl = indexServiceImpl;
    }
}
