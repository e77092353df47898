/*
 * Builds a DynamicPublishActivity and fills in its presenter as a Dagger factory. The constructor
 * stores a presenter provider, and each get() call makes a fresh activity with the no-argument
 * constructor. It then hands that activity a presenter from the provider through the base MVP
 * activity's injector.
 */
package com.veldavio.studyinnicesch.ui.student;

import com.veldavio.base.ui.activity.BaseMvpActivity_MembersInjector;
import com.veldavio.studyinnicesch.presenter.DynamicPublishActivityPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicPublishActivity_Factory implements Factory<DynamicPublishActivity> {
  private final Provider<DynamicPublishActivityPresenter> mPresenterProvider;

  public DynamicPublishActivity_Factory(
      Provider<DynamicPublishActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public DynamicPublishActivity get() {
    // newInstance alone sets no presenter, which is why get() injects one straight after creating
    // the activity.
    DynamicPublishActivity instance = newInstance();
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    return instance;
  }

  public static DynamicPublishActivity_Factory create(
      Provider<DynamicPublishActivityPresenter> mPresenterProvider) {
    return new DynamicPublishActivity_Factory(mPresenterProvider);
  }

  public static DynamicPublishActivity newInstance() {
    return new DynamicPublishActivity();
  }
}
