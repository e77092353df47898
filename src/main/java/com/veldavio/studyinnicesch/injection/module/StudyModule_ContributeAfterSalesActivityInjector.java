/*
 * Registers AfterSalesActivity with the injector map: a subcomponent is declared for it, and its
 * factory is stored under the activity's class for lookup when injection is requested.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.student.AfterSalesActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = StudyModule_ContributeAfterSalesActivityInjector.AfterSalesActivitySubcomponent.class)
public abstract class StudyModule_ContributeAfterSalesActivityInjector {
    private StudyModule_ContributeAfterSalesActivityInjector() {
    }

    /**
     * A missing entry here makes injection of this activity fail at runtime for lack of a factory.
     */
    @Binds
    @IntoMap
    @ClassKey(AfterSalesActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AfterSalesActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface AfterSalesActivitySubcomponent extends AndroidInjector<AfterSalesActivity> {
        /**
         * Empty body; create is inherited.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AfterSalesActivity> {
        }
    }
}
