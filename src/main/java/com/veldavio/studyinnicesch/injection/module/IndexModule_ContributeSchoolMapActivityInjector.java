/*
 * Makes SchoolMapActivity injectable: dagger.android finds this factory by the activity's class
 * and asks it for a fresh subcomponent.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.student.SchoolMapActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Only components that install this module can build this subcomponent.
 */
@dagger.Module(subcomponents = IndexModule_ContributeSchoolMapActivityInjector.SchoolMapActivitySubcomponent.class)
public abstract class IndexModule_ContributeSchoolMapActivityInjector {
    private IndexModule_ContributeSchoolMapActivityInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(SchoolMapActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SchoolMapActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface SchoolMapActivitySubcomponent extends AndroidInjector<SchoolMapActivity> {
        /**
         * The activity passed to create is bound into the new graph, so bindings there can depend
         * on it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SchoolMapActivity> {
        }
    }
}
