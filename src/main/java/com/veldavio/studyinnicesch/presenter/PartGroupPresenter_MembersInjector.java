/*
 * Sets the Context and StudyServiceImpl dependencies on a PartGroupPresenter built elsewhere,
 * asking each provider for a value on every injectMembers call.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PartGroupPresenter_MembersInjector implements MembersInjector<PartGroupPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<StudyServiceImpl> apiProvider;

  public PartGroupPresenter_MembersInjector(
      Provider<Context> contextProvider, Provider<StudyServiceImpl> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<PartGroupPresenter> create(
      Provider<Context> contextProvider, Provider<StudyServiceImpl> apiProvider) {
    return new PartGroupPresenter_MembersInjector(contextProvider, apiProvider);
  }

  @Override
  public void injectMembers(PartGroupPresenter instance) {
    // Same order as PartGroupPresenter_Factory.get: the inherited Context first, then api.
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectApi(instance, apiProvider.get());
  }

  /**
   * Also called by PartGroupPresenter_Factory; it assigns the value as passed, null included, to
   * the package-visible api field.
   */
  public static void injectApi(PartGroupPresenter instance, StudyServiceImpl api) {
    instance.api = api;
  }
}
