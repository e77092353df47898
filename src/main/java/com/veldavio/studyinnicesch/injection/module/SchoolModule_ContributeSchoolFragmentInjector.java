/*
 * Registers SchoolFragment with Dagger's Android injector: the fragment's class selects this
 * factory, which builds a fresh subcomponent for every instance injected.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.fragment.SchoolFragment;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SchoolModule_ContributeSchoolFragmentInjector.SchoolFragmentSubcomponent.class)
public abstract class SchoolModule_ContributeSchoolFragmentInjector {
    private SchoolModule_ContributeSchoolFragmentInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(SchoolFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SchoolFragmentSubcomponent.Factory builder);

    /**
     * The activity-named scope here binds scoped objects to one fragment's subcomponent.
     */
    @ActivityScope
    @Subcomponent
    public interface SchoolFragmentSubcomponent extends AndroidInjector<SchoolFragment> {
        /**
         * create(fragment) binds the instance into the graph.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SchoolFragment> {
        }
    }
}
