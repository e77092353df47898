/*
 * Lets SalesRecordActivity be injected: Dagger's Android dispatcher selects this factory by the
 * activity's class and makes one subcomponent per instance.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.teacher.SalesRecordActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SchoolModule_ContributeSalesRecordActivityInjector.SalesRecordActivitySubcomponent.class)
public abstract class SchoolModule_ContributeSalesRecordActivityInjector {
    /**
     * Never instantiated; only abstract declarations live here.
     */
    private SchoolModule_ContributeSalesRecordActivityInjector() {
    }

    /**
     * Keyed by exact class; a subclass would need its own entry.
     */
    @Binds
    @IntoMap
    @ClassKey(SalesRecordActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SalesRecordActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface SalesRecordActivitySubcomponent extends AndroidInjector<SalesRecordActivity> {
        /**
         * create(activity) binds the instance into the graph.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SalesRecordActivity> {
        }
    }
}
