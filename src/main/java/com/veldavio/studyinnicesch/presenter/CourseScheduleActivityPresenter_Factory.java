/*
 * Creates CourseScheduleActivityPresenter objects on request. get() calls newInstance for a bare
 * presenter and sets its Context through the base presenter's injector. It then sets the
 * StudyServiceImpl through the static setter on CourseScheduleActivityPresenter_MembersInjector
 * and returns the presenter. The factory holds only the two providers, so it keeps no state
 * between calls and every get() yields a new presenter.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseScheduleActivityPresenter_Factory implements Factory<CourseScheduleActivityPresenter> {
    private final Provider<Context> contextProvider;
    private final Provider<StudyServiceImpl> studyServiceImplProvider;

    public CourseScheduleActivityPresenter_Factory(Provider<Context> contextProvider, Provider<StudyServiceImpl> studyServiceImplProvider) {
        this.contextProvider = contextProvider;
        this.studyServiceImplProvider = studyServiceImplProvider;
    }

    @Override
    public CourseScheduleActivityPresenter get() {
        // The presenter is built before any provider is asked. If a provider throws, the partly
        // injected object is still local and is discarded, so it never becomes reachable from
        // outside.
        CourseScheduleActivityPresenter instance = newInstance();
        BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
        CourseScheduleActivityPresenter_MembersInjector.injectStudyServiceImpl(instance, studyServiceImplProvider.get());
        return instance;
    }

    /**
     * Static entry point that wraps the given providers without calling them.
     */
    public static CourseScheduleActivityPresenter_Factory create(Provider<Context> contextProvider, Provider<StudyServiceImpl> studyServiceImplProvider) {
        return new CourseScheduleActivityPresenter_Factory(contextProvider, studyServiceImplProvider);
    }

    public static CourseScheduleActivityPresenter newInstance() {
        return new CourseScheduleActivityPresenter();
    }
}
