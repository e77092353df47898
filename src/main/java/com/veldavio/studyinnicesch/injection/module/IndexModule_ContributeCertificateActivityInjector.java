/*
 * Supplies the dagger.android setup that injects CertificateActivity through a subcomponent built
 * fresh for each injection.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.CertificateActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent on the module attaches it to whichever component includes this
 * module.
 */
@dagger.Module(subcomponents = IndexModule_ContributeCertificateActivityInjector.CertificateActivitySubcomponent.class)
public abstract class IndexModule_ContributeCertificateActivityInjector {
    private IndexModule_ContributeCertificateActivityInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(CertificateActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CertificateActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface CertificateActivitySubcomponent extends AndroidInjector<CertificateActivity> {
        /**
         * The inherited create binds the passed activity into the graph, so its bindings can
         * depend on CertificateActivity.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CertificateActivity> {
        }
    }
}
