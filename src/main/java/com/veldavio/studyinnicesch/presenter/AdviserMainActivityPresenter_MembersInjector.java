/*
 * Injects the context plus StudyServiceImpl, MineServiceImpl and IndexServiceImpl into an
 * AdviserMainActivityPresenter built elsewhere. injectMembers reads each provider once and writes
 * the base class context first, then the three service fields in a fixed order.
 * AdviserMainActivityPresenter_Factory calls the same static setters after constructing a
 * presenter, so both paths set the fields identically.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdviserMainActivityPresenter_MembersInjector implements MembersInjector<AdviserMainActivityPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<StudyServiceImpl> studyServiceImplProvider;

  private final Provider<MineServiceImpl> mineServiceImplProvider;

  private final Provider<IndexServiceImpl> indexServiceImplProvider;

  public AdviserMainActivityPresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<StudyServiceImpl> studyServiceImplProvider,
      Provider<MineServiceImpl> mineServiceImplProvider,
      Provider<IndexServiceImpl> indexServiceImplProvider) {
    this.contextProvider = contextProvider;
    this.studyServiceImplProvider = studyServiceImplProvider;
    this.mineServiceImplProvider = mineServiceImplProvider;
    this.indexServiceImplProvider = indexServiceImplProvider;
  }

  public static MembersInjector<AdviserMainActivityPresenter> create(
      Provider<Context> contextProvider,
      Provider<StudyServiceImpl> studyServiceImplProvider,
      Provider<MineServiceImpl> mineServiceImplProvider,
      Provider<IndexServiceImpl> indexServiceImplProvider) {
    return new AdviserMainActivityPresenter_MembersInjector(contextProvider, studyServiceImplProvider, mineServiceImplProvider, indexServiceImplProvider);
  }

  /**
   * Not atomic. For example, if the MineServiceImpl provider throws, context and studyServiceImpl
   * are already replaced while indexServiceImpl keeps its earlier value.
   */
  @Override
  public void injectMembers(AdviserMainActivityPresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectStudyServiceImpl(instance, studyServiceImplProvider.get());
    injectMineServiceImpl(instance, mineServiceImplProvider.get());
    injectIndexServiceImpl(instance, indexServiceImplProvider.get());
  }

  /**
   * Each of the three setters is a plain field write with no null check, so the fields must be
   * visible to this package.
   */
  public static void injectStudyServiceImpl(
      AdviserMainActivityPresenter instance, StudyServiceImpl studyServiceImpl) {
    instance.studyServiceImpl = studyServiceImpl;
  }

  public static void injectMineServiceImpl(
      AdviserMainActivityPresenter instance, MineServiceImpl mineServiceImpl) {
    instance.mineServiceImpl = mineServiceImpl;
  }

  /**
   * Both injectMembers and the factory set this field last, so code that reads all three services
   * sees them complete only after this write.
   */
  public static void injectIndexServiceImpl(
      AdviserMainActivityPresenter instance, IndexServiceImpl indexServiceImpl) {
    instance.indexServiceImpl = indexServiceImpl;
  }
}
