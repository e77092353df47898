/*
 * Injects the context and study service into an existing MyCourseScheduleActivityPresenter. The
 * providers are captured at construction, through the constructor or create(), and are read only
 * inside injectMembers. The presenter's factory also calls the static injectStudyServiceImpl, so
 * both paths assign the field the same way.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCourseScheduleActivityPresenter_MembersInjector
    implements MembersInjector<MyCourseScheduleActivityPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<StudyServiceImpl> studyServiceImplProvider;

  public MyCourseScheduleActivityPresenter_MembersInjector(
      Provider<Context> contextProvider, Provider<StudyServiceImpl> studyServiceImplProvider) {
    this.contextProvider = contextProvider;
    this.studyServiceImplProvider = studyServiceImplProvider;
  }

  public static MembersInjector<MyCourseScheduleActivityPresenter> create(
      Provider<Context> contextProvider, Provider<StudyServiceImpl> studyServiceImplProvider) {
    return new MyCourseScheduleActivityPresenter_MembersInjector(
        contextProvider, studyServiceImplProvider);
  }

  /**
   * The base-class context goes in first, then the study service; every call queries both
   * providers again.
   */
  @Override
  public void injectMembers(MyCourseScheduleActivityPresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectStudyServiceImpl(instance, studyServiceImplProvider.get());
  }

  /**
   * A plain field assignment with no null check, which requires the field to be accessible from
   * this package rather than private.
   */
  public static void injectStudyServiceImpl(
      MyCourseScheduleActivityPresenter instance, StudyServiceImpl studyServiceImpl) {
    instance.studyServiceImpl = studyServiceImpl;
  }
}
