/*
 * Builds injected ProblemPresenter objects for Dagger's Factory interface. get() creates a bare
 * presenter and sets its Context through the base-presenter injector. It then sets the
 * StudyServiceImpl and MineServiceImpl fields through the static setters of
 * ProblemPresenter_MembersInjector, so this path fills the same fields in the same order as that
 * injector's injectMembers.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProblemPresenter_Factory implements Factory<ProblemPresenter> {
    private final Provider<Context> contextProvider;
    private final Provider<StudyServiceImpl> apiProvider;
    private final Provider<MineServiceImpl> mineApiProvider;

    public ProblemPresenter_Factory(Provider<Context> contextProvider, Provider<StudyServiceImpl> apiProvider, Provider<MineServiceImpl> mineApiProvider) {
        this.contextProvider = contextProvider;
        this.apiProvider = apiProvider;
        this.mineApiProvider = mineApiProvider;
    }

    @Override
    public ProblemPresenter get() {
        // Each get() call makes a new presenter and queries all three providers once. Whether
        // presenters share the service objects depends on what the providers return.
        ProblemPresenter instance = newInstance();
        BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
        ProblemPresenter_MembersInjector.injectApi(instance, apiProvider.get());
        ProblemPresenter_MembersInjector.injectMineApi(instance, mineApiProvider.get());
        return instance;
    }

    public static ProblemPresenter_Factory create(Provider<Context> contextProvider, Provider<StudyServiceImpl> apiProvider, Provider<MineServiceImpl> mineApiProvider) {
        return new ProblemPresenter_Factory(contextProvider, apiProvider, mineApiProvider);
    }

    /**
     * The presenter comes back with nothing injected, so code that bypasses get() must fill the
     * fields itself.
     */
    public static ProblemPresenter newInstance() {
        return new ProblemPresenter();
    }
}
