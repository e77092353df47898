/*
 * Gives MineFragment an injector by declaring its subcomponent and binding that subcomponent's
 * factory into the injector-factory map under MineFragment.class.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.fragment.MineFragment;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MineModule_ContributeMineFragmentInjector.MineFragmentSubcomponent.class)
public abstract class MineModule_ContributeMineFragmentInjector {
    private MineModule_ContributeMineFragmentInjector() {
    }

    /**
     * Repeating this key in another module of the same component is a build error.
     */
    @Binds
    @IntoMap
    @ClassKey(MineFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MineFragmentSubcomponent.Factory builder);

    /**
     * Scoped bindings live per subcomponent instance.
     */
    @ActivityScope
    @Subcomponent
    public interface MineFragmentSubcomponent extends AndroidInjector<MineFragment> {
        /**
         * create takes the fragment.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MineFragment> {
        }
    }
}
