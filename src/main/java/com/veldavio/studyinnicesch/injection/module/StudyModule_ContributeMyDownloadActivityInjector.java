/*
 * Registers an injector for MyDownloadActivity: the module declares the subcomponent that injects
 * it and binds that subcomponent's factory into the dagger.android map, keyed by
 * MyDownloadActivity.class.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.student.MyDownloadActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = StudyModule_ContributeMyDownloadActivityInjector.MyDownloadActivitySubcomponent.class)
public abstract class StudyModule_ContributeMyDownloadActivityInjector {
    private StudyModule_ContributeMyDownloadActivityInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(MyDownloadActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyDownloadActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface MyDownloadActivitySubcomponent extends AndroidInjector<MyDownloadActivity> {
        /**
         * Factory adds no methods; the inherited create(instance) is the single entry point for
         * building the subcomponent for one activity.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MyDownloadActivity> {
        }
    }
}
