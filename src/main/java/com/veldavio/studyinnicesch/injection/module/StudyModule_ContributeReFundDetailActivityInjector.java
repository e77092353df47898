/*
 * Registers ReFundDetailActivity with dagger.android: its subcomponent is declared by the module,
 * and the abstract binding adds that subcomponent's factory to the injector map keyed by
 * ReFundDetailActivity.class, the exact class looked up at injection time.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.student.ReFundDetailActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = StudyModule_ContributeReFundDetailActivityInjector.ReFundDetailActivitySubcomponent.class)
public abstract class StudyModule_ContributeReFundDetailActivityInjector {
    private StudyModule_ContributeReFundDetailActivityInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(ReFundDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReFundDetailActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface ReFundDetailActivitySubcomponent extends AndroidInjector<ReFundDetailActivity> {
        /**
         * The inherited create takes the ReFundDetailActivity instance and returns the
         * subcomponent that injects it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ReFundDetailActivity> {
        }
    }
}
