/*
 * Produces a fresh RollCallRecordActivityPresenter per get call, with its Context and
 * StudyServiceImpl already set. The constructor and create only retain the providers. get creates
 * the object through newInstance, hands the context to BasePresenter_MembersInjector.injectContext
 * and stores the study service through
 * RollCallRecordActivityPresenter_MembersInjector.injectStudyServiceImpl.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RollCallRecordActivityPresenter_Factory implements Factory<RollCallRecordActivityPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<StudyServiceImpl> studyServiceImplProvider;

  public RollCallRecordActivityPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<StudyServiceImpl> studyServiceImplProvider) {
    this.contextProvider = contextProvider;
    this.studyServiceImplProvider = studyServiceImplProvider;
  }

  @Override
  public RollCallRecordActivityPresenter get() {
    RollCallRecordActivityPresenter instance = newInstance();
    // Both providers are asked once per get, so whether presenters share a context or service
    // depends on how those providers were bound.
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    RollCallRecordActivityPresenter_MembersInjector.injectStudyServiceImpl(instance, studyServiceImplProvider.get());
    return instance;
  }

  public static RollCallRecordActivityPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<StudyServiceImpl> studyServiceImplProvider) {
    return new RollCallRecordActivityPresenter_Factory(contextProvider, studyServiceImplProvider);
  }

  public static RollCallRecordActivityPresenter newInstance() {
    return new RollCallRecordActivityPresenter();
  }
}
