/*
 * Adds AdviserMineFragment to the class-keyed map of injector factories, so each injection of that
 * fragment creates its own subcomponent and fills its members.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.fragment.adviser.AdviserMineFragment;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SchoolModule_ContributeAdviserMineFragmentInjector.AdviserMineFragmentSubcomponent.class)
public abstract class SchoolModule_ContributeAdviserMineFragmentInjector {
    /**
     * Private: the class is a holder for abstract binding declarations only.
     */
    private SchoolModule_ContributeAdviserMineFragmentInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(AdviserMineFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AdviserMineFragmentSubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface AdviserMineFragmentSubcomponent extends AndroidInjector<AdviserMineFragment> {
        /**
         * create(fragment) binds the instance into the graph and returns the injector for it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AdviserMineFragment> {
        }
    }
}
