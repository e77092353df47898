/*
 * Sets up dagger.android injection for PointsRecordActivity: its subcomponent appears on the
 * module annotation, and the binding puts the subcomponent's factory into the class-keyed injector
 * map under PointsRecordActivity.class.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.student.PointsRecordActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = StudyModule_ContributePointsRecordActivityInjector.PointsRecordActivitySubcomponent.class)
public abstract class StudyModule_ContributePointsRecordActivityInjector {
    private StudyModule_ContributePointsRecordActivityInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(PointsRecordActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PointsRecordActivitySubcomponent.Factory builder);

    /**
     * Being ActivityScope, bindings here live once per subcomponent, and a subcomponent is built
     * for each injection of the activity.
     */
    @ActivityScope
    @Subcomponent
    public interface PointsRecordActivitySubcomponent extends AndroidInjector<PointsRecordActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PointsRecordActivity> {
        }
    }
}
