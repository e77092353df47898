/*
 * Gives MainTeacherActivity its own injecting subcomponent and places that subcomponent's factory
 * in the class-keyed injector map.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.teacher.MainTeacherActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = IndexModule_ContributeMainTeacherActivityInjector.MainTeacherActivitySubcomponent.class)
public abstract class IndexModule_ContributeMainTeacherActivityInjector {
    private IndexModule_ContributeMainTeacherActivityInjector() {
    }

    /**
     * The key matches the exact runtime class, so a subclass of MainTeacherActivity would not find
     * this entry.
     */
    @Binds
    @IntoMap
    @ClassKey(MainTeacherActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainTeacherActivitySubcomponent.Factory builder);

    /**
     * Lists no modules; apart from the activity, its bindings all come from the parent component.
     */
    @ActivityScope
    @Subcomponent
    public interface MainTeacherActivitySubcomponent extends AndroidInjector<MainTeacherActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MainTeacherActivity> {
        }
    }
}
