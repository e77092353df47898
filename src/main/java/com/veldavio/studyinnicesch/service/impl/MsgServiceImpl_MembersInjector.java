/*
 * Sets the repository field of an existing MsgServiceImpl. injectMembers takes one MsgRepository
 * from the provider per call and hands it to injectRepository, which MsgServiceImpl_Factory also
 * uses.
 */
package com.veldavio.studyinnicesch.service.impl;

import com.veldavio.studyinnicesch.data.repository.MsgRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgServiceImpl_MembersInjector implements MembersInjector<MsgServiceImpl> {
  private final Provider<MsgRepository> repositoryProvider;

  public MsgServiceImpl_MembersInjector(Provider<MsgRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<MsgServiceImpl> create(
      Provider<MsgRepository> repositoryProvider) {
    return new MsgServiceImpl_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(MsgServiceImpl instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * This is a direct assignment: any earlier repository is replaced, and null is accepted.
   */
  public static void injectRepository(MsgServiceImpl instance, MsgRepository repository) {
    instance.repository = repository;
  }
}
