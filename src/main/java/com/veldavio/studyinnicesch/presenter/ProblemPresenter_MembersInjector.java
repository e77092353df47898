/*
 * Injects an existing ProblemPresenter through Dagger's MembersInjector interface. injectMembers
 * sets the Context through the base-presenter injector and then sets the StudyServiceImpl and
 * MineServiceImpl fields, drawing one value from each provider per call. The two static setters
 * are public so that ProblemPresenter_Factory can reuse them when it builds a fresh instance,
 * which keeps both injection paths in step.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProblemPresenter_MembersInjector implements MembersInjector<ProblemPresenter> {
    private final Provider<Context> contextProvider;
    private final Provider<StudyServiceImpl> apiProvider;
    private final Provider<MineServiceImpl> mineApiProvider;

    public ProblemPresenter_MembersInjector(Provider<Context> contextProvider, Provider<StudyServiceImpl> apiProvider, Provider<MineServiceImpl> mineApiProvider) {
        this.contextProvider = contextProvider;
        this.apiProvider = apiProvider;
        this.mineApiProvider = mineApiProvider;
    }

    public static MembersInjector<ProblemPresenter> create(Provider<Context> contextProvider, Provider<StudyServiceImpl> apiProvider, Provider<MineServiceImpl> mineApiProvider) {
        return new ProblemPresenter_MembersInjector(contextProvider, apiProvider, mineApiProvider);
    }

    @Override
    public void injectMembers(ProblemPresenter instance) {
        // The base-class Context is set first, and the fields of this subclass follow in
        // declaration order.
        BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
        injectApi(instance, apiProvider.get());
        injectMineApi(instance,mineApiProvider.get());
    }

    public static void injectApi(ProblemPresenter instance, StudyServiceImpl api) {
        // StudyServiceImpl goes into the field named api, while MineServiceImpl goes into mineApi.
        instance.api = api;
    }


    /**
     * Both setters write the fields directly, so renaming the fields or making them private breaks
     * compilation here.
     */
    public static void injectMineApi(ProblemPresenter instance, MineServiceImpl mineApi) {
        instance.mineApi = mineApi;
    }
}
