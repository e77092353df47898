/*
 * Applies the Context and StudyServiceImpl dependencies to an existing
 * RollCallRecordActivityPresenter. Providers are kept from construction and only read inside
 * injectMembers, which first passes the context to BasePresenter_MembersInjector.injectContext and
 * then sets the study service.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RollCallRecordActivityPresenter_MembersInjector implements MembersInjector<RollCallRecordActivityPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<StudyServiceImpl> studyServiceImplProvider;

  public RollCallRecordActivityPresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<StudyServiceImpl> studyServiceImplProvider) {
    this.contextProvider = contextProvider;
    this.studyServiceImplProvider = studyServiceImplProvider;
  }

  public static MembersInjector<RollCallRecordActivityPresenter> create(
      Provider<Context> contextProvider,
      Provider<StudyServiceImpl> studyServiceImplProvider) {
    return new RollCallRecordActivityPresenter_MembersInjector(contextProvider, studyServiceImplProvider);
  }

  @Override
  public void injectMembers(RollCallRecordActivityPresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectStudyServiceImpl(instance, studyServiceImplProvider.get());
  }

  /**
   * Writes straight to the studyServiceImpl field, so that field must not be private.
   * RollCallRecordActivityPresenter_Factory reuses this method, so a new and an existing presenter
   * are injected the same way.
   */
  public static void injectStudyServiceImpl(RollCallRecordActivityPresenter instance,
      StudyServiceImpl studyServiceImpl) {
    instance.studyServiceImpl = studyServiceImpl;
  }
}
