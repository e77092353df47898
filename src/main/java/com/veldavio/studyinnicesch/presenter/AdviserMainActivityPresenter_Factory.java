/*
 * Builds AdviserMainActivityPresenter objects, which need all three services. get() constructs a
 * new presenter and sets its inherited context. It then fills studyServiceImpl, mineServiceImpl
 * and indexServiceImpl in that order through the static setters of
 * AdviserMainActivityPresenter_MembersInjector. The factory holds only providers, so each service
 * is resolved per call, never at creation.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdviserMainActivityPresenter_Factory implements Factory<AdviserMainActivityPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<StudyServiceImpl> studyServiceImplProvider;

  private final Provider<MineServiceImpl> mineServiceImplProvider;

  private final Provider<IndexServiceImpl> indexServiceImplProvider;

  /**
   * Parameter order is context, study, mine, index, and create() passes them in the same order.
   * Swapping two would not compile, since the Provider types differ.
   */
  public AdviserMainActivityPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<StudyServiceImpl> studyServiceImplProvider,
      Provider<MineServiceImpl> mineServiceImplProvider,
      Provider<IndexServiceImpl> indexServiceImplProvider) {
    this.contextProvider = contextProvider;
    this.studyServiceImplProvider = studyServiceImplProvider;
    this.mineServiceImplProvider = mineServiceImplProvider;
    this.indexServiceImplProvider = indexServiceImplProvider;
  }

  /**
   * Four provider reads happen per call. If any throws, the partly filled presenter is dropped and
   * the exception reaches the caller.
   */
  @Override
  public AdviserMainActivityPresenter get() {
    AdviserMainActivityPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    AdviserMainActivityPresenter_MembersInjector.injectStudyServiceImpl(
        instance, studyServiceImplProvider.get());
    AdviserMainActivityPresenter_MembersInjector.injectMineServiceImpl(
        instance, mineServiceImplProvider.get());
    AdviserMainActivityPresenter_MembersInjector.injectIndexServiceImpl(
        instance, indexServiceImplProvider.get());
    return instance;
  }

  public static AdviserMainActivityPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<StudyServiceImpl> studyServiceImplProvider,
      Provider<MineServiceImpl> mineServiceImplProvider,
      Provider<IndexServiceImpl> indexServiceImplProvider) {
    return new AdviserMainActivityPresenter_Factory(contextProvider, studyServiceImplProvider, mineServiceImplProvider, indexServiceImplProvider);
  }

  /**
   * Returns a presenter with no fields injected.
   */
  public static AdviserMainActivityPresenter newInstance() {
    return new AdviserMainActivityPresenter();
  }
}
