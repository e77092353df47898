/*
 * Wires HomeWordNoClassFragment into dagger.android: a subcomponent that injects the fragment is
 * declared here, and its factory is added under HomeWordNoClassFragment.class to the multibound
 * map from which injectors are chosen by the instance's class.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.fragment.HomeWordNoClassFragment;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = StudyModule_ContributeHomeWordNoClassFragmentInjector.HomeWordNoClassFragmentSubcomponent.class)
public abstract class StudyModule_ContributeHomeWordNoClassFragmentInjector {
    private StudyModule_ContributeHomeWordNoClassFragmentInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(HomeWordNoClassFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeWordNoClassFragmentSubcomponent.Factory builder);

    /**
     * ActivityScope bindings are held per subcomponent, and the factory builds a new subcomponent
     * for each inject call.
     */
    @ActivityScope
    @Subcomponent
    public interface HomeWordNoClassFragmentSubcomponent extends AndroidInjector<HomeWordNoClassFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HomeWordNoClassFragment> {
        }
    }
}
