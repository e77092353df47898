/*
 * Lets ComplainDetailsActivity be injected by Dagger Android: the subcomponent injects one
 * activity instance, and the class-keyed map binding exposes its factory to the dispatching
 * injector.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.student.ComplainDetailsActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = StudyModule_ContributeComplainDetailsActivityInjector.ComplainDetailsActivitySubcomponent.class)
public abstract class StudyModule_ContributeComplainDetailsActivityInjector {
    /**
     * Private so the module, which holds only abstract declarations, is never instantiated.
     */
    private StudyModule_ContributeComplainDetailsActivityInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(ComplainDetailsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ComplainDetailsActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface ComplainDetailsActivitySubcomponent extends AndroidInjector<ComplainDetailsActivity> {
        /**
         * Inherits create, which takes the activity and returns its injector.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ComplainDetailsActivity> {
        }
    }
}
