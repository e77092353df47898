/*
 * Sets the repository field of an IndexServiceImpl that already exists. injectMembers fetches an
 * IndexRepository from the provider, and injectRepository does the field write used by both this
 * class and IndexServiceImpl_Factory.
 */
package com.veldavio.studyinnicesch.service.impl;

import com.veldavio.studyinnicesch.data.repository.IndexRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IndexServiceImpl_MembersInjector implements MembersInjector<IndexServiceImpl> {
  private final Provider<IndexRepository> repositoryProvider;

  public IndexServiceImpl_MembersInjector(Provider<IndexRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<IndexServiceImpl> create(
      Provider<IndexRepository> repositoryProvider) {
    return new IndexServiceImpl_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(IndexServiceImpl instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Overwrites the field unconditionally; a null repository is stored as null.
   */
  public static void injectRepository(IndexServiceImpl instance, IndexRepository repository) {
    instance.repository = repository;
  }
}
