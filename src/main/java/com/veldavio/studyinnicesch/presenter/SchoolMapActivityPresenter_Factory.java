/*
 * Creates SchoolMapActivityPresenter instances on demand. get() builds one with the no-argument
 * constructor, sets its Context through the base presenter's injector and then sets its index
 * service through SchoolMapActivityPresenter_MembersInjector.injectIndexServiceImpl. The
 * constructor and create() only keep the two providers, and each get() call asks each of them for
 * one value and returns a new presenter.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchoolMapActivityPresenter_Factory implements Factory<SchoolMapActivityPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<IndexServiceImpl> indexServiceImplProvider;

  public SchoolMapActivityPresenter_Factory(Provider<Context> contextProvider,
      Provider<IndexServiceImpl> indexServiceImplProvider) {
    this.contextProvider = contextProvider;
    this.indexServiceImplProvider = indexServiceImplProvider;
  }

  /**
   * If the context provider throws, the index service is never requested and no presenter is
   * returned.
   */
  @Override
  public SchoolMapActivityPresenter get() {
    SchoolMapActivityPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    SchoolMapActivityPresenter_MembersInjector.injectIndexServiceImpl(instance, indexServiceImplProvider.get());
    return instance;
  }

  public static SchoolMapActivityPresenter_Factory create(Provider<Context> contextProvider,
      Provider<IndexServiceImpl> indexServiceImplProvider) {
    return new SchoolMapActivityPresenter_Factory(contextProvider, indexServiceImplProvider);
  }

  public static SchoolMapActivityPresenter newInstance() {
    return new SchoolMapActivityPresenter();
  }
}
