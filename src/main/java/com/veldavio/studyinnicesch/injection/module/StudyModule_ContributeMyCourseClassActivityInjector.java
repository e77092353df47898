/*
 * Declares the dagger.android injector for MyCourseClassActivity: a subcomponent scoped to
 * ActivityScope, whose factory is contributed to the multibound map under
 * MyCourseClassActivity.class so injection of that activity is dispatched to it.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.student.MyCourseClassActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = StudyModule_ContributeMyCourseClassActivityInjector.MyCourseClassActivitySubcomponent.class)
public abstract class StudyModule_ContributeMyCourseClassActivityInjector {
    private StudyModule_ContributeMyCourseClassActivityInjector() {
    }

    /**
     * The parameter type ties the map value to this module's subcomponent factory, which Dagger
     * can supply because the module lists the subcomponent.
     */
    @Binds
    @IntoMap
    @ClassKey(MyCourseClassActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyCourseClassActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface MyCourseClassActivitySubcomponent extends AndroidInjector<MyCourseClassActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MyCourseClassActivity> {
        }
    }
}
