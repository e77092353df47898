/*
 * Lets Dagger inject AppointCampusActivity: the activity's class is the key under which its
 * subcomponent factory sits in the multibound map, and each lookup creates a new subcomponent for
 * that instance.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.student.AppointCampusActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = StudyModule_ContributeAppointCampusActivityInjector.AppointCampusActivitySubcomponent.class)
public abstract class StudyModule_ContributeAppointCampusActivityInjector {
    private StudyModule_ContributeAppointCampusActivityInjector() {
    }

    /**
     * Binds aliases the factory, so no provider method body is needed.
     */
    @Binds
    @IntoMap
    @ClassKey(AppointCampusActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AppointCampusActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface AppointCampusActivitySubcomponent extends AndroidInjector<AppointCampusActivity> {
        /**
         * Create takes the activity as its only argument.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AppointCampusActivity> {
        }
    }
}
