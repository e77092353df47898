/*
 * Registers SpreadActivity for dagger.android injection: its subcomponent is declared on the
 * module and the factory binding enters it under SpreadActivity.class in the injector map.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.student.SpreadActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = StudyModule_ContributeSpreadActivityInjector.SpreadActivitySubcomponent.class)
public abstract class StudyModule_ContributeSpreadActivityInjector {
    private StudyModule_ContributeSpreadActivityInjector() {
    }

    /**
     * A subclass of SpreadActivity has a different runtime class and finds no injector through
     * this key.
     */
    @Binds
    @IntoMap
    @ClassKey(SpreadActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SpreadActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface SpreadActivitySubcomponent extends AndroidInjector<SpreadActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SpreadActivity> {
        }
    }
}
