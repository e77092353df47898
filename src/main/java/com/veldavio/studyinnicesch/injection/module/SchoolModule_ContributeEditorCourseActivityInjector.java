/*
 * Makes EditorCourseActivity injectable: Dagger's Android dispatcher selects this factory by the
 * activity's class and builds one subcomponent for every instance it injects.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.teacher.EditorCourseActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SchoolModule_ContributeEditorCourseActivityInjector.EditorCourseActivitySubcomponent.class)
public abstract class SchoolModule_ContributeEditorCourseActivityInjector {
    private SchoolModule_ContributeEditorCourseActivityInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(EditorCourseActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditorCourseActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface EditorCourseActivitySubcomponent extends AndroidInjector<EditorCourseActivity> {
        /**
         * The activity given to create becomes a binding inside its subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EditorCourseActivity> {
        }
    }
}
