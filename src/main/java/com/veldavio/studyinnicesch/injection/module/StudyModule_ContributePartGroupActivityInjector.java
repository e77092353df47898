/*
 * Registers the injector for PartGroupActivity: a subcomponent is declared for it and its factory
 * is entered into the dagger.android map keyed by PartGroupActivity.class.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.student.PartGroupActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = StudyModule_ContributePartGroupActivityInjector.PartGroupActivitySubcomponent.class)
public abstract class StudyModule_ContributePartGroupActivityInjector {
    /**
     * Private and empty since the abstract module only holds declarations and is never created.
     */
    private StudyModule_ContributePartGroupActivityInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(PartGroupActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PartGroupActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface PartGroupActivitySubcomponent extends AndroidInjector<PartGroupActivity> {
        /**
         * The inherited create receives the activity and returns the injector for it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PartGroupActivity> {
        }
    }
}
