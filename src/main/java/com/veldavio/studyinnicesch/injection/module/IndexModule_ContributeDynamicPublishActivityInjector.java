/*
 * Declares how DynamicPublishActivity is injected: a per-injection subcomponent whose factory is
 * published in the class-keyed injector map.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.student.DynamicPublishActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Any component including this module becomes the subcomponent's parent and shares its bindings
 * with it.
 */
@dagger.Module(subcomponents = IndexModule_ContributeDynamicPublishActivityInjector.DynamicPublishActivitySubcomponent.class)
public abstract class IndexModule_ContributeDynamicPublishActivityInjector {
    private IndexModule_ContributeDynamicPublishActivityInjector() {
    }

    /**
     * Only a map entry results; the lookup fails for DynamicPublishActivity if this module is left
     * out of the component.
     */
    @Binds
    @IntoMap
    @ClassKey(DynamicPublishActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DynamicPublishActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface DynamicPublishActivitySubcomponent extends AndroidInjector<DynamicPublishActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DynamicPublishActivity> {
        }
    }
}
