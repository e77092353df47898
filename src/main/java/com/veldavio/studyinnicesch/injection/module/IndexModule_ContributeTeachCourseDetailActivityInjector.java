/*
 * Provides the injection entry for TeachCourseDetailActivity by declaring its subcomponent and
 * adding that subcomponent's factory to the injector-factory map, keyed by the activity class; the
 * module does nothing until a parent component includes it.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.teacher.TeachCourseDetailActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = IndexModule_ContributeTeachCourseDetailActivityInjector.TeachCourseDetailActivitySubcomponent.class)
public abstract class IndexModule_ContributeTeachCourseDetailActivityInjector {
    private IndexModule_ContributeTeachCourseDetailActivityInjector() {
    }

    /**
     * Without this entry the map holds no factory for this activity.
     */
    @Binds
    @IntoMap
    @ClassKey(TeachCourseDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TeachCourseDetailActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface TeachCourseDetailActivitySubcomponent extends AndroidInjector<TeachCourseDetailActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TeachCourseDetailActivity> {
        }
    }
}
