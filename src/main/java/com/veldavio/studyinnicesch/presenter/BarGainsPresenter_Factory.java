/*
 * Builds BarGainsPresenter objects for Dagger. get() constructs a presenter with no arguments,
 * then sets three fields from the stored providers: the base presenter's Context, the api field
 * with a StudyServiceImpl, and the indexServiceImpl field with an IndexServiceImpl. The two
 * service setters come from BarGainsPresenter_MembersInjector.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BarGainsPresenter_Factory implements Factory<BarGainsPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<StudyServiceImpl> apiProvider;

  private final Provider<IndexServiceImpl> indexServiceImplProvider;

  public BarGainsPresenter_Factory(Provider<Context> contextProvider,
      Provider<StudyServiceImpl> apiProvider, Provider<IndexServiceImpl> indexServiceImplProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.indexServiceImplProvider = indexServiceImplProvider;
  }

  @Override
  public BarGainsPresenter get() {
    BarGainsPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    BarGainsPresenter_MembersInjector.injectApi(instance, apiProvider.get());
    BarGainsPresenter_MembersInjector.injectIndexServiceImpl(instance, indexServiceImplProvider.get());
    return instance;
  }

  public static BarGainsPresenter_Factory create(Provider<Context> contextProvider,
      Provider<StudyServiceImpl> apiProvider,
      Provider<IndexServiceImpl> indexServiceImplProvider) {
    return new BarGainsPresenter_Factory(contextProvider, apiProvider, indexServiceImplProvider);
  }

  /**
   * Leaves all injected fields unset.
   */
  public static BarGainsPresenter newInstance() {
    return new BarGainsPresenter();
  }
}
