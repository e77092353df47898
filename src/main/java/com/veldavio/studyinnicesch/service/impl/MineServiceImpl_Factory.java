/*
 * Produces MineServiceImpl instances. get constructs one through newInstance, then writes a
 * MineRepository from the provider into its repository field through
 * MineServiceImpl_MembersInjector.
 */
package com.veldavio.studyinnicesch.service.impl;

import com.veldavio.studyinnicesch.data.repository.MineRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineServiceImpl_Factory implements Factory<MineServiceImpl> {
  private final Provider<MineRepository> repositoryProvider;

  public MineServiceImpl_Factory(Provider<MineRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MineServiceImpl get() {
    // No caching here: each get returns a new service and calls the repository provider again.
    MineServiceImpl instance = newInstance();
    MineServiceImpl_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static MineServiceImpl_Factory create(Provider<MineRepository> repositoryProvider) {
    return new MineServiceImpl_Factory(repositoryProvider);
  }

  public static MineServiceImpl newInstance() {
    return new MineServiceImpl();
  }
}
