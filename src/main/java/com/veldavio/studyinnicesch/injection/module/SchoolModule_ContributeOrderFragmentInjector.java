/*
 * Lets Dagger's Android injector inject an OrderFragment by looking up this factory under the
 * fragment's class and creating one subcomponent per instance.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.fragment.OrderFragment;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SchoolModule_ContributeOrderFragmentInjector.OrderFragmentSubcomponent.class)
public abstract class SchoolModule_ContributeOrderFragmentInjector {
    private SchoolModule_ContributeOrderFragmentInjector() {
    }

    /**
     * The key is the exact class, so only OrderFragment itself matches.
     */
    @Binds
    @IntoMap
    @ClassKey(OrderFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderFragmentSubcomponent.Factory builder);

    /**
     * Here the activity-named scope ties scoped bindings to one fragment's subcomponent.
     */
    @ActivityScope
    @Subcomponent
    public interface OrderFragmentSubcomponent extends AndroidInjector<OrderFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OrderFragment> {
        }
    }
}
