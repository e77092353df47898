/*
 * Registers a per-instance Dagger subcomponent for AddVideoActivity: the dispatcher finds its
 * factory by class and uses it to inject the activity's members.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.teacher.AddVideoActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SchoolModule_ContributeAddVideoActivityInjector.AddVideoActivitySubcomponent.class)
public abstract class SchoolModule_ContributeAddVideoActivityInjector {
    private SchoolModule_ContributeAddVideoActivityInjector() {
    }

    /**
     * Map entry keyed by AddVideoActivity.class; duplicates anywhere in the graph stop the Dagger
     * build.
     */
    @Binds
    @IntoMap
    @ClassKey(AddVideoActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddVideoActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface AddVideoActivitySubcomponent extends AndroidInjector<AddVideoActivity> {
        /**
         * The instance passed to create becomes injectable inside the subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddVideoActivity> {
        }
    }
}
