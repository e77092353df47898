/*
 * Connects DownloadEditActivity to member injection by declaring its subcomponent and binding that
 * subcomponent's factory into the map keyed by DownloadEditActivity.class.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.student.DownloadEditActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent makes it a child of the component including this module, with access to
 * its bindings.
 */
@dagger.Module(subcomponents = StudyModule_ContributeDownloadEditActivityInjector.DownloadEditActivitySubcomponent.class)
public abstract class StudyModule_ContributeDownloadEditActivityInjector {
    private StudyModule_ContributeDownloadEditActivityInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(DownloadEditActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DownloadEditActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface DownloadEditActivitySubcomponent extends AndroidInjector<DownloadEditActivity> {
        /**
         * Create binds the activity instance and returns the injector.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DownloadEditActivity> {
        }
    }
}
