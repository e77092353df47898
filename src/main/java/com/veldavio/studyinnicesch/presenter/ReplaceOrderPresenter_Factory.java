/*
 * Creates ReplaceOrderPresenter instances for Dagger's Factory interface, wiring in three
 * services. get() constructs a bare presenter and sets its Context through the base-presenter
 * injector. It then calls the three static setters of ReplaceOrderPresenter_MembersInjector in
 * sequence to set api, indexApi and studyApi. Each of the four providers is queried exactly once
 * per get() call.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReplaceOrderPresenter_Factory implements Factory<ReplaceOrderPresenter> {
    private final Provider<Context> contextProvider;
    /**
     * Here api holds a MineServiceImpl, unlike the StudyServiceImpl-typed api fields of the refund
     * presenters, so the field name alone does not give its service type.
     */
    private final Provider<MineServiceImpl> apiProvider;
    private final Provider<IndexServiceImpl> indexApiProvider;
    private final Provider<StudyServiceImpl> studyApiProvider;

    public ReplaceOrderPresenter_Factory(Provider<Context> contextProvider, Provider<MineServiceImpl> apiProvider, Provider<IndexServiceImpl> indexApiProvider, Provider<StudyServiceImpl> studyApiProvider) {
        this.contextProvider = contextProvider;
        this.apiProvider = apiProvider;
        this.indexApiProvider = indexApiProvider;
        this.studyApiProvider = studyApiProvider;
    }

    @Override
    public ReplaceOrderPresenter get() {
        // A new presenter is returned on every call. Whether presenters share the three services
        // depends on what the providers hand out.
        ReplaceOrderPresenter instance = newInstance();
        BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
        ReplaceOrderPresenter_MembersInjector.injectApi(instance, apiProvider.get());
        ReplaceOrderPresenter_MembersInjector.injectIndexApi(instance, indexApiProvider.get());
        ReplaceOrderPresenter_MembersInjector.injectStudyApi(instance, studyApiProvider.get());
        return instance;
    }

    public static ReplaceOrderPresenter_Factory create(Provider<Context> contextProvider, Provider<MineServiceImpl> apiProvider, Provider<IndexServiceImpl> indexApiProvider, Provider<StudyServiceImpl> studyApiProvider) {
        return new ReplaceOrderPresenter_Factory(contextProvider, apiProvider, indexApiProvider, studyApiProvider);
    }

    /**
     * All four dependencies stay unset on the presenter returned here, and only get() fills them.
     */
    public static ReplaceOrderPresenter newInstance() {
        return new ReplaceOrderPresenter();
    }
}
