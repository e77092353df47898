/*
 * Fills the injectable fields of a TeacherMainActivityPresenter that already exists. It sets the
 * Context field of the base presenter through BasePresenter_MembersInjector, then sets the study,
 * mine and index service fields. Each injectMembers call asks every provider for a value once, so
 * whether presenters share one service object depends on how those providers are scoped. Each
 * static inject method writes a single field and can be called on its own.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field, and resolves none of them until injectMembers runs.
 */
public final class TeacherMainActivityPresenter_MembersInjector implements MembersInjector<TeacherMainActivityPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<StudyServiceImpl> studyServiceImplProvider;

  private final Provider<MineServiceImpl> mineServiceImplProvider;

  private final Provider<IndexServiceImpl> indexServiceImplProvider;

  public TeacherMainActivityPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<StudyServiceImpl> studyServiceImplProvider,
      Provider<MineServiceImpl> mineServiceImplProvider,
      Provider<IndexServiceImpl> indexServiceImplProvider) {
    this.contextProvider = contextProvider;
    this.studyServiceImplProvider = studyServiceImplProvider;
    this.mineServiceImplProvider = mineServiceImplProvider;
    this.indexServiceImplProvider = indexServiceImplProvider;
  }

  public static MembersInjector<TeacherMainActivityPresenter> create(
      Provider<Context> contextProvider,
      Provider<StudyServiceImpl> studyServiceImplProvider,
      Provider<MineServiceImpl> mineServiceImplProvider,
      Provider<IndexServiceImpl> indexServiceImplProvider) {
    return new TeacherMainActivityPresenter_MembersInjector(contextProvider, studyServiceImplProvider, mineServiceImplProvider, indexServiceImplProvider);
  }

  @Override
  public void injectMembers(TeacherMainActivityPresenter instance) {
    // The base-class Context is set first, then the three subclass fields in this fixed order; if
    // a provider throws, the fields after it keep whatever values they held.
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectStudyServiceImpl(instance, studyServiceImplProvider.get());
    injectMineServiceImpl(instance, mineServiceImplProvider.get());
    injectIndexServiceImpl(instance, indexServiceImplProvider.get());
  }

  /**
   * This is a plain field write with no null check, so passing null stores null in the presenter.
   */
  public static void injectStudyServiceImpl(TeacherMainActivityPresenter instance,
      StudyServiceImpl studyServiceImpl) {
    instance.studyServiceImpl = studyServiceImpl;
  }

  public static void injectMineServiceImpl(TeacherMainActivityPresenter instance,
      MineServiceImpl mineServiceImpl) {
    instance.mineServiceImpl = mineServiceImpl;
  }

  public static void injectIndexServiceImpl(TeacherMainActivityPresenter instance,
      IndexServiceImpl indexServiceImpl) {
    instance.indexServiceImpl = indexServiceImpl;
  }
}
