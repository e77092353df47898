/*
 * Wires AboutWorkActivity into member injection: its subcomponent factory is published in the
 * class-keyed map, and each injection builds a fresh subcomponent.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.student.AboutWorkActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = StudyModule_ContributeAboutWorkActivityInjector.AboutWorkActivitySubcomponent.class)
public abstract class StudyModule_ContributeAboutWorkActivityInjector {
    private StudyModule_ContributeAboutWorkActivityInjector() {
    }

    /**
     * Binds the generated factory implementation to the map's value type without extra code.
     */
    @Binds
    @IntoMap
    @ClassKey(AboutWorkActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AboutWorkActivitySubcomponent.Factory builder);

    /**
     * ActivityScope ties scoped objects to that fresh subcomponent, so each activity gets its own.
     */
    @ActivityScope
    @Subcomponent
    public interface AboutWorkActivitySubcomponent extends AndroidInjector<AboutWorkActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AboutWorkActivity> {
        }
    }
}
