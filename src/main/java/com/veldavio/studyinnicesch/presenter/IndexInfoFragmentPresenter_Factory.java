/*
 * Produces IndexInfoFragmentPresenter instances for Dagger by creating one with its no-argument
 * constructor. It then wires the context through the base presenter's injector and the index
 * service through the static setter of IndexInfoFragmentPresenter_MembersInjector. The providers
 * are only stored at construction and are resolved inside get.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IndexInfoFragmentPresenter_Factory
    implements Factory<IndexInfoFragmentPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<IndexServiceImpl> indexServiceImplProvider;

  public IndexInfoFragmentPresenter_Factory(
      Provider<Context> contextProvider, Provider<IndexServiceImpl> indexServiceImplProvider) {
    this.contextProvider = contextProvider;
    this.indexServiceImplProvider = indexServiceImplProvider;
  }

  /**
   * Every call builds a separate presenter and calls each provider once, context first.
   */
  @Override
  public IndexInfoFragmentPresenter get() {
    IndexInfoFragmentPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    IndexInfoFragmentPresenter_MembersInjector.injectIndexServiceImpl(
        instance, indexServiceImplProvider.get());
    return instance;
  }

  public static IndexInfoFragmentPresenter_Factory create(
      Provider<Context> contextProvider, Provider<IndexServiceImpl> indexServiceImplProvider) {
    return new IndexInfoFragmentPresenter_Factory(contextProvider, indexServiceImplProvider);
  }

  /**
   * Returns a presenter whose injected fields are still unset.
   */
  public static IndexInfoFragmentPresenter newInstance() {
    return new IndexInfoFragmentPresenter();
  }
}
