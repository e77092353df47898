/*
 * Provides the injector wiring for TeacherOnLineFragment: a subcomponent that injects one
 * fragment, whose factory is added to the class-keyed map that Dagger Android searches on
 * injection.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.fragment.teacher.TeacherOnLineFragment;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SchoolModule_ContributeTeacherOnLineFragmentInjector.TeacherOnLineFragmentSubcomponent.class)
public abstract class SchoolModule_ContributeTeacherOnLineFragmentInjector {
    private SchoolModule_ContributeTeacherOnLineFragmentInjector() {
    }

    /**
     * Duplicate keys across included modules are a compile-time error, so only one module may
     * contribute this fragment class.
     */
    @Binds
    @IntoMap
    @ClassKey(TeacherOnLineFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TeacherOnLineFragmentSubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface TeacherOnLineFragmentSubcomponent extends AndroidInjector<TeacherOnLineFragment> {
        /**
         * Create receives the fragment.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TeacherOnLineFragment> {
        }
    }
}
