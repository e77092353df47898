/*
 * Completes a BarGainsPresenter that has already been constructed. injectMembers asks each of its
 * three providers for a value, passes the Context to BasePresenter_MembersInjector.injectContext,
 * and then writes the StudyServiceImpl into api and the IndexServiceImpl into indexServiceImpl.
 * The static setters let other code assign one field without holding an injector.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BarGainsPresenter_MembersInjector implements MembersInjector<BarGainsPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<StudyServiceImpl> apiProvider;

  private final Provider<IndexServiceImpl> indexServiceImplProvider;

  public BarGainsPresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<StudyServiceImpl> apiProvider,
      Provider<IndexServiceImpl> indexServiceImplProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.indexServiceImplProvider = indexServiceImplProvider;
  }

  public static MembersInjector<BarGainsPresenter> create(
      Provider<Context> contextProvider,
      Provider<StudyServiceImpl> apiProvider,
      Provider<IndexServiceImpl> indexServiceImplProvider) {
    return new BarGainsPresenter_MembersInjector(
        contextProvider, apiProvider, indexServiceImplProvider);
  }

  @Override
  public void injectMembers(BarGainsPresenter instance) {
    // The providers are asked again on every call, so injecting the same presenter twice
    // overwrites api and indexServiceImpl with whatever the providers return at that moment.
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectApi(instance, apiProvider.get());
    injectIndexServiceImpl(instance, indexServiceImplProvider.get());
  }

  public static void injectApi(BarGainsPresenter instance, StudyServiceImpl api) {
    // This direct write works only because api is visible inside this package.
    instance.api = api;
  }

  public static void injectIndexServiceImpl(
      BarGainsPresenter instance, IndexServiceImpl indexServiceImpl) {
    instance.indexServiceImpl = indexServiceImpl;
  }
}
