/*
 * Makes TeacherListActivity injectable: a subcomponent targets it and its factory goes into the
 * map of injector factories under TeacherListActivity.class.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.student.TeacherListActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = IndexModule_ContributeTeacherListActivityInjector.TeacherListActivitySubcomponent.class)
public abstract class IndexModule_ContributeTeacherListActivityInjector {
    /**
     * Abstract class with a private constructor, so never instantiated.
     */
    private IndexModule_ContributeTeacherListActivityInjector() {
    }

    /**
     * Binds aliases the Dagger-built subcomponent factory as the map value; no extra instance is
     * created.
     */
    @Binds
    @IntoMap
    @ClassKey(TeacherListActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TeacherListActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface TeacherListActivitySubcomponent extends AndroidInjector<TeacherListActivity> {
        /**
         * create takes the activity and returns its injector.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TeacherListActivity> {
        }
    }
}
