/*
 * Assigns the Context and the mine service to a SearchAddressActivityPresenter that was
 * constructed elsewhere. Each injectMembers call takes one value from each provider and writes
 * them in the same order as SearchAddressActivityPresenter_Factory.get(), which reuses the static
 * injectMineServiceImpl below for its field write.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchAddressActivityPresenter_MembersInjector implements MembersInjector<SearchAddressActivityPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<MineServiceImpl> mineServiceImplProvider;

  public SearchAddressActivityPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<MineServiceImpl> mineServiceImplProvider) {
    this.contextProvider = contextProvider;
    this.mineServiceImplProvider = mineServiceImplProvider;
  }

  public static MembersInjector<SearchAddressActivityPresenter> create(
      Provider<Context> contextProvider, Provider<MineServiceImpl> mineServiceImplProvider) {
    return new SearchAddressActivityPresenter_MembersInjector(contextProvider, mineServiceImplProvider);
  }

  @Override
  public void injectMembers(SearchAddressActivityPresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectMineServiceImpl(instance, mineServiceImplProvider.get());
  }

  /**
   * Assigns mineServiceImpl directly, so that field cannot be private; the argument is not
   * checked, so null is stored as given.
   */
  public static void injectMineServiceImpl(SearchAddressActivityPresenter instance,
      MineServiceImpl mineServiceImpl) {
    instance.mineServiceImpl = mineServiceImpl;
  }
}
