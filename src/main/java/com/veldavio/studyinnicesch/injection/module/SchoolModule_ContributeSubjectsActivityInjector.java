/*
 * Connects SubjectsActivity to the Dagger graph: the nested subcomponent injects one activity
 * instance, and the module lists it so the parent component generates it.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.teacher.SubjectsActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Abstract because it only holds binding declarations.
 */
@dagger.Module(subcomponents = SchoolModule_ContributeSubjectsActivityInjector.SubjectsActivitySubcomponent.class)
public abstract class SchoolModule_ContributeSubjectsActivityInjector {
    private SchoolModule_ContributeSubjectsActivityInjector() {
    }

    /**
     * The parameter type names the factory to bind; the wildcard return type lets factories for
     * many classes share one map.
     */
    @Binds
    @IntoMap
    @ClassKey(SubjectsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SubjectsActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface SubjectsActivitySubcomponent extends AndroidInjector<SubjectsActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SubjectsActivity> {
        }
    }
}
