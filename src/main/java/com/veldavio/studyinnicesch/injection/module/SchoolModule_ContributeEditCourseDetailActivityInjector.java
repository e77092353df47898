/*
 * Lets Dagger's Android dispatcher inject EditCourseDetailActivity by finding this factory under
 * the activity's class and building a new subcomponent for that instance.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.teacher.EditCourseDetailActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SchoolModule_ContributeEditCourseDetailActivityInjector.EditCourseDetailActivitySubcomponent.class)
public abstract class SchoolModule_ContributeEditCourseDetailActivityInjector {
    private SchoolModule_ContributeEditCourseDetailActivityInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(EditCourseDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditCourseDetailActivitySubcomponent.Factory builder);

    /**
     * Scoped bindings inside live once per subcomponent, hence once per activity instance.
     */
    @ActivityScope
    @Subcomponent
    public interface EditCourseDetailActivitySubcomponent extends AndroidInjector<EditCourseDetailActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EditCourseDetailActivity> {
        }
    }
}
