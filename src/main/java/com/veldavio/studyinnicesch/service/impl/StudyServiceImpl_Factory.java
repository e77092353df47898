/*
 * Produces StudyServiceImpl instances. get creates one with the no-argument constructor, then
 * places a StudyRepository from the provider into its repository field through
 * StudyServiceImpl_MembersInjector.
 */
package com.veldavio.studyinnicesch.service.impl;

import com.veldavio.studyinnicesch.data.repository.StudyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudyServiceImpl_Factory implements Factory<StudyServiceImpl> {
  private final Provider<StudyRepository> repositoryProvider;

  public StudyServiceImpl_Factory(Provider<StudyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StudyServiceImpl get() {
    // A new service is built on every get, and the repository provider is queried each time.
    StudyServiceImpl instance = newInstance();
    StudyServiceImpl_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static StudyServiceImpl_Factory create(Provider<StudyRepository> repositoryProvider) {
    return new StudyServiceImpl_Factory(repositoryProvider);
  }

  public static StudyServiceImpl newInstance() {
    return new StudyServiceImpl();
  }
}
