/*
 * Sets the Context and MineServiceImpl fields of an EditCourseTitlePresenter that has already been
 * constructed, following Dagger's MembersInjector interface. injectMembers asks each stored
 * provider once. It assigns the Context via the base presenter's injector and then the service via
 * injectApi. This is the same static setter that EditCourseTitlePresenter_Factory.get() uses.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditCourseTitlePresenter_MembersInjector implements MembersInjector<EditCourseTitlePresenter> {
    private final Provider<Context> contextProvider;
    private final Provider<MineServiceImpl> apiProvider;

    public EditCourseTitlePresenter_MembersInjector(Provider<Context> contextProvider, Provider<MineServiceImpl> apiProvider) {
        this.contextProvider = contextProvider;
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<EditCourseTitlePresenter> create(Provider<Context> contextProvider, Provider<MineServiceImpl> apiProvider) {
        return new EditCourseTitlePresenter_MembersInjector(contextProvider, apiProvider);
    }

    @Override
    public void injectMembers(EditCourseTitlePresenter instance) {
        // Repeated calls replace both fields with whatever the providers return at that time.
        BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
        injectApi(instance, apiProvider.get());
    }

    public static void injectApi(EditCourseTitlePresenter instance, MineServiceImpl api) {
        instance.api = api;
    }
}
