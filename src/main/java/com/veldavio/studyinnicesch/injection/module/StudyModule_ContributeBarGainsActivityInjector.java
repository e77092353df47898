/*
 * Registers BarGainsActivity for Dagger Android member injection by declaring a subcomponent and
 * publishing its factory in the map keyed by BarGainsActivity.class.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.student.BarGainsActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = StudyModule_ContributeBarGainsActivityInjector.BarGainsActivitySubcomponent.class)
public abstract class StudyModule_ContributeBarGainsActivityInjector {
    /**
     * Abstract-only module; Dagger never needs an instance of it.
     */
    private StudyModule_ContributeBarGainsActivityInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(BarGainsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BarGainsActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface BarGainsActivitySubcomponent extends AndroidInjector<BarGainsActivity> {
        /**
         * The inherited create method binds the activity instance and returns the subcomponent
         * that injects it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BarGainsActivity> {
        }
    }
}
