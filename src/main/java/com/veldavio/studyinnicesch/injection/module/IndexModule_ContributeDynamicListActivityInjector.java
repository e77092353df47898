/*
 * Lets DynamicListActivity be injected through dagger.android, which finds this module's factory
 * by the activity's class and asks it for a subcomponent.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.student.DynamicListActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = IndexModule_ContributeDynamicListActivityInjector.DynamicListActivitySubcomponent.class)
public abstract class IndexModule_ContributeDynamicListActivityInjector {
    private IndexModule_ContributeDynamicListActivityInjector() {
    }

    /**
     * A repeat of this key in another installed module stops compilation with a duplicate map key
     * error.
     */
    @Binds
    @IntoMap
    @ClassKey(DynamicListActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DynamicListActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface DynamicListActivitySubcomponent extends AndroidInjector<DynamicListActivity> {
        /**
         * create receives the activity and binds it as an instance in the new graph.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DynamicListActivity> {
        }
    }
}
