/*
 * Registers a Dagger Android injector for SearchCourseActivity: the module declares a subcomponent
 * for each activity instance and adds that subcomponent's factory to the class-keyed injector map,
 * so the activity can be member-injected once a parent component includes this module.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.adviser.SearchCourseActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SchoolModule_ContributeSearchCourseActivityInjector.SearchCourseActivitySubcomponent.class)
public abstract class SchoolModule_ContributeSearchCourseActivityInjector {
    private SchoolModule_ContributeSearchCourseActivityInjector() {
    }

    /**
     * The map key is the activity class; a second binding with the same key in the included
     * modules would fail the Dagger build.
     */
    @Binds
    @IntoMap
    @ClassKey(SearchCourseActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchCourseActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface SearchCourseActivitySubcomponent extends AndroidInjector<SearchCourseActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SearchCourseActivity> {
        }
    }
}
