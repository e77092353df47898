/*
 * Creates EditCourseTitlePresenter objects. get() calls newInstance and sets the Context through
 * BasePresenter_MembersInjector. It then sets the api field to a MineServiceImpl through
 * EditCourseTitlePresenter_MembersInjector.injectApi and returns the presenter. The constructor
 * stores the providers, and they are read only in get().
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditCourseTitlePresenter_Factory implements Factory<EditCourseTitlePresenter> {
    private final Provider<Context> contextProvider;
    private final Provider<MineServiceImpl> apiProvider;

    public EditCourseTitlePresenter_Factory(Provider<Context> contextProvider, Provider<MineServiceImpl> apiProvider) {
        this.contextProvider = contextProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public EditCourseTitlePresenter get() {
        EditCourseTitlePresenter instance = newInstance();
        BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
        // In this presenter, api is a MineServiceImpl, unlike the StudyServiceImpl used by the
        // edit-course-detail and edit-directory presenters.
        EditCourseTitlePresenter_MembersInjector.injectApi(instance, apiProvider.get());
        return instance;
    }

    public static EditCourseTitlePresenter_Factory create(Provider<Context> contextProvider, Provider<MineServiceImpl> apiProvider) {
        return new EditCourseTitlePresenter_Factory(contextProvider, apiProvider);
    }

    public static EditCourseTitlePresenter newInstance() {
        return new EditCourseTitlePresenter();
    }
}
