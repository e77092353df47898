/*
 * Builds EditCourseDetailPresenter objects. get() constructs a presenter and injects a Context
 * through the base presenter's injector. It then injects a StudyServiceImpl into the api field
 * through EditCourseDetailPresenter_MembersInjector.injectApi and returns the presenter. The
 * factory stores only its two providers, so one factory can serve any number of get() calls, each
 * yielding a new presenter.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditCourseDetailPresenter_Factory implements Factory<EditCourseDetailPresenter> {
    private final Provider<Context> contextProvider;
    private final Provider<StudyServiceImpl> apiProvider;

    public EditCourseDetailPresenter_Factory(Provider<Context> contextProvider, Provider<StudyServiceImpl> apiProvider) {
        this.contextProvider = contextProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public EditCourseDetailPresenter get() {
        // The presenter is built first, so injection always targets a new object.
        EditCourseDetailPresenter instance = newInstance();
        BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
        EditCourseDetailPresenter_MembersInjector.injectApi(instance, apiProvider.get());
        return instance;
    }

    public static EditCourseDetailPresenter_Factory create(Provider<Context> contextProvider, Provider<StudyServiceImpl> apiProvider) {
        return new EditCourseDetailPresenter_Factory(contextProvider, apiProvider);
    }

    public static EditCourseDetailPresenter newInstance() {
        return new EditCourseDetailPresenter();
    }
}
