/*
 * Makes OrderDetailsActivity injectable through dagger.android: the subcomponent listed on the
 * module injects it, and its factory is stored under OrderDetailsActivity.class in the map the
 * dispatcher reads to find an injector.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.student.OrderDetailsActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = StudyModule_ContributeOrderDetailsActivityInjector.OrderDetailsActivitySubcomponent.class)
public abstract class StudyModule_ContributeOrderDetailsActivityInjector {
    private StudyModule_ContributeOrderDetailsActivityInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(OrderDetailsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderDetailsActivitySubcomponent.Factory builder);

    /**
     * ActivityScope objects resolved here are held per subcomponent, so each injection gets fresh
     * ones.
     */
    @ActivityScope
    @Subcomponent
    public interface OrderDetailsActivitySubcomponent extends AndroidInjector<OrderDetailsActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OrderDetailsActivity> {
        }
    }
}
