/*
 * Sets up injection of PreferentialClassActivity: a dedicated subcomponent does the work, and its
 * factory is filed in the class-keyed map dagger.android reads.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.student.PreferentialClassActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent attaches to whichever component installs this module and inherits that
 * component's bindings.
 */
@dagger.Module(subcomponents = IndexModule_ContributePreferentialClassActivityInjector.PreferentialClassActivitySubcomponent.class)
public abstract class IndexModule_ContributePreferentialClassActivityInjector {
    private IndexModule_ContributePreferentialClassActivityInjector() {
    }

    /**
     * Only the exact class matches; a second binding with this key fails the build.
     */
    @Binds
    @IntoMap
    @ClassKey(PreferentialClassActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PreferentialClassActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface PreferentialClassActivitySubcomponent extends AndroidInjector<PreferentialClassActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PreferentialClassActivity> {
        }
    }
}
