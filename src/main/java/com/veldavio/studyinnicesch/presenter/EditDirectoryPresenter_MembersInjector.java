/*
 * Injects a Context and a StudyServiceImpl into an existing EditDirectoryPresenter per Dagger's
 * MembersInjector interface. injectMembers reads one value from each stored provider and assigns
 * them in order: the base-class Context first, then the api field. The static injectApi is also
 * what EditDirectoryPresenter_Factory.get() calls after construction.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditDirectoryPresenter_MembersInjector implements MembersInjector<EditDirectoryPresenter> {
    private final Provider<Context> contextProvider;
    private final Provider<StudyServiceImpl> apiProvider;

    public EditDirectoryPresenter_MembersInjector(Provider<Context> contextProvider, Provider<StudyServiceImpl> apiProvider) {
        this.contextProvider = contextProvider;
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<EditDirectoryPresenter> create(Provider<Context> contextProvider, Provider<StudyServiceImpl> apiProvider) {
        return new EditDirectoryPresenter_MembersInjector(contextProvider, apiProvider);
    }

    @Override
    public void injectMembers(EditDirectoryPresenter instance) {
        BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
        injectApi(instance, apiProvider.get());
    }

    /**
     * Assigns the service as given, even if it is null, and replaces any earlier value.
     */
    public static void injectApi(EditDirectoryPresenter instance, StudyServiceImpl api) {
        instance.api = api;
    }
}
