/*
 * Fills the dependencies of a MyCourseClassActivityPresenter that already exists, rather than
 * creating one. injectMembers takes a context and a study service from the stored providers. It
 * hands the context to the base-class setter and the service to injectStudyServiceImpl. The
 * factory for this presenter reuses that same static setter directly.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCourseClassActivityPresenter_MembersInjector
    implements MembersInjector<MyCourseClassActivityPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<StudyServiceImpl> studyServiceImplProvider;

  public MyCourseClassActivityPresenter_MembersInjector(
      Provider<Context> contextProvider, Provider<StudyServiceImpl> studyServiceImplProvider) {
    this.contextProvider = contextProvider;
    this.studyServiceImplProvider = studyServiceImplProvider;
  }

  public static MembersInjector<MyCourseClassActivityPresenter> create(
      Provider<Context> contextProvider, Provider<StudyServiceImpl> studyServiceImplProvider) {
    return new MyCourseClassActivityPresenter_MembersInjector(
        contextProvider, studyServiceImplProvider);
  }

  /**
   * Each call asks both providers again, so injecting one instance twice overwrites the earlier
   * values.
   */
  @Override
  public void injectMembers(MyCourseClassActivityPresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectStudyServiceImpl(instance, studyServiceImplProvider.get());
  }

  /**
   * Writes the field directly, so studyServiceImpl must stay visible to this package.
   */
  public static void injectStudyServiceImpl(
      MyCourseClassActivityPresenter instance, StudyServiceImpl studyServiceImpl) {
    instance.studyServiceImpl = studyServiceImpl;
  }
}
