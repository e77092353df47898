/*
 * Supplies the Dagger subcomponent used to inject AdviserRecruitFragment; its factory sits in a
 * map keyed by class that the Android injector reads at injection time.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.fragment.adviser.AdviserRecruitFragment;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SchoolModule_ContributeAdviserRecruitFragmentInjector.AdviserRecruitFragmentSubcomponent.class)
public abstract class SchoolModule_ContributeAdviserRecruitFragmentInjector {
    private SchoolModule_ContributeAdviserRecruitFragmentInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(AdviserRecruitFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AdviserRecruitFragmentSubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface AdviserRecruitFragmentSubcomponent extends AndroidInjector<AdviserRecruitFragment> {
        /**
         * Each create call yields a separate subcomponent holding that fragment.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AdviserRecruitFragment> {
        }
    }
}
