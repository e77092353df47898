/*
 * Fills the injectable fields of a SchoolFragmentPresenter that already exists, while the factory
 * also constructs it. injectMembers takes one value from each provider, assigns the Context
 * through the base presenter's injector and assigns the two services through the static setters
 * below. SchoolFragmentPresenter_Factory calls those same setters, so both paths write the fields
 * the same way.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SchoolFragmentPresenter_MembersInjector implements MembersInjector<SchoolFragmentPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<StudyServiceImpl> studyServiceImplProvider;

  private final Provider<MineServiceImpl> mineServiceImplProvider;

  public SchoolFragmentPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<StudyServiceImpl> studyServiceImplProvider,
      Provider<MineServiceImpl> mineServiceImplProvider) {
    this.contextProvider = contextProvider;
    this.studyServiceImplProvider = studyServiceImplProvider;
    this.mineServiceImplProvider = mineServiceImplProvider;
  }

  public static MembersInjector<SchoolFragmentPresenter> create(Provider<Context> contextProvider,
      Provider<StudyServiceImpl> studyServiceImplProvider,
      Provider<MineServiceImpl> mineServiceImplProvider) {
    return new SchoolFragmentPresenter_MembersInjector(contextProvider, studyServiceImplProvider, mineServiceImplProvider);
  }

  @Override
  public void injectMembers(SchoolFragmentPresenter instance) {
    // The order is fixed as context, then study service, then mine service, so a provider that
    // throws leaves every later field unassigned.
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectStudyServiceImpl(instance, studyServiceImplProvider.get());
    injectMineServiceImpl(instance, mineServiceImplProvider.get());
  }

  /**
   * Writes the field directly, so studyServiceImpl in the presenter must not be private; there is
   * no null check, so a null argument is stored as is.
   */
  public static void injectStudyServiceImpl(SchoolFragmentPresenter instance,
      StudyServiceImpl studyServiceImpl) {
    instance.studyServiceImpl = studyServiceImpl;
  }

  public static void injectMineServiceImpl(SchoolFragmentPresenter instance,
      MineServiceImpl mineServiceImpl) {
    instance.mineServiceImpl = mineServiceImpl;
  }
}
