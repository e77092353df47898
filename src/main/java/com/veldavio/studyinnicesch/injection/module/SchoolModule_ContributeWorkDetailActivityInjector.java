/*
 * Registers WorkDetailActivity with Dagger Android; the module both declares the activity's
 * subcomponent and binds that subcomponent's factory into the injector map by class.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.teacher.WorkDetailActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of whichever component installs this module,
 * giving it access to the parent's bindings.
 */
@dagger.Module(subcomponents = SchoolModule_ContributeWorkDetailActivityInjector.WorkDetailActivitySubcomponent.class)
public abstract class SchoolModule_ContributeWorkDetailActivityInjector {
    private SchoolModule_ContributeWorkDetailActivityInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(WorkDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WorkDetailActivitySubcomponent.Factory builder);

    /**
     * One subcomponent per activity instance.
     */
    @ActivityScope
    @Subcomponent
    public interface WorkDetailActivitySubcomponent extends AndroidInjector<WorkDetailActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WorkDetailActivity> {
        }
    }
}
