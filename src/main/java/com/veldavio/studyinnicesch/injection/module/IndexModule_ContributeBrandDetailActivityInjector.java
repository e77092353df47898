/*
 * Lets dagger.android inject BrandDetailActivity by pairing that class with the factory of a
 * subcomponent dedicated to it.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.student.BrandDetailActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = IndexModule_ContributeBrandDetailActivityInjector.BrandDetailActivitySubcomponent.class)
public abstract class IndexModule_ContributeBrandDetailActivityInjector {
    private IndexModule_ContributeBrandDetailActivityInjector() {
    }

    /**
     * Adds the factory to the class-keyed injector map; another binding for the same class key
     * fails the build as a duplicate map key.
     */
    @Binds
    @IntoMap
    @ClassKey(BrandDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BrandDetailActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface BrandDetailActivitySubcomponent extends AndroidInjector<BrandDetailActivity> {
        /**
         * Each create call gets the activity itself and returns a new subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BrandDetailActivity> {
        }
    }
}
