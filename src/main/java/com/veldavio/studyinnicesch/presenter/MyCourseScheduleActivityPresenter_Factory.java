/*
 * Creates MyCourseScheduleActivityPresenter instances ready for use. The constructor and create()
 * only store a context provider and a study service provider. get() builds the presenter and sets
 * the context via BasePresenter_MembersInjector. It then sets the study service via
 * MyCourseScheduleActivityPresenter_MembersInjector.injectStudyServiceImpl and returns the result.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCourseScheduleActivityPresenter_Factory
    implements Factory<MyCourseScheduleActivityPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<StudyServiceImpl> studyServiceImplProvider;

  public MyCourseScheduleActivityPresenter_Factory(
      Provider<Context> contextProvider, Provider<StudyServiceImpl> studyServiceImplProvider) {
    this.contextProvider = contextProvider;
    this.studyServiceImplProvider = studyServiceImplProvider;
  }

  /**
   * Nothing is cached here: each call makes a fresh presenter and queries both providers once.
   */
  @Override
  public MyCourseScheduleActivityPresenter get() {
    MyCourseScheduleActivityPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    MyCourseScheduleActivityPresenter_MembersInjector.injectStudyServiceImpl(
        instance, studyServiceImplProvider.get());
    return instance;
  }

  public static MyCourseScheduleActivityPresenter_Factory create(
      Provider<Context> contextProvider, Provider<StudyServiceImpl> studyServiceImplProvider) {
    return new MyCourseScheduleActivityPresenter_Factory(
        contextProvider, studyServiceImplProvider);
  }

  /**
   * Bare construction only; callers that use this directly must inject the context and study
   * service themselves.
   */
  public static MyCourseScheduleActivityPresenter newInstance() {
    return new MyCourseScheduleActivityPresenter();
  }
}
