/*
 * Produces MsgServiceImpl instances. get constructs one through newInstance, then stores a
 * MsgRepository from the provider in its repository field via MsgServiceImpl_MembersInjector.
 */
package com.veldavio.studyinnicesch.service.impl;

import com.veldavio.studyinnicesch.data.repository.MsgRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MsgServiceImpl_Factory implements Factory<MsgServiceImpl> {
  private final Provider<MsgRepository> repositoryProvider;

  public MsgServiceImpl_Factory(Provider<MsgRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MsgServiceImpl get() {
    // Each call yields a separate service object and a fresh provider lookup.
    MsgServiceImpl instance = newInstance();
    MsgServiceImpl_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static MsgServiceImpl_Factory create(Provider<MsgRepository> repositoryProvider) {
    return new MsgServiceImpl_Factory(repositoryProvider);
  }

  public static MsgServiceImpl newInstance() {
    return new MsgServiceImpl();
  }
}
