/*
 * Populates an existing SchoolCategoryActivityPresenter with a Context, a MineServiceImpl and an
 * IndexServiceImpl. The providers are retained at construction and read only inside injectMembers,
 * once each per call. The context goes to BasePresenter_MembersInjector.injectContext, and the two
 * services are stored by the static inject methods. SchoolCategoryActivityPresenter_Factory also
 * calls those methods after building a presenter.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SchoolCategoryActivityPresenter_MembersInjector implements MembersInjector<SchoolCategoryActivityPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<MineServiceImpl> mineServiceImplProvider;

  private final Provider<IndexServiceImpl> indexServiceImplProvider;

  public SchoolCategoryActivityPresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<MineServiceImpl> mineServiceImplProvider,
      Provider<IndexServiceImpl> indexServiceImplProvider) {
    this.contextProvider = contextProvider;
    this.mineServiceImplProvider = mineServiceImplProvider;
    this.indexServiceImplProvider = indexServiceImplProvider;
  }

  public static MembersInjector<SchoolCategoryActivityPresenter> create(
      Provider<Context> contextProvider,
      Provider<MineServiceImpl> mineServiceImplProvider,
      Provider<IndexServiceImpl> indexServiceImplProvider) {
    return new SchoolCategoryActivityPresenter_MembersInjector(contextProvider, mineServiceImplProvider, indexServiceImplProvider);
  }

  @Override
  public void injectMembers(SchoolCategoryActivityPresenter instance) {
    // Calling injectMembers again on the same presenter reads every provider anew and overwrites
    // both service fields.
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectMineServiceImpl(instance, mineServiceImplProvider.get());
    injectIndexServiceImpl(instance, indexServiceImplProvider.get());
  }

  /**
   * Direct assignment to mineServiceImpl, so the field must be reachable from this package; the
   * value is stored as given.
   */
  public static void injectMineServiceImpl(SchoolCategoryActivityPresenter instance,
      MineServiceImpl mineServiceImpl) {
    instance.mineServiceImpl = mineServiceImpl;
  }

  /**
   * Same pattern for indexServiceImpl, which is set after the mine service in both injectMembers
   * and the factory.
   */
  public static void injectIndexServiceImpl(SchoolCategoryActivityPresenter instance,
      IndexServiceImpl indexServiceImpl) {
    instance.indexServiceImpl = indexServiceImpl;
  }
}
