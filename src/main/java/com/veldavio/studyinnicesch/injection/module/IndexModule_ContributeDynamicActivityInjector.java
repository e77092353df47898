/*
 * Connects DynamicActivity to dagger.android by binding a dedicated subcomponent's factory under
 * that activity's class.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.student.DynamicActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = IndexModule_ContributeDynamicActivityInjector.DynamicActivitySubcomponent.class)
public abstract class IndexModule_ContributeDynamicActivityInjector {
    private IndexModule_ContributeDynamicActivityInjector() {
    }

    /**
     * The wildcard return type lets factories for different classes share one map value type.
     */
    @Binds
    @IntoMap
    @ClassKey(DynamicActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DynamicActivitySubcomponent.Factory builder);

    /**
     * Scoped instances here last as long as this subcomponent, which is created anew on every
     * injection.
     */
    @ActivityScope
    @Subcomponent
    public interface DynamicActivitySubcomponent extends AndroidInjector<DynamicActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DynamicActivity> {
        }
    }
}
