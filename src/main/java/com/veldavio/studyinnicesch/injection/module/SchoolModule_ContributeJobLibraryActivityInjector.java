/*
 * Lets Dagger's Android injector fill JobLibraryActivity: the dispatcher finds this factory by the
 * activity's class and builds a fresh subcomponent per instance.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.teacher.JobLibraryActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SchoolModule_ContributeJobLibraryActivityInjector.JobLibraryActivitySubcomponent.class)
public abstract class SchoolModule_ContributeJobLibraryActivityInjector {
    private SchoolModule_ContributeJobLibraryActivityInjector() {
    }

    /**
     * Exact-class key; subclasses of JobLibraryActivity do not match it.
     */
    @Binds
    @IntoMap
    @ClassKey(JobLibraryActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(JobLibraryActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface JobLibraryActivitySubcomponent extends AndroidInjector<JobLibraryActivity> {
        /**
         * Each create call returns a separate injector.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<JobLibraryActivity> {
        }
    }
}
