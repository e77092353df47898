/*
 * Registers EditCourseTitleActivity with Dagger's Android injector; each injection looks up this
 * factory by class and makes one fresh subcomponent.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.teacher.EditCourseTitleActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SchoolModule_ContributeEditCourseTitleActivityInjector.EditCourseTitleActivitySubcomponent.class)
public abstract class SchoolModule_ContributeEditCourseTitleActivityInjector {
    /**
     * Never instantiated; only abstract declarations are here.
     */
    private SchoolModule_ContributeEditCourseTitleActivityInjector() {
    }

    /**
     * The key is the exact class, so a subclass would need its own entry.
     */
    @Binds
    @IntoMap
    @ClassKey(EditCourseTitleActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditCourseTitleActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface EditCourseTitleActivitySubcomponent extends AndroidInjector<EditCourseTitleActivity> {
        /**
         * create binds the given activity into the new subcomponent before its members are
         * injected.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EditCourseTitleActivity> {
        }
    }
}
