/*
 * Fills a ClassFeedbackActivityPresenter that already exists with a Context and a
 * StudyServiceImpl. injectMembers fetches both from its providers on each call and writes the
 * inherited Context first, then the presenter's own field. The static injectStudyServiceImpl is
 * shared with ClassFeedbackActivityPresenter_Factory, so the field is set in one place for both
 * paths.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassFeedbackActivityPresenter_MembersInjector implements MembersInjector<ClassFeedbackActivityPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<StudyServiceImpl> studyServiceImplProvider;

  public ClassFeedbackActivityPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<StudyServiceImpl> studyServiceImplProvider) {
    this.contextProvider = contextProvider;
    this.studyServiceImplProvider = studyServiceImplProvider;
  }

  public static MembersInjector<ClassFeedbackActivityPresenter> create(
      Provider<Context> contextProvider, Provider<StudyServiceImpl> studyServiceImplProvider) {
    return new ClassFeedbackActivityPresenter_MembersInjector(contextProvider, studyServiceImplProvider);
  }

  @Override
  public void injectMembers(ClassFeedbackActivityPresenter instance) {
    // Base-class member first, then the subclass field, mirroring the factory's get().
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectStudyServiceImpl(instance, studyServiceImplProvider.get());
  }

  /**
   * Writes the field directly, which needs studyServiceImpl to be visible within this package; the
   * value, null included, is stored as passed.
   */
  public static void injectStudyServiceImpl(ClassFeedbackActivityPresenter instance,
      StudyServiceImpl studyServiceImpl) {
    instance.studyServiceImpl = studyServiceImpl;
  }
}
