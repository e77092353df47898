/*
 * Registers NewsAppointListActivity with dagger.android by binding a factory that builds a fresh
 * injecting subcomponent for each injection.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.student.NewsAppointListActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Installing this module in a component is what makes that component the parent of the
 * subcomponent.
 */
@dagger.Module(subcomponents = IndexModule_ContributeNewsAppointListActivityInjector.NewsAppointListActivitySubcomponent.class)
public abstract class IndexModule_ContributeNewsAppointListActivityInjector {
    private IndexModule_ContributeNewsAppointListActivityInjector() {
    }

    /**
     * A duplicate binding for this class key elsewhere in the same component fails the build.
     */
    @Binds
    @IntoMap
    @ClassKey(NewsAppointListActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewsAppointListActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface NewsAppointListActivitySubcomponent extends AndroidInjector<NewsAppointListActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NewsAppointListActivity> {
        }
    }
}
