/*
 * Hooks MakeDetailsActivity into dagger.android injection: its subcomponent is declared on the
 * module annotation, and the abstract binding maps MakeDetailsActivity.class to that
 * subcomponent's factory so the dispatcher can create one per injection.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.student.MakeDetailsActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = StudyModule_ContributeMakeDetailsActivityInjector.MakeDetailsActivitySubcomponent.class)
public abstract class StudyModule_ContributeMakeDetailsActivityInjector {
    private StudyModule_ContributeMakeDetailsActivityInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(MakeDetailsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MakeDetailsActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface MakeDetailsActivitySubcomponent extends AndroidInjector<MakeDetailsActivity> {
        /**
         * The inherited create method takes the activity instance and returns the subcomponent
         * that injects it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MakeDetailsActivity> {
        }
    }
}
