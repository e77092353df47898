/*
 * Builds a new SchoolDetailActivityPresenter on every get call and equips it with a Context, an
 * IndexServiceImpl and a MineServiceImpl. The constructor and create just hold the providers. get
 * constructs the object through newInstance and gives the context to
 * BasePresenter_MembersInjector.injectContext. It then stores the index and mine services through
 * the static methods of SchoolDetailActivityPresenter_MembersInjector.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchoolDetailActivityPresenter_Factory implements Factory<SchoolDetailActivityPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<IndexServiceImpl> indexServiceImplProvider;

  private final Provider<MineServiceImpl> mineServiceImplProvider;

  /**
   * Parameters run context, index service, mine service, the reverse service order of
   * SchoolCategoryActivityPresenter_Factory; create forwards them unchanged.
   */
  public SchoolDetailActivityPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<IndexServiceImpl> indexServiceImplProvider,
      Provider<MineServiceImpl> mineServiceImplProvider) {
    this.contextProvider = contextProvider;
    this.indexServiceImplProvider = indexServiceImplProvider;
    this.mineServiceImplProvider = mineServiceImplProvider;
  }

  @Override
  public SchoolDetailActivityPresenter get() {
    SchoolDetailActivityPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // The index service is set before the mine service, matching injectMembers in the companion
    // injector, and each provider is read once per call.
    SchoolDetailActivityPresenter_MembersInjector.injectIndexServiceImpl(instance, indexServiceImplProvider.get());
    SchoolDetailActivityPresenter_MembersInjector.injectMineServiceImpl(instance, mineServiceImplProvider.get());
    return instance;
  }

  public static SchoolDetailActivityPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<IndexServiceImpl> indexServiceImplProvider,
      Provider<MineServiceImpl> mineServiceImplProvider) {
    return new SchoolDetailActivityPresenter_Factory(contextProvider, indexServiceImplProvider, mineServiceImplProvider);
  }

  public static SchoolDetailActivityPresenter newInstance() {
    return new SchoolDetailActivityPresenter();
  }
}
