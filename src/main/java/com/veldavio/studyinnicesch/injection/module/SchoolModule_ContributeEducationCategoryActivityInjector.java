/*
 * Adds EducationCategoryActivity to Dagger's class-keyed injector map; each injection of that
 * activity creates a dedicated subcomponent from the factory bound here.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.student.EducationCategoryActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SchoolModule_ContributeEducationCategoryActivityInjector.EducationCategoryActivitySubcomponent.class)
public abstract class SchoolModule_ContributeEducationCategoryActivityInjector {
    /**
     * Private: the module holds only abstract bindings and is never constructed.
     */
    private SchoolModule_ContributeEducationCategoryActivityInjector() {
    }

    /**
     * Keyed by the exact class; a duplicate key elsewhere in the graph fails the build.
     */
    @Binds
    @IntoMap
    @ClassKey(EducationCategoryActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EducationCategoryActivitySubcomponent.Factory builder);

    /**
     * Scoped bindings live once per subcomponent instance.
     */
    @ActivityScope
    @Subcomponent
    public interface EducationCategoryActivitySubcomponent extends AndroidInjector<EducationCategoryActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EducationCategoryActivity> {
        }
    }
}
