/*
 * Makes AfterHomeWordActivity injectable at runtime: the activity-scoped subcomponent performs the
 * injection, and the map binding keyed by AfterHomeWordActivity.class lets the dispatching
 * injector find its factory.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.student.AfterHomeWordActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = StudyModule_ContributeAfterHomeWordActivityInjector.AfterHomeWordActivitySubcomponent.class)
public abstract class StudyModule_ContributeAfterHomeWordActivityInjector {
    /**
     * Prevents instantiation; only Dagger's annotation processing uses this class.
     */
    private StudyModule_ContributeAfterHomeWordActivityInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(AfterHomeWordActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AfterHomeWordActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface AfterHomeWordActivitySubcomponent extends AndroidInjector<AfterHomeWordActivity> {
        /**
         * Inherits create(activity), which returns the subcomponent as the injector.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AfterHomeWordActivity> {
        }
    }
}
