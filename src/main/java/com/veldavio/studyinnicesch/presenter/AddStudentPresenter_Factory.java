/*
 * Supplies fully wired AddStudentPresenter objects: each get() builds a new presenter, sets its
 * inherited context, then stores a MineServiceImpl in its mineServiceImpl field via
 * AddStudentPresenter_MembersInjector.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddStudentPresenter_Factory implements Factory<AddStudentPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<MineServiceImpl> mineServiceImplProvider;

  public AddStudentPresenter_Factory(
      Provider<Context> contextProvider, Provider<MineServiceImpl> mineServiceImplProvider) {
    this.contextProvider = contextProvider;
    this.mineServiceImplProvider = mineServiceImplProvider;
  }

  /**
   * Both providers are read during this call rather than when the factory is constructed. A
   * provider that throws therefore fails here, and the half-filled presenter is never returned.
   */
  @Override
  public AddStudentPresenter get() {
    AddStudentPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    AddStudentPresenter_MembersInjector.injectMineServiceImpl(
        instance, mineServiceImplProvider.get());
    return instance;
  }

  /**
   * Only wraps the two providers; nothing is resolved until get().
   */
  public static AddStudentPresenter_Factory create(
      Provider<Context> contextProvider, Provider<MineServiceImpl> mineServiceImplProvider) {
    return new AddStudentPresenter_Factory(contextProvider, mineServiceImplProvider);
  }

  public static AddStudentPresenter newInstance() {
    return new AddStudentPresenter();
  }
}
