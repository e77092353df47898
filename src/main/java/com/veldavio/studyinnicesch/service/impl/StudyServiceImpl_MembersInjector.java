/*
 * Injects a StudyRepository into the repository field of a StudyServiceImpl that already exists.
 * injectMembers resolves the provider once per call. StudyServiceImpl_Factory uses
 * injectRepository for the same field write right after construction.
 */
package com.veldavio.studyinnicesch.service.impl;

import com.veldavio.studyinnicesch.data.repository.StudyRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyServiceImpl_MembersInjector implements MembersInjector<StudyServiceImpl> {
  private final Provider<StudyRepository> repositoryProvider;

  public StudyServiceImpl_MembersInjector(Provider<StudyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<StudyServiceImpl> create(
      Provider<StudyRepository> repositoryProvider) {
    return new StudyServiceImpl_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(StudyServiceImpl instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Overwrites the field with no null check, so a repeated call simply swaps in the new
   * repository.
   */
  public static void injectRepository(StudyServiceImpl instance, StudyRepository repository) {
    instance.repository = repository;
  }
}
