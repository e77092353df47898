/*
 * Produces ReFundDetailPresenter instances for Dagger's Factory interface. get() constructs a bare
 * presenter, sets the Context through the base-presenter injector, and then sets the
 * StudyServiceImpl-typed api field through ReFundDetailPresenter_MembersInjector.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReFundDetailPresenter_Factory implements Factory<ReFundDetailPresenter> {
    private final Provider<Context> contextProvider;
    private final Provider<StudyServiceImpl> apiProvider;

    public ReFundDetailPresenter_Factory(Provider<Context> contextProvider, Provider<StudyServiceImpl> apiProvider) {
        this.contextProvider = contextProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public ReFundDetailPresenter get() {
        // A new presenter is created on every get() call, and both providers are consulted once.
        ReFundDetailPresenter instance = newInstance();
        BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
        ReFundDetailPresenter_MembersInjector.injectApi(instance, apiProvider.get());
        return instance;
    }

    public static ReFundDetailPresenter_Factory create(Provider<Context> contextProvider, Provider<StudyServiceImpl> apiProvider) {
        return new ReFundDetailPresenter_Factory(contextProvider, apiProvider);
    }

    /**
     * Nothing is injected here, so the presenter's dependencies stay unset until the caller
     * assigns them.
     */
    public static ReFundDetailPresenter newInstance() {
        return new ReFundDetailPresenter();
    }
}
