/*
 * Lets Dagger inject SearchCourseResultActivity by pairing a subcomponent with a map entry keyed
 * by that class. The dispatching injector finds the factory, creates one subcomponent per injected
 * activity and fills its fields.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.adviser.SearchCourseResultActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SchoolModule_ContributeSearchCourseResultActivityInjector.SearchCourseResultActivitySubcomponent.class)
public abstract class SchoolModule_ContributeSearchCourseResultActivityInjector {
    private SchoolModule_ContributeSearchCourseResultActivityInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(SearchCourseResultActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchCourseResultActivitySubcomponent.Factory builder);

    /**
     * ActivityScope bindings inside this subcomponent live as long as one subcomponent instance,
     * so each activity gets its own copies.
     */
    @ActivityScope
    @Subcomponent
    public interface SearchCourseResultActivitySubcomponent extends AndroidInjector<SearchCourseResultActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SearchCourseResultActivity> {
        }
    }
}
