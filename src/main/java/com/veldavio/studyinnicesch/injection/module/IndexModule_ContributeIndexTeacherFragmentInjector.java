/*
 * Wires IndexTeacherFragment into dagger.android by binding its subcomponent factory under the
 * fragment's class key.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.fragment.IndexTeacherFragment;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = IndexModule_ContributeIndexTeacherFragmentInjector.IndexTeacherFragmentSubcomponent.class)
public abstract class IndexModule_ContributeIndexTeacherFragmentInjector {
    private IndexModule_ContributeIndexTeacherFragmentInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(IndexTeacherFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IndexTeacherFragmentSubcomponent.Factory builder);

    /**
     * Scoped bindings here live for one subcomponent, and a new one is built for every injection.
     */
    @ActivityScope
    @Subcomponent
    public interface IndexTeacherFragmentSubcomponent extends AndroidInjector<IndexTeacherFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<IndexTeacherFragment> {
        }
    }
}
