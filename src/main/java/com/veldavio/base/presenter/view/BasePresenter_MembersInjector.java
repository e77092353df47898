/*
 * Sets the Context field of a BasePresenter for Dagger. Each injectMembers call pulls one Context
 * from the provider and hands it to the static injectContext, which a component may also call
 * directly. The write relies on the field not being private, since both classes share this
 * package.
 */
package com.veldavio.base.presenter.view;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePresenter_MembersInjector<T extends BaseView>
    implements MembersInjector<BasePresenter<T>> {
  private final Provider<Context> contextProvider;

  public BasePresenter_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static <T extends BaseView> MembersInjector<BasePresenter<T>> create(
      Provider<Context> contextProvider) {
    return new BasePresenter_MembersInjector<T>(contextProvider);
  }

  @Override
  public void injectMembers(BasePresenter<T> instance) {
    injectContext(instance, contextProvider.get());
  }

  public static <T extends BaseView> void injectContext(BasePresenter<T> instance,
      Context context) {
    instance.context = context;
  }
}
