/*
 * Builds ready-to-use MyCourseClassActivityPresenter objects on demand. get() constructs a
 * presenter with the no-argument constructor, sets its context through
 * BasePresenter_MembersInjector, and sets its study service through the matching members
 * injector's static setter. The two providers are only stored, and are not queried until get()
 * runs.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCourseClassActivityPresenter_Factory
    implements Factory<MyCourseClassActivityPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<StudyServiceImpl> studyServiceImplProvider;

  public MyCourseClassActivityPresenter_Factory(
      Provider<Context> contextProvider, Provider<StudyServiceImpl> studyServiceImplProvider) {
    this.contextProvider = contextProvider;
    this.studyServiceImplProvider = studyServiceImplProvider;
  }

  /**
   * Every call yields a new presenter and asks each provider once, with the context set before the
   * study service.
   */
  @Override
  public MyCourseClassActivityPresenter get() {
    MyCourseClassActivityPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    MyCourseClassActivityPresenter_MembersInjector.injectStudyServiceImpl(
        instance, studyServiceImplProvider.get());
    return instance;
  }

  public static MyCourseClassActivityPresenter_Factory create(
      Provider<Context> contextProvider, Provider<StudyServiceImpl> studyServiceImplProvider) {
    return new MyCourseClassActivityPresenter_Factory(
        contextProvider, studyServiceImplProvider);
  }

  /**
   * Performs no injection, so the returned presenter has neither dependency set; a caller using it
   * directly must fill both fields.
   */
  public static MyCourseClassActivityPresenter newInstance() {
    return new MyCourseClassActivityPresenter();
  }
}
