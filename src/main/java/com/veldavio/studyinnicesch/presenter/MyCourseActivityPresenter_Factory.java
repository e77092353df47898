/*
 * Creates wired MyCourseActivityPresenter objects for Dagger. Each get() call constructs a new
 * presenter and sets its base context through BasePresenter_MembersInjector. It then stores a
 * StudyServiceImpl through MyCourseActivityPresenter_MembersInjector.injectStudyServiceImpl.
 * Nothing is cached, so two get() calls return two distinct presenters after four provider calls.
 * Whether those presenters share one StudyServiceImpl depends on how the provider is scoped.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCourseActivityPresenter_Factory
    implements Factory<MyCourseActivityPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<StudyServiceImpl> studyServiceImplProvider;

  public MyCourseActivityPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<StudyServiceImpl> studyServiceImplProvider) {
    this.contextProvider = contextProvider;
    this.studyServiceImplProvider = studyServiceImplProvider;
  }

  @Override
  public MyCourseActivityPresenter get() {
    // Built with the no-argument constructor. The dependencies are assigned only afterwards,
    // through field writes.
    MyCourseActivityPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    MyCourseActivityPresenter_MembersInjector.injectStudyServiceImpl(
        instance, studyServiceImplProvider.get());
    // Reached only once both fields are set. An exception from either provider aborts get() before
    // the presenter is handed out.
    return instance;
  }

  public static MyCourseActivityPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<StudyServiceImpl> studyServiceImplProvider) {
    return new MyCourseActivityPresenter_Factory(contextProvider, studyServiceImplProvider);
  }

  /**
   * Returns a presenter with context and studyServiceImpl still unset. It requires no providers.
   */
  public static MyCourseActivityPresenter newInstance() {
    return new MyCourseActivityPresenter();
  }
}
