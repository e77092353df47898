/*
 * Completes a DynamicActivityPresenter that was constructed elsewhere by writing its Context and
 * IndexServiceImpl fields, per Dagger's MembersInjector interface. The constructor and create only
 * store the providers. injectMembers reads each provider once and assigns the results in order,
 * with the Context going through the base presenter's injector first. The static setter is the
 * same one the matching factory calls after construction.
 */
package com.veldavio.studyinnicesch.presenter;

import android.content.Context;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicActivityPresenter_MembersInjector implements MembersInjector<DynamicActivityPresenter> {
    private final Provider<Context> contextProvider;
    private final Provider<IndexServiceImpl> indexServiceImplProvider;

    public DynamicActivityPresenter_MembersInjector(Provider<Context> contextProvider, Provider<IndexServiceImpl> indexServiceImplProvider) {
        this.contextProvider = contextProvider;
        this.indexServiceImplProvider = indexServiceImplProvider;
    }

    public static MembersInjector<DynamicActivityPresenter> create(Provider<Context> contextProvider, Provider<IndexServiceImpl> indexServiceImplProvider) {
        return new DynamicActivityPresenter_MembersInjector(contextProvider, indexServiceImplProvider);
    }

    @Override
    public void injectMembers(DynamicActivityPresenter instance) {
        BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
        injectIndexServiceImpl(instance, indexServiceImplProvider.get());
    }

    /**
     * Overwrites any value the field already held.
     */
    public static void injectIndexServiceImpl(DynamicActivityPresenter instance, IndexServiceImpl indexServiceImpl) {
        instance.indexServiceImpl = indexServiceImpl;
    }
}
