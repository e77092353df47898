/*
 * Builds a ready-to-use SchoolFragmentPresenter on demand. get() constructs it with the
 * no-argument constructor, passes it the Context through the base presenter's injector, then fills
 * its study and mine service fields through the static setters of
 * SchoolFragmentPresenter_MembersInjector. The constructor and create() only store the three
 * providers, so none of them is queried until get() runs. Each get() call asks each provider for
 * one value and returns a new presenter.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchoolFragmentPresenter_Factory implements Factory<SchoolFragmentPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<StudyServiceImpl> studyServiceImplProvider;

  private final Provider<MineServiceImpl> mineServiceImplProvider;

  public SchoolFragmentPresenter_Factory(Provider<Context> contextProvider,
      Provider<StudyServiceImpl> studyServiceImplProvider,
      Provider<MineServiceImpl> mineServiceImplProvider) {
    this.contextProvider = contextProvider;
    this.studyServiceImplProvider = studyServiceImplProvider;
    this.mineServiceImplProvider = mineServiceImplProvider;
  }

  @Override
  public SchoolFragmentPresenter get() {
    SchoolFragmentPresenter instance = newInstance();
    // The Context goes in before the services, the same order injectMembers uses, so both paths
    // leave the presenter in the same state.
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    SchoolFragmentPresenter_MembersInjector.injectStudyServiceImpl(instance, studyServiceImplProvider.get());
    SchoolFragmentPresenter_MembersInjector.injectMineServiceImpl(instance, mineServiceImplProvider.get());
    return instance;
  }

  public static SchoolFragmentPresenter_Factory create(Provider<Context> contextProvider,
      Provider<StudyServiceImpl> studyServiceImplProvider,
      Provider<MineServiceImpl> mineServiceImplProvider) {
    return new SchoolFragmentPresenter_Factory(contextProvider, studyServiceImplProvider, mineServiceImplProvider);
  }

  public static SchoolFragmentPresenter newInstance() {
    return new SchoolFragmentPresenter();
  }
}
