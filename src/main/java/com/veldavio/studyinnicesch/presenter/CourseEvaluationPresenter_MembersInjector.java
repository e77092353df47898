/*
 * Fills the dependency fields of a CourseEvaluationPresenter that has already been constructed,
 * under Dagger's MembersInjector contract. injectMembers takes one Context and one
 * IndexServiceImpl from the two providers stored at construction. It writes the Context through
 * the base presenter's injector and then writes the service through injectApi.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseEvaluationPresenter_MembersInjector implements MembersInjector<CourseEvaluationPresenter> {
    private final Provider<Context> contextProvider;
    private final Provider<IndexServiceImpl> apiProvider;

    public CourseEvaluationPresenter_MembersInjector(Provider<Context> contextProvider, Provider<IndexServiceImpl> apiProvider) {
        this.contextProvider = contextProvider;
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<CourseEvaluationPresenter> create(Provider<Context> contextProvider, Provider<IndexServiceImpl> apiProvider) {
        return new CourseEvaluationPresenter_MembersInjector(contextProvider, apiProvider);
    }

    @Override
    public void injectMembers(CourseEvaluationPresenter instance) {
        // The base-class Context is set before the subclass field. Each provider is asked once per
        // injectMembers call.
        BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
        injectApi(instance, apiProvider.get());
    }

    /**
     * This setter is static, so a factory can set the field without an injector instance. A null
     * argument is stored as given.
     */
    public static void injectApi(CourseEvaluationPresenter instance, IndexServiceImpl api) {
        instance.api = api;
    }
}
