package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.ApproveActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = IndexModule_ContributeApproveActivityInjector.ApproveActivitySubcomponent.class)
public abstract class IndexModule_ContributeApproveActivityInjector {
    /**
     * The private constructor means Dagger only reads the module's declarations and never
     * instantiates it.
     */
    private IndexModule_ContributeApproveActivityInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(ApproveActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ApproveActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface ApproveActivitySubcomponent extends AndroidInjector<ApproveActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ApproveActivity> {
        }
    }
}
