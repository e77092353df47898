/*
 * Produces TeacherDetailActivityPresenter instances for Dagger. Each get() constructs a presenter,
 * sets its Context through the base-presenter injector, and sets its IndexServiceImpl through
 * TeacherDetailActivityPresenter_MembersInjector.injectIndexServiceImpl. The factory holds only
 * the two providers and keeps no presenter between calls.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeacherDetailActivityPresenter_Factory
    implements Factory<TeacherDetailActivityPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<IndexServiceImpl> indexServiceImplProvider;

  public TeacherDetailActivityPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<IndexServiceImpl> indexServiceImplProvider) {
    this.contextProvider = contextProvider;
    this.indexServiceImplProvider = indexServiceImplProvider;
  }

  @Override
  public TeacherDetailActivityPresenter get() {
    TeacherDetailActivityPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    TeacherDetailActivityPresenter_MembersInjector.injectIndexServiceImpl(instance, indexServiceImplProvider.get());
    return instance;
  }

  public static TeacherDetailActivityPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<IndexServiceImpl> indexServiceImplProvider) {
    return new TeacherDetailActivityPresenter_Factory(contextProvider, indexServiceImplProvider);
  }

  /**
   * Constructs the presenter without injection, so its fields stay at their defaults until they
   * are set.
   */
  public static TeacherDetailActivityPresenter newInstance() {
    return new TeacherDetailActivityPresenter();
  }
}
