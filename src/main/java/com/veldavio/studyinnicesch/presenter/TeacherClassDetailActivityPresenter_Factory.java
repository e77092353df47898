/*
 * Creates TeacherClassDetailActivityPresenter objects on demand. create() captures a Context
 * provider and a StudyServiceImpl provider. Each get() builds a presenter with its no-argument
 * constructor, then injects the Context through the base-presenter injector and the study service
 * through the matching MembersInjector's static setter.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeacherClassDetailActivityPresenter_Factory
    implements Factory<TeacherClassDetailActivityPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<StudyServiceImpl> studyServiceImplProvider;

  public TeacherClassDetailActivityPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<StudyServiceImpl> studyServiceImplProvider) {
    this.contextProvider = contextProvider;
    this.studyServiceImplProvider = studyServiceImplProvider;
  }

  @Override
  public TeacherClassDetailActivityPresenter get() {
    TeacherClassDetailActivityPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    TeacherClassDetailActivityPresenter_MembersInjector.injectStudyServiceImpl(instance, studyServiceImplProvider.get());
    return instance;
  }

  public static TeacherClassDetailActivityPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<StudyServiceImpl> studyServiceImplProvider) {
    return new TeacherClassDetailActivityPresenter_Factory(contextProvider, studyServiceImplProvider);
  }

  /**
   * Bare construction with no fields set.
   */
  public static TeacherClassDetailActivityPresenter newInstance() {
    return new TeacherClassDetailActivityPresenter();
  }
}
