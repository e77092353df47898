/*
 * Builds RefundPresenter instances for Dagger's Factory interface. get() creates a bare presenter,
 * sets its Context through the base-presenter injector, and then sets the StudyServiceImpl-typed
 * api field through RefundPresenter_MembersInjector.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefundPresenter_Factory implements Factory<RefundPresenter> {
    private final Provider<Context> contextProvider;
    private final Provider<StudyServiceImpl> apiProvider;

    public RefundPresenter_Factory(Provider<Context> contextProvider, Provider<StudyServiceImpl> apiProvider) {
        this.contextProvider = contextProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public RefundPresenter get() {
        // Each get() call produces a fresh presenter and consults both providers once.
        RefundPresenter instance = newInstance();
        BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
        RefundPresenter_MembersInjector.injectApi(instance, apiProvider.get());
        return instance;
    }

    public static RefundPresenter_Factory create(Provider<Context> contextProvider, Provider<StudyServiceImpl> apiProvider) {
        return new RefundPresenter_Factory(contextProvider, apiProvider);
    }

    /**
     * No injection happens here, so the api field and the Context stay unset.
     */
    public static RefundPresenter newInstance() {
        return new RefundPresenter();
    }
}
