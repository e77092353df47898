/*
 * Lets dagger.android inject WithdrawalActivity by declaring a subcomponent for it and mapping the
 * activity class to the subcomponent's factory.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.WithdrawalActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = StudyModule_ContributeWithdrawalActivityInjector.WithdrawalActivitySubcomponent.class)
public abstract class StudyModule_ContributeWithdrawalActivityInjector {
    private StudyModule_ContributeWithdrawalActivityInjector() {
    }

    /**
     * WithdrawalActivity calls AndroidInjection.inject in onCreate, and that call looks up this
     * entry. Without it, opening the screen would fail at that call.
     */
    @Binds
    @IntoMap
    @ClassKey(WithdrawalActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WithdrawalActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface WithdrawalActivitySubcomponent extends AndroidInjector<WithdrawalActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WithdrawalActivity> {
        }
    }
}
