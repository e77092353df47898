/*
 * Declares the subcomponent that injects TeacherClassFragment and contributes its factory to the
 * class-keyed injector map. This lets dagger.android resolve injection for that fragment by its
 * class.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.fragment.teacher.TeacherClassFragment;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = StudyModule_ContributeTeacherClassFragmentInjector.TeacherClassFragmentSubcomponent.class)
public abstract class StudyModule_ContributeTeacherClassFragmentInjector {
    private StudyModule_ContributeTeacherClassFragmentInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(TeacherClassFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TeacherClassFragmentSubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface TeacherClassFragmentSubcomponent extends AndroidInjector<TeacherClassFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TeacherClassFragment> {
        }
    }
}
