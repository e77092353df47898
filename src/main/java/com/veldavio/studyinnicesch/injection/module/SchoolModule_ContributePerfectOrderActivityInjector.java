/*
 * Supplies the Dagger subcomponent that injects PerfectOrderActivity; the Android dispatcher takes
 * its factory from a map keyed by the activity's class.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.adviser.PerfectOrderActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SchoolModule_ContributePerfectOrderActivityInjector.PerfectOrderActivitySubcomponent.class)
public abstract class SchoolModule_ContributePerfectOrderActivityInjector {
    /**
     * Private: holds only abstract bindings and is never constructed.
     */
    private SchoolModule_ContributePerfectOrderActivityInjector() {
    }

    /**
     * Missing entry makes injection throw; duplicate key fails the Dagger build.
     */
    @Binds
    @IntoMap
    @ClassKey(PerfectOrderActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PerfectOrderActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface PerfectOrderActivitySubcomponent extends AndroidInjector<PerfectOrderActivity> {
        /**
         * Each create call yields a new subcomponent bound to the given activity.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PerfectOrderActivity> {
        }
    }
}
