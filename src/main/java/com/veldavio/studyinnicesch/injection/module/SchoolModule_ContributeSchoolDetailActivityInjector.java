/*
 * Provides the per-instance Dagger subcomponent for SchoolDetailActivity, reached through the
 * class-keyed factory map used by the Android injector.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.student.SchoolDetailActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SchoolModule_ContributeSchoolDetailActivityInjector.SchoolDetailActivitySubcomponent.class)
public abstract class SchoolModule_ContributeSchoolDetailActivityInjector {
    private SchoolModule_ContributeSchoolDetailActivityInjector() {
    }

    /**
     * Injecting this activity without the entry throws; a duplicate key fails the Dagger build.
     */
    @Binds
    @IntoMap
    @ClassKey(SchoolDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SchoolDetailActivitySubcomponent.Factory builder);

    /**
     * Scoped bindings live once per subcomponent, hence once per activity instance.
     */
    @ActivityScope
    @Subcomponent
    public interface SchoolDetailActivitySubcomponent extends AndroidInjector<SchoolDetailActivity> {
        /**
         * The activity given to create becomes a binding in the graph.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SchoolDetailActivity> {
        }
    }
}
