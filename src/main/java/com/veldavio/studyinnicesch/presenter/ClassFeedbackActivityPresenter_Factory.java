/*
 * Creates ClassFeedbackActivityPresenter objects. get() runs the no-argument constructor, hands
 * the new presenter a Context via the base presenter's injector, and sets its studyServiceImpl
 * field via ClassFeedbackActivityPresenter_MembersInjector. The providers are held as given and
 * are only invoked from get(), once each per call.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassFeedbackActivityPresenter_Factory implements Factory<ClassFeedbackActivityPresenter> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies the StudyServiceImpl written into each presenter's studyServiceImpl field.
   */
  private final Provider<StudyServiceImpl> studyServiceImplProvider;

  public ClassFeedbackActivityPresenter_Factory(Provider<Context> contextProvider,
      Provider<StudyServiceImpl> studyServiceImplProvider) {
    this.contextProvider = contextProvider;
    this.studyServiceImplProvider = studyServiceImplProvider;
  }

  @Override
  public ClassFeedbackActivityPresenter get() {
    // Steps run constructor, then Context, then service; injectMembers in the companion injector
    // uses the same order.
    ClassFeedbackActivityPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    ClassFeedbackActivityPresenter_MembersInjector.injectStudyServiceImpl(instance, studyServiceImplProvider.get());
    return instance;
  }

  public static ClassFeedbackActivityPresenter_Factory create(Provider<Context> contextProvider,
      Provider<StudyServiceImpl> studyServiceImplProvider) {
    return new ClassFeedbackActivityPresenter_Factory(contextProvider, studyServiceImplProvider);
  }

  /**
   * Bare construction with no injection; get() is the path that also fills the fields.
   */
  public static ClassFeedbackActivityPresenter newInstance() {
    return new ClassFeedbackActivityPresenter();
  }
}
