/*
 * Supplies TeacherListActivityPresenter instances. create() captures providers for a Context and
 * an IndexServiceImpl. Each get() constructs a presenter with its no-argument constructor, sets
 * the Context through the base-presenter injector, and sets the service through
 * TeacherListActivityPresenter_MembersInjector.injectIndexServiceImpl. No presenter is cached
 * between calls.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeacherListActivityPresenter_Factory
    implements Factory<TeacherListActivityPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<IndexServiceImpl> indexServiceImplProvider;

  public TeacherListActivityPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<IndexServiceImpl> indexServiceImplProvider) {
    this.contextProvider = contextProvider;
    this.indexServiceImplProvider = indexServiceImplProvider;
  }

  @Override
  public TeacherListActivityPresenter get() {
    TeacherListActivityPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    TeacherListActivityPresenter_MembersInjector.injectIndexServiceImpl(instance, indexServiceImplProvider.get());
    return instance;
  }

  public static TeacherListActivityPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<IndexServiceImpl> indexServiceImplProvider) {
    return new TeacherListActivityPresenter_Factory(contextProvider, indexServiceImplProvider);
  }

  /**
   * Bare construction, leaving indexServiceImpl and the Context unset.
   */
  public static TeacherListActivityPresenter newInstance() {
    return new TeacherListActivityPresenter();
  }
}
