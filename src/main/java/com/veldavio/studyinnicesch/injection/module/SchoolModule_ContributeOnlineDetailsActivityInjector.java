/*
 * Registers OnlineDetailsActivity with Dagger's Android injection: this factory sits under the
 * activity's class and creates one subcomponent per injected instance.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.teacher.OnlineDetailsActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SchoolModule_ContributeOnlineDetailsActivityInjector.OnlineDetailsActivitySubcomponent.class)
public abstract class SchoolModule_ContributeOnlineDetailsActivityInjector {
    private SchoolModule_ContributeOnlineDetailsActivityInjector() {
    }

    /**
     * If the entry is absent, injecting this activity throws rather than doing nothing.
     */
    @Binds
    @IntoMap
    @ClassKey(OnlineDetailsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnlineDetailsActivitySubcomponent.Factory builder);

    /**
     * Scoped bindings are kept per subcomponent, so each activity instance gets its own.
     */
    @ActivityScope
    @Subcomponent
    public interface OnlineDetailsActivitySubcomponent extends AndroidInjector<OnlineDetailsActivity> {
        /**
         * The activity passed to create is bound into its graph.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OnlineDetailsActivity> {
        }
    }
}
