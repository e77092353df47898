/*
 * Produces StudentClassPresenter objects: each get() constructs a new one, injects a Context
 * through BasePresenter_MembersInjector and a StudyServiceImpl through
 * StudentClassPresenter_MembersInjector.injectApi, and returns it. The factory keeps no created
 * instance, so two get() calls give two distinct presenters.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudentClassPresenter_Factory implements Factory<StudentClassPresenter> {
  /**
   * Set once in the constructor; a null provider would only fail when get() dereferences it.
   */
  private final Provider<Context> contextProvider;

  private final Provider<StudyServiceImpl> apiProvider;

  public StudentClassPresenter_Factory(
      Provider<Context> contextProvider, Provider<StudyServiceImpl> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public StudentClassPresenter get() {
    StudentClassPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    StudentClassPresenter_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static StudentClassPresenter_Factory create(
      Provider<Context> contextProvider, Provider<StudyServiceImpl> apiProvider) {
    return new StudentClassPresenter_Factory(contextProvider, apiProvider);
  }

  public static StudentClassPresenter newInstance() {
    return new StudentClassPresenter();
  }
}
