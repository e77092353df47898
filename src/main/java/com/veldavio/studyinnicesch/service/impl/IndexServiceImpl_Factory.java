/*
 * Produces IndexServiceImpl instances. get builds one with the no-argument constructor, then fills
 * its repository field with an IndexRepository from the provider, using
 * IndexServiceImpl_MembersInjector.
 */
package com.veldavio.studyinnicesch.service.impl;

import com.veldavio.studyinnicesch.data.repository.IndexRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IndexServiceImpl_Factory implements Factory<IndexServiceImpl> {
  private final Provider<IndexRepository> repositoryProvider;

  public IndexServiceImpl_Factory(Provider<IndexRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IndexServiceImpl get() {
    // A fresh service is made on every get; the repository is fetched from its provider each time.
    IndexServiceImpl instance = newInstance();
    IndexServiceImpl_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static IndexServiceImpl_Factory create(Provider<IndexRepository> repositoryProvider) {
    return new IndexServiceImpl_Factory(repositoryProvider);
  }

  public static IndexServiceImpl newInstance() {
    return new IndexServiceImpl();
  }
}
