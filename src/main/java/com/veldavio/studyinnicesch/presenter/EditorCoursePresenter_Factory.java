/*
 * Creates EditorCoursePresenter objects. get() builds one with newInstance and injects a Context
 * through BasePresenter_MembersInjector. It then injects an IndexServiceImpl into the api field
 * through EditorCoursePresenter_MembersInjector.injectApi and returns the presenter. The two
 * providers are stored at construction and read once each per get() call, so each call returns a
 * distinct presenter.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditorCoursePresenter_Factory implements Factory<EditorCoursePresenter> {
    private final Provider<Context> contextProvider;
    private final Provider<IndexServiceImpl> apiProvider;

    public EditorCoursePresenter_Factory(Provider<Context> contextProvider, Provider<IndexServiceImpl> apiProvider) {
        this.contextProvider = contextProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public EditorCoursePresenter get() {
        EditorCoursePresenter instance = newInstance();
        BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
        // This follows the same order as the other presenter factories here: the Context is set
        // first, then the api field.
        EditorCoursePresenter_MembersInjector.injectApi(instance, apiProvider.get());
        return instance;
    }

    public static EditorCoursePresenter_Factory create(Provider<Context> contextProvider, Provider<IndexServiceImpl> apiProvider) {
        return new EditorCoursePresenter_Factory(contextProvider, apiProvider);
    }

    public static EditorCoursePresenter newInstance() {
        return new EditorCoursePresenter();
    }
}
