/*
 * Adds TeacherCourseFragment to dagger.android injection: a subcomponent for the fragment, and its
 * factory stored in the class-keyed map. The map is searched when the fragment is injected.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.fragment.teacher.TeacherCourseFragment;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = StudyModule_ContributeTeacherCourseFragmentInjector.TeacherCourseFragmentSubcomponent.class)
public abstract class StudyModule_ContributeTeacherCourseFragmentInjector {
    private StudyModule_ContributeTeacherCourseFragmentInjector() {
    }

    /**
     * The map key is the fragment class itself. Only an object whose runtime class is exactly
     * TeacherCourseFragment uses this factory.
     */
    @Binds
    @IntoMap
    @ClassKey(TeacherCourseFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TeacherCourseFragmentSubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface TeacherCourseFragmentSubcomponent extends AndroidInjector<TeacherCourseFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TeacherCourseFragment> {
        }
    }
}
