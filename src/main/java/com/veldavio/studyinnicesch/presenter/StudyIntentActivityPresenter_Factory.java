/*
 * Builds StudyIntentActivityPresenter instances on demand: get() calls the no-argument
 * constructor, injects a Context through the base presenter's injector, then sets the
 * mineServiceImpl field through
 * StudyIntentActivityPresenter_MembersInjector.injectMineServiceImpl. Nothing is cached, so each
 * call returns a separate presenter with dependencies freshly taken from the providers.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudyIntentActivityPresenter_Factory
    implements Factory<StudyIntentActivityPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<MineServiceImpl> mineServiceImplProvider;

  public StudyIntentActivityPresenter_Factory(
      Provider<Context> contextProvider, Provider<MineServiceImpl> mineServiceImplProvider) {
    this.contextProvider = contextProvider;
    this.mineServiceImplProvider = mineServiceImplProvider;
  }

  @Override
  public StudyIntentActivityPresenter get() {
    StudyIntentActivityPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    StudyIntentActivityPresenter_MembersInjector.injectMineServiceImpl(
        instance, mineServiceImplProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; neither one is queried until get() runs.
   */
  public static StudyIntentActivityPresenter_Factory create(
      Provider<Context> contextProvider, Provider<MineServiceImpl> mineServiceImplProvider) {
    return new StudyIntentActivityPresenter_Factory(contextProvider, mineServiceImplProvider);
  }

  public static StudyIntentActivityPresenter newInstance() {
    return new StudyIntentActivityPresenter();
  }
}
