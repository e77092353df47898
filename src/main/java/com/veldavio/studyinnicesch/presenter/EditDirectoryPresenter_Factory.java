/*
 * Builds EditDirectoryPresenter objects ready for use. get() constructs a bare presenter and
 * injects a Context through the base presenter's injector. It then injects a StudyServiceImpl into
 * the api field through EditDirectoryPresenter_MembersInjector.injectApi and returns the
 * presenter. create and the constructor only keep the providers, and nothing is fetched until
 * get() runs.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditDirectoryPresenter_Factory implements Factory<EditDirectoryPresenter> {
    private final Provider<Context> contextProvider;
    private final Provider<StudyServiceImpl> apiProvider;

    public EditDirectoryPresenter_Factory(Provider<Context> contextProvider, Provider<StudyServiceImpl> apiProvider) {
        this.contextProvider = contextProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public EditDirectoryPresenter get() {
        EditDirectoryPresenter instance = newInstance();
        BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
        EditDirectoryPresenter_MembersInjector.injectApi(instance, apiProvider.get());
        return instance;
    }

    public static EditDirectoryPresenter_Factory create(Provider<Context> contextProvider, Provider<StudyServiceImpl> apiProvider) {
        return new EditDirectoryPresenter_Factory(contextProvider, apiProvider);
    }

    /**
     * No dependencies are set here; only get() injects them.
     */
    public static EditDirectoryPresenter newInstance() {
        return new EditDirectoryPresenter();
    }
}
