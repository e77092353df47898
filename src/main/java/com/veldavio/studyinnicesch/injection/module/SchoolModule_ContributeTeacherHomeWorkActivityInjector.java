/*
 * Lets TeacherHomeWorkActivity receive injected fields: Dagger builds this subcomponent for each
 * activity instance through the factory stored under the activity's class in the multibound
 * injector map.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.teacher.TeacherHomeWorkActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SchoolModule_ContributeTeacherHomeWorkActivityInjector.TeacherHomeWorkActivitySubcomponent.class)
public abstract class SchoolModule_ContributeTeacherHomeWorkActivityInjector {
    /**
     * Never instantiated; the module holds only abstract declarations that Dagger processes at
     * compile time.
     */
    private SchoolModule_ContributeTeacherHomeWorkActivityInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(TeacherHomeWorkActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TeacherHomeWorkActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface TeacherHomeWorkActivitySubcomponent extends AndroidInjector<TeacherHomeWorkActivity> {
        /**
         * The factory's single create method comes from AndroidInjector.Factory.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TeacherHomeWorkActivity> {
        }
    }
}
