/*
 * Gives an already created DynamicPublishActivity its presenter. injectMembers asks the stored
 * provider for a presenter on every call and writes it through the base MVP activity's injector,
 * so one injector can serve many activity instances.
 */
package com.veldavio.studyinnicesch.ui.student;

import com.veldavio.base.ui.activity.BaseMvpActivity_MembersInjector;
import com.veldavio.studyinnicesch.presenter.DynamicPublishActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicPublishActivity_MembersInjector implements MembersInjector<DynamicPublishActivity> {
  private final Provider<DynamicPublishActivityPresenter> mPresenterProvider;

  public DynamicPublishActivity_MembersInjector(
      Provider<DynamicPublishActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DynamicPublishActivity> create(
      Provider<DynamicPublishActivityPresenter> mPresenterProvider) {
    return new DynamicPublishActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DynamicPublishActivity instance) {
    // This is the same injection call the factory makes after constructing an activity itself.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
