/*
 * Makes OrderActivity injectable through Dagger's class-keyed factory map; each injection builds a
 * new subcomponent for that activity instance.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.student.OrderActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SchoolModule_ContributeOrderActivityInjector.OrderActivitySubcomponent.class)
public abstract class SchoolModule_ContributeOrderActivityInjector {
    private SchoolModule_ContributeOrderActivityInjector() {
    }

    /**
     * Key is OrderActivity.class; a second entry with that key fails the Dagger build.
     */
    @Binds
    @IntoMap
    @ClassKey(OrderActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface OrderActivitySubcomponent extends AndroidInjector<OrderActivity> {
        /**
         * create(activity) makes the instance available to the graph.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OrderActivity> {
        }
    }
}
