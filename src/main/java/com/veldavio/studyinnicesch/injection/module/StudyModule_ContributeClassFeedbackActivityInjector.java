/*
 * Wires ClassFeedbackActivity into the Dagger graph; the map binding keyed by its class lets the
 * dispatching injector find the factory for the activity's subcomponent.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.student.ClassFeedbackActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent here makes Dagger generate it as a child of the including component.
 */
@dagger.Module(subcomponents = StudyModule_ContributeClassFeedbackActivityInjector.ClassFeedbackActivitySubcomponent.class)
public abstract class StudyModule_ContributeClassFeedbackActivityInjector {
    private StudyModule_ContributeClassFeedbackActivityInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(ClassFeedbackActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ClassFeedbackActivitySubcomponent.Factory builder);

    /**
     * Each injection gets a new subcomponent.
     */
    @ActivityScope
    @Subcomponent
    public interface ClassFeedbackActivitySubcomponent extends AndroidInjector<ClassFeedbackActivity> {
        /**
         * create receives the activity instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ClassFeedbackActivity> {
        }
    }
}
