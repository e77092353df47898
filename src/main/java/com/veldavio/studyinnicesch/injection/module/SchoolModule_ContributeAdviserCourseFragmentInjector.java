/*
 * Lets Dagger's Android injector inject an AdviserCourseFragment: a factory stored under the
 * fragment's class builds one subcomponent for each fragment instance injected.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.fragment.adviser.AdviserCourseFragment;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SchoolModule_ContributeAdviserCourseFragmentInjector.AdviserCourseFragmentSubcomponent.class)
public abstract class SchoolModule_ContributeAdviserCourseFragmentInjector {
    private SchoolModule_ContributeAdviserCourseFragmentInjector() {
    }

    /**
     * Lookup uses the fragment's runtime class, so only AdviserCourseFragment itself matches this
     * key.
     */
    @Binds
    @IntoMap
    @ClassKey(AdviserCourseFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AdviserCourseFragmentSubcomponent.Factory builder);

    /**
     * Though the scope is named for activities, here it ties scoped bindings to this fragment's
     * subcomponent.
     */
    @ActivityScope
    @Subcomponent
    public interface AdviserCourseFragmentSubcomponent extends AndroidInjector<AdviserCourseFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AdviserCourseFragment> {
        }
    }
}
