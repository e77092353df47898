/*
 * Creates AppointCourseActivityPresenter objects for Dagger by constructing one with no arguments.
 * It then injects the base presenter's Context, and a StudyServiceImpl into the studyServiceImpl
 * field, each drawn from a provider stored at creation time.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppointCourseActivityPresenter_Factory implements Factory<AppointCourseActivityPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<StudyServiceImpl> studyServiceImplProvider;

  public AppointCourseActivityPresenter_Factory(Provider<Context> contextProvider,
      Provider<StudyServiceImpl> studyServiceImplProvider) {
    this.contextProvider = contextProvider;
    this.studyServiceImplProvider = studyServiceImplProvider;
  }

  @Override
  public AppointCourseActivityPresenter get() {
    AppointCourseActivityPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    AppointCourseActivityPresenter_MembersInjector.injectStudyServiceImpl(instance, studyServiceImplProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none is asked for a value yet.
   */
  public static AppointCourseActivityPresenter_Factory create(Provider<Context> contextProvider,
      Provider<StudyServiceImpl> studyServiceImplProvider) {
    return new AppointCourseActivityPresenter_Factory(contextProvider, studyServiceImplProvider);
  }

  public static AppointCourseActivityPresenter newInstance() {
    return new AppointCourseActivityPresenter();
  }
}
