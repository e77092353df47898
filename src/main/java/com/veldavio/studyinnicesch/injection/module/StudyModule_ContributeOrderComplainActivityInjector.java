/*
 * Declares how OrderComplainActivity is injected by dagger.android: a dedicated subcomponent does
 * the injection, and its factory is bound into the class-keyed multibound map under
 * OrderComplainActivity.class, from which the dispatcher picks it by runtime class.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.student.OrderComplainActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = StudyModule_ContributeOrderComplainActivityInjector.OrderComplainActivitySubcomponent.class)
public abstract class StudyModule_ContributeOrderComplainActivityInjector {
    private StudyModule_ContributeOrderComplainActivityInjector() {
    }

    /**
     * The return type AndroidInjector.Factory<?> matches the value type of the shared map, so all
     * such bindings land in one map.
     */
    @Binds
    @IntoMap
    @ClassKey(OrderComplainActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderComplainActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface OrderComplainActivitySubcomponent extends AndroidInjector<OrderComplainActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OrderComplainActivity> {
        }
    }
}
