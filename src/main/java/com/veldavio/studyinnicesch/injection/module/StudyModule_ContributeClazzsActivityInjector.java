/*
 * Registers ClazzsActivity for member injection: a subcomponent is declared for it and its factory
 * is bound into the injector map under ClazzsActivity.class.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.student.ClazzsActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = StudyModule_ContributeClazzsActivityInjector.ClazzsActivitySubcomponent.class)
public abstract class StudyModule_ContributeClazzsActivityInjector {
    private StudyModule_ContributeClazzsActivityInjector() {
    }

    /**
     * The wildcard value type lets factories for different classes share one map.
     */
    @Binds
    @IntoMap
    @ClassKey(ClazzsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ClazzsActivitySubcomponent.Factory builder);

    /**
     * ActivityScope objects live as long as this subcomponent instance, one per injected activity.
     */
    @ActivityScope
    @Subcomponent
    public interface ClazzsActivitySubcomponent extends AndroidInjector<ClazzsActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ClazzsActivity> {
        }
    }
}
