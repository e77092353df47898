/*
 * Returns a newly built StudentDetailActivityPresenter from each get() call, with its Context and
 * its indexServiceImpl field filled from the two providers held by the factory. The second field
 * is set through StudentDetailActivityPresenter_MembersInjector.injectIndexServiceImpl, so any
 * change to how that field is assigned applies to both factory-built and member-injected
 * presenters.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudentDetailActivityPresenter_Factory
    implements Factory<StudentDetailActivityPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<IndexServiceImpl> indexServiceImplProvider;

  public StudentDetailActivityPresenter_Factory(
      Provider<Context> contextProvider, Provider<IndexServiceImpl> indexServiceImplProvider) {
    this.contextProvider = contextProvider;
    this.indexServiceImplProvider = indexServiceImplProvider;
  }

  @Override
  public StudentDetailActivityPresenter get() {
    StudentDetailActivityPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // IndexServiceImpl is resolved only after the presenter exists and its Context has been set.
    StudentDetailActivityPresenter_MembersInjector.injectIndexServiceImpl(
        instance, indexServiceImplProvider.get());
    return instance;
  }

  public static StudentDetailActivityPresenter_Factory create(
      Provider<Context> contextProvider, Provider<IndexServiceImpl> indexServiceImplProvider) {
    return new StudentDetailActivityPresenter_Factory(contextProvider, indexServiceImplProvider);
  }

  /**
   * Bare construction; both dependencies are still unset here.
   */
  public static StudentDetailActivityPresenter newInstance() {
    return new StudentDetailActivityPresenter();
  }
}
