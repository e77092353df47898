/*
 * Fills the injectable fields of an existing PreferentialClassActivityPresenter through Dagger's
 * MembersInjector interface. injectMembers takes one value from each stored provider and sets the
 * Context through the shared base-presenter injector before it sets the IndexServiceImpl field.
 * The static injectIndexServiceImpl lets other code set that one field on its own.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreferentialClassActivityPresenter_MembersInjector implements MembersInjector<PreferentialClassActivityPresenter> {
    private final Provider<Context> contextProvider;
    private final Provider<IndexServiceImpl> indexServiceImplProvider;

    public PreferentialClassActivityPresenter_MembersInjector(Provider<Context> contextProvider, Provider<IndexServiceImpl> indexServiceImplProvider) {
        this.contextProvider = contextProvider;
        this.indexServiceImplProvider = indexServiceImplProvider;
    }

    public static MembersInjector<PreferentialClassActivityPresenter> create(Provider<Context> contextProvider, Provider<IndexServiceImpl> indexServiceImplProvider) {
        return new PreferentialClassActivityPresenter_MembersInjector(contextProvider, indexServiceImplProvider);
    }

    @Override
    public void injectMembers(PreferentialClassActivityPresenter instance) {
        // The providers are queried here rather than in the constructor, so each injectMembers
        // call asks both of them once.
        BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
        injectIndexServiceImpl(instance, indexServiceImplProvider.get());
    }

    public static void injectIndexServiceImpl(PreferentialClassActivityPresenter instance, IndexServiceImpl indexServiceImpl) {
        // This is a direct field write, so the field must stay visible to this package, and a null
        // instance throws NullPointerException.
        instance.indexServiceImpl = indexServiceImpl;
    }
}
