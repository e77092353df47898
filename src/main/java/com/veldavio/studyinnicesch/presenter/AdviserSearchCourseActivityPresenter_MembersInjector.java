/*
 * Fills the injectable fields of an AdviserSearchCourseActivityPresenter that already exists,
 * setting the Context kept in the base presenter and then the study and mine service fields.
 * injectMembers pulls one value from each stored provider. The static inject methods do the plain
 * assignments and are shared with the presenter's factory.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdviserSearchCourseActivityPresenter_MembersInjector implements MembersInjector<AdviserSearchCourseActivityPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<StudyServiceImpl> studyServiceImplProvider;

  private final Provider<MineServiceImpl> mineServiceImplProvider;

  public AdviserSearchCourseActivityPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<StudyServiceImpl> studyServiceImplProvider,
      Provider<MineServiceImpl> mineServiceImplProvider) {
    this.contextProvider = contextProvider;
    this.studyServiceImplProvider = studyServiceImplProvider;
    this.mineServiceImplProvider = mineServiceImplProvider;
  }

  public static MembersInjector<AdviserSearchCourseActivityPresenter> create(
      Provider<Context> contextProvider, Provider<StudyServiceImpl> studyServiceImplProvider,
      Provider<MineServiceImpl> mineServiceImplProvider) {
    return new AdviserSearchCourseActivityPresenter_MembersInjector(contextProvider, studyServiceImplProvider, mineServiceImplProvider);
  }

  @Override
  public void injectMembers(AdviserSearchCourseActivityPresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectStudyServiceImpl(instance, studyServiceImplProvider.get());
    injectMineServiceImpl(instance, mineServiceImplProvider.get());
  }

  /**
   * Writes the field directly, so the presenter field must be reachable from this package; a null
   * argument is stored as is.
   */
  public static void injectStudyServiceImpl(AdviserSearchCourseActivityPresenter instance,
      StudyServiceImpl studyServiceImpl) {
    instance.studyServiceImpl = studyServiceImpl;
  }

  public static void injectMineServiceImpl(AdviserSearchCourseActivityPresenter instance,
      MineServiceImpl mineServiceImpl) {
    instance.mineServiceImpl = mineServiceImpl;
  }
}
