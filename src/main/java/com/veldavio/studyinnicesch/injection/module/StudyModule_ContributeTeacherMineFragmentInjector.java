/*
 * Declares how TeacherMineFragment is injected: a scoped subcomponent, with its factory put into
 * the class-keyed map of AndroidInjector factories.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.fragment.teacher.TeacherMineFragment;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = StudyModule_ContributeTeacherMineFragmentInjector.TeacherMineFragmentSubcomponent.class)
public abstract class StudyModule_ContributeTeacherMineFragmentInjector {
    /**
     * This class holds only binding declarations. The private constructor keeps it from being
     * instantiated.
     */
    private StudyModule_ContributeTeacherMineFragmentInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(TeacherMineFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TeacherMineFragmentSubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface TeacherMineFragmentSubcomponent extends AndroidInjector<TeacherMineFragment> {
        /**
         * The factory receives the fragment instance and returns a subcomponent that injects it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TeacherMineFragment> {
        }
    }
}
