/*
 * Produces a fully wired SearchAddressActivityPresenter from two providers. get() constructs it,
 * sets its Context through the base presenter's injector and then sets its mine service through
 * SearchAddressActivityPresenter_MembersInjector.injectMineServiceImpl. Storing the providers in
 * the constructor or create() has no side effect, and values are fetched only inside get(), one
 * from each provider per call.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchAddressActivityPresenter_Factory implements Factory<SearchAddressActivityPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<MineServiceImpl> mineServiceImplProvider;

  public SearchAddressActivityPresenter_Factory(Provider<Context> contextProvider,
      Provider<MineServiceImpl> mineServiceImplProvider) {
    this.contextProvider = contextProvider;
    this.mineServiceImplProvider = mineServiceImplProvider;
  }

  @Override
  public SearchAddressActivityPresenter get() {
    SearchAddressActivityPresenter instance = newInstance();
    // The Context goes in first, then the mine service, so a failure in the context provider stops
    // the build before the mine service is requested.
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    SearchAddressActivityPresenter_MembersInjector.injectMineServiceImpl(instance, mineServiceImplProvider.get());
    return instance;
  }

  public static SearchAddressActivityPresenter_Factory create(Provider<Context> contextProvider,
      Provider<MineServiceImpl> mineServiceImplProvider) {
    return new SearchAddressActivityPresenter_Factory(contextProvider, mineServiceImplProvider);
  }

  public static SearchAddressActivityPresenter newInstance() {
    return new SearchAddressActivityPresenter();
  }
}
