/*
 * Registers ReplaceOrderActivity with Dagger's Android injector: each injection finds this factory
 * by class and builds a separate subcomponent for the instance.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.adviser.ReplaceOrderActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SchoolModule_ContributeReplaceOrderActivityInjector.ReplaceOrderActivitySubcomponent.class)
public abstract class SchoolModule_ContributeReplaceOrderActivityInjector {
    private SchoolModule_ContributeReplaceOrderActivityInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(ReplaceOrderActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReplaceOrderActivitySubcomponent.Factory builder);

    /**
     * Scoped bindings are shared within one activity's subcomponent only.
     */
    @ActivityScope
    @Subcomponent
    public interface ReplaceOrderActivitySubcomponent extends AndroidInjector<ReplaceOrderActivity> {
        /**
         * create binds the activity into the graph.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ReplaceOrderActivity> {
        }
    }
}
