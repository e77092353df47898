/*
 * Makes EditImGroupActivity injectable through dagger.android by registering its own subcomponent
 * factory under the activity's class.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.EditImGroupActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Tying the subcomponent to the module means it exists only where this module is installed.
 */
@dagger.Module(subcomponents = IndexModule_ContributeEditImGroupActivityInjector.EditImGroupActivitySubcomponent.class)
public abstract class IndexModule_ContributeEditImGroupActivityInjector {
    private IndexModule_ContributeEditImGroupActivityInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(EditImGroupActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditImGroupActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface EditImGroupActivitySubcomponent extends AndroidInjector<EditImGroupActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EditImGroupActivity> {
        }
    }
}
