/*
 * Registers a per-instance injector for BrandListActivity so dagger.android can resolve it by the
 * activity's runtime class.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.student.BrandListActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponents attribute makes any component that installs this module the parent, so the
 * subcomponent sees that parent's bindings.
 */
@dagger.Module(subcomponents = IndexModule_ContributeBrandListActivityInjector.BrandListActivitySubcomponent.class)
public abstract class IndexModule_ContributeBrandListActivityInjector {
    /**
     * Only abstract bindings live here, so no instance is ever needed.
     */
    private IndexModule_ContributeBrandListActivityInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(BrandListActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BrandListActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface BrandListActivitySubcomponent extends AndroidInjector<BrandListActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BrandListActivity> {
        }
    }
}
