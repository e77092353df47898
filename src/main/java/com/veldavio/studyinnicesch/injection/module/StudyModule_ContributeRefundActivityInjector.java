/*
 * Provides the injector for RefundActivity: a subcomponent for it is declared, and its factory is
 * bound into the dagger.android map under RefundActivity.class, an entry distinct from the
 * ReFundDetailActivity one.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.student.RefundActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = StudyModule_ContributeRefundActivityInjector.RefundActivitySubcomponent.class)
public abstract class StudyModule_ContributeRefundActivityInjector {
    private StudyModule_ContributeRefundActivityInjector() {
    }

    /**
     * The key is RefundActivity.class exactly; the dispatcher matches on the instance's runtime
     * class name.
     */
    @Binds
    @IntoMap
    @ClassKey(RefundActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RefundActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface RefundActivitySubcomponent extends AndroidInjector<RefundActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RefundActivity> {
        }
    }
}
