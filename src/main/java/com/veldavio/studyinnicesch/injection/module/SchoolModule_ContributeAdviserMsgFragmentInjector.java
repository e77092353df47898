/*
 * Makes AdviserMsgFragment injectable through Dagger's Android dispatcher, which picks this
 * factory by the fragment's class and builds a new subcomponent each time.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.fragment.adviser.AdviserMsgFragment;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SchoolModule_ContributeAdviserMsgFragmentInjector.AdviserMsgFragmentSubcomponent.class)
public abstract class SchoolModule_ContributeAdviserMsgFragmentInjector {
    private SchoolModule_ContributeAdviserMsgFragmentInjector() {
    }

    /**
     * If this entry is missing, injecting the fragment throws; a second entry with the same key
     * fails the build.
     */
    @Binds
    @IntoMap
    @ClassKey(AdviserMsgFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AdviserMsgFragmentSubcomponent.Factory builder);

    /**
     * Scoped bindings are single within one fragment's subcomponent only.
     */
    @ActivityScope
    @Subcomponent
    public interface AdviserMsgFragmentSubcomponent extends AndroidInjector<AdviserMsgFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AdviserMsgFragment> {
        }
    }
}
