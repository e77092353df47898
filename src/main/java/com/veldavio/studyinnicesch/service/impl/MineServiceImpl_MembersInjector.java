/*
 * Injects a MineRepository into the repository field of a MineServiceImpl that already exists.
 * injectMembers resolves the provider once per call; the static injectRepository is the same write
 * that MineServiceImpl_Factory performs.
 */
package com.veldavio.studyinnicesch.service.impl;

import com.veldavio.studyinnicesch.data.repository.MineRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineServiceImpl_MembersInjector implements MembersInjector<MineServiceImpl> {
  private final Provider<MineRepository> repositoryProvider;

  public MineServiceImpl_MembersInjector(Provider<MineRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<MineServiceImpl> create(
      Provider<MineRepository> repositoryProvider) {
    return new MineServiceImpl_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(MineServiceImpl instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * The field is replaced unconditionally, with no null check on the argument.
   */
  public static void injectRepository(MineServiceImpl instance, MineRepository repository) {
    instance.repository = repository;
  }
}
