/*
 * Fills in the dependencies of a StudyFragmentPresenter built elsewhere: injectMembers fetches a
 * Context and a StudyServiceImpl from its providers and assigns them, Context first. The static
 * setter is shared with StudyFragmentPresenter_Factory, which calls it after newInstance().
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyFragmentPresenter_MembersInjector
    implements MembersInjector<StudyFragmentPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<StudyServiceImpl> studyServiceImplProvider;

  public StudyFragmentPresenter_MembersInjector(
      Provider<Context> contextProvider, Provider<StudyServiceImpl> studyServiceImplProvider) {
    this.contextProvider = contextProvider;
    this.studyServiceImplProvider = studyServiceImplProvider;
  }

  public static MembersInjector<StudyFragmentPresenter> create(
      Provider<Context> contextProvider, Provider<StudyServiceImpl> studyServiceImplProvider) {
    return new StudyFragmentPresenter_MembersInjector(contextProvider, studyServiceImplProvider);
  }

  @Override
  public void injectMembers(StudyFragmentPresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectStudyServiceImpl(instance, studyServiceImplProvider.get());
  }

  public static void injectStudyServiceImpl(
      StudyFragmentPresenter instance, StudyServiceImpl studyServiceImpl) {
    // Plain field assignment with no null check; calling it again replaces the earlier service.
    instance.studyServiceImpl = studyServiceImpl;
  }
}
