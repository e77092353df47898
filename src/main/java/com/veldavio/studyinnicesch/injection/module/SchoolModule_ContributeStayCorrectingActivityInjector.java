/*
 * Wires StayCorrectingActivity into Dagger Android injection: a subcomponent built for each
 * activity instance performs the injection, and its factory is published under the activity's
 * class in the injector map.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.student.StayCorrectingActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SchoolModule_ContributeStayCorrectingActivityInjector.StayCorrectingActivitySubcomponent.class)
public abstract class SchoolModule_ContributeStayCorrectingActivityInjector {
    /**
     * The private constructor keeps this module declaration-only; Dagger reads its annotations and
     * never needs an instance.
     */
    private SchoolModule_ContributeStayCorrectingActivityInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(StayCorrectingActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StayCorrectingActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface StayCorrectingActivitySubcomponent extends AndroidInjector<StayCorrectingActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StayCorrectingActivity> {
        }
    }
}
