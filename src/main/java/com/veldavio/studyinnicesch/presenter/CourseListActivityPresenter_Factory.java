/*
 * Builds ready-to-use CourseListActivityPresenter objects for Dagger. get() first constructs a
 * bare presenter with the no-argument constructor. It then fills the Context through the base
 * presenter's injector and the IndexServiceImpl through the matching members injector's static
 * setter. The two providers are stored at construction and read only inside get(). Because
 * newInstance always calls new, every get() call produces a distinct presenter.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseListActivityPresenter_Factory implements Factory<CourseListActivityPresenter> {
    private final Provider<Context> contextProvider;
    private final Provider<IndexServiceImpl> indexServiceImplProvider;

    public CourseListActivityPresenter_Factory(Provider<Context> contextProvider, Provider<IndexServiceImpl> indexServiceImplProvider) {
        this.contextProvider = contextProvider;
        this.indexServiceImplProvider = indexServiceImplProvider;
    }

    @Override
    public CourseListActivityPresenter get() {
        CourseListActivityPresenter instance = newInstance();
        BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
        CourseListActivityPresenter_MembersInjector.injectIndexServiceImpl(instance, indexServiceImplProvider.get());
        return instance;
    }

    public static CourseListActivityPresenter_Factory create(Provider<Context> contextProvider, Provider<IndexServiceImpl> indexServiceImplProvider) {
        return new CourseListActivityPresenter_Factory(contextProvider, indexServiceImplProvider);
    }

    /**
     * Returns a presenter with no fields set. get() depends on this and performs the injection
     * afterwards.
     */
    public static CourseListActivityPresenter newInstance() {
        return new CourseListActivityPresenter();
    }
}
