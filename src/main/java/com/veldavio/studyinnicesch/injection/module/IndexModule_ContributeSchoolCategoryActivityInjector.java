/*
 * Registers SchoolCategoryActivity for dagger.android injection, mapping its class to the factory
 * of a subcomponent built for each injection.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.student.SchoolCategoryActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = IndexModule_ContributeSchoolCategoryActivityInjector.SchoolCategoryActivitySubcomponent.class)
public abstract class IndexModule_ContributeSchoolCategoryActivityInjector {
    private IndexModule_ContributeSchoolCategoryActivityInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(SchoolCategoryActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SchoolCategoryActivitySubcomponent.Factory builder);

    /**
     * No modules are listed, so besides the activity all bindings come from the parent.
     */
    @ActivityScope
    @Subcomponent
    public interface SchoolCategoryActivitySubcomponent extends AndroidInjector<SchoolCategoryActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SchoolCategoryActivity> {
        }
    }
}
