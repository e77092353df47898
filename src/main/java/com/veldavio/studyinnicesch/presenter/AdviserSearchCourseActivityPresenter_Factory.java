/*
 * Builds AdviserSearchCourseActivityPresenter objects on demand for Dagger. get() creates a bare
 * presenter with the no-argument constructor, then fills its base-class Context and its two
 * service fields from the providers held here. The field-setting steps are borrowed from the
 * matching members injector, so both classes set fields the same way.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdviserSearchCourseActivityPresenter_Factory implements Factory<AdviserSearchCourseActivityPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<StudyServiceImpl> studyServiceImplProvider;

  private final Provider<MineServiceImpl> mineServiceImplProvider;

  public AdviserSearchCourseActivityPresenter_Factory(Provider<Context> contextProvider,
      Provider<StudyServiceImpl> studyServiceImplProvider,
      Provider<MineServiceImpl> mineServiceImplProvider) {
    this.contextProvider = contextProvider;
    this.studyServiceImplProvider = studyServiceImplProvider;
    this.mineServiceImplProvider = mineServiceImplProvider;
  }

  @Override
  public AdviserSearchCourseActivityPresenter get() {
    AdviserSearchCourseActivityPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    AdviserSearchCourseActivityPresenter_MembersInjector.injectStudyServiceImpl(instance, studyServiceImplProvider.get());
    AdviserSearchCourseActivityPresenter_MembersInjector.injectMineServiceImpl(instance, mineServiceImplProvider.get());
    return instance;
  }

  public static AdviserSearchCourseActivityPresenter_Factory create(
      Provider<Context> contextProvider, Provider<StudyServiceImpl> studyServiceImplProvider,
      Provider<MineServiceImpl> mineServiceImplProvider) {
    return new AdviserSearchCourseActivityPresenter_Factory(contextProvider, studyServiceImplProvider, mineServiceImplProvider);
  }

  /**
   * Construction alone leaves every injected field unset.
   */
  public static AdviserSearchCourseActivityPresenter newInstance() {
    return new AdviserSearchCourseActivityPresenter();
  }
}
