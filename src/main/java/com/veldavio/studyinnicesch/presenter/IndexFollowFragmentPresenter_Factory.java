/*
 * Returns a new IndexFollowFragmentPresenter on each get call, built with its no-argument
 * constructor and then given a Context through the base presenter's injector and an
 * IndexServiceImpl through IndexFollowFragmentPresenter_MembersInjector.injectIndexServiceImpl.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IndexFollowFragmentPresenter_Factory
    implements Factory<IndexFollowFragmentPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<IndexServiceImpl> indexServiceImplProvider;

  public IndexFollowFragmentPresenter_Factory(
      Provider<Context> contextProvider, Provider<IndexServiceImpl> indexServiceImplProvider) {
    this.contextProvider = contextProvider;
    this.indexServiceImplProvider = indexServiceImplProvider;
  }

  @Override
  public IndexFollowFragmentPresenter get() {
    // The presenter has no context or service yet; both are set below before it is returned.
    IndexFollowFragmentPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    IndexFollowFragmentPresenter_MembersInjector.injectIndexServiceImpl(
        instance, indexServiceImplProvider.get());
    return instance;
  }

  /**
   * Wraps the two providers; nothing is fetched until get runs.
   */
  public static IndexFollowFragmentPresenter_Factory create(
      Provider<Context> contextProvider, Provider<IndexServiceImpl> indexServiceImplProvider) {
    return new IndexFollowFragmentPresenter_Factory(contextProvider, indexServiceImplProvider);
  }

  /**
   * Construction only; callers using this directly get a presenter with no context or service set.
   */
  public static IndexFollowFragmentPresenter newInstance() {
    return new IndexFollowFragmentPresenter();
  }
}
