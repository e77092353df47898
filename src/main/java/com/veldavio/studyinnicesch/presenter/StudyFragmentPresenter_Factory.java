/*
 * Each get() call builds a StudyFragmentPresenter, sets its Context through
 * BasePresenter_MembersInjector, then sets its studyServiceImpl field through
 * StudyFragmentPresenter_MembersInjector.injectStudyServiceImpl. The two providers are stored at
 * construction and read on every call, so the lifetime of the Context and service objects is
 * whatever those providers give.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudyFragmentPresenter_Factory implements Factory<StudyFragmentPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<StudyServiceImpl> studyServiceImplProvider;

  public StudyFragmentPresenter_Factory(
      Provider<Context> contextProvider, Provider<StudyServiceImpl> studyServiceImplProvider) {
    this.contextProvider = contextProvider;
    this.studyServiceImplProvider = studyServiceImplProvider;
  }

  @Override
  public StudyFragmentPresenter get() {
    StudyFragmentPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    StudyFragmentPresenter_MembersInjector.injectStudyServiceImpl(
        instance, studyServiceImplProvider.get());
    return instance;
  }

  public static StudyFragmentPresenter_Factory create(
      Provider<Context> contextProvider, Provider<StudyServiceImpl> studyServiceImplProvider) {
    return new StudyFragmentPresenter_Factory(contextProvider, studyServiceImplProvider);
  }

  /**
   * Returns a presenter whose context and studyServiceImpl are both unset.
   */
  public static StudyFragmentPresenter newInstance() {
    return new StudyFragmentPresenter();
  }
}
