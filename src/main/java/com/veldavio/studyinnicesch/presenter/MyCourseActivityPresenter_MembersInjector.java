/*
 * Fills in the context and the StudyServiceImpl of a MyCourseActivityPresenter constructed
 * elsewhere. injectMembers sets the context through BasePresenter_MembersInjector, then writes
 * studyServiceImpl, asking each stored provider once per call. The static setter is also called by
 * MyCourseActivityPresenter_Factory, so both construction paths assign the service the same way.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCourseActivityPresenter_MembersInjector
    implements MembersInjector<MyCourseActivityPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<StudyServiceImpl> studyServiceImplProvider;

  public MyCourseActivityPresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<StudyServiceImpl> studyServiceImplProvider) {
    this.contextProvider = contextProvider;
    this.studyServiceImplProvider = studyServiceImplProvider;
  }

  public static MembersInjector<MyCourseActivityPresenter> create(
      Provider<Context> contextProvider,
      Provider<StudyServiceImpl> studyServiceImplProvider) {
    return new MyCourseActivityPresenter_MembersInjector(
        contextProvider, studyServiceImplProvider);
  }

  /**
   * The base context is set before the subclass field. If getting or setting the context throws,
   * the study service provider is never queried.
   */
  @Override
  public void injectMembers(MyCourseActivityPresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectStudyServiceImpl(instance, studyServiceImplProvider.get());
  }

  /**
   * Plain field write with no null check, so a later call overwrites an earlier value. A null
   * instance throws NullPointerException. The field must be visible within the package.
   */
  public static void injectStudyServiceImpl(
      MyCourseActivityPresenter instance, StudyServiceImpl studyServiceImpl) {
    instance.studyServiceImpl = studyServiceImpl;
  }
}
