/*
 * Provides the Dagger subcomponent that injects EditDirectoryActivity, reached through the
 * class-keyed factory map the Android injector reads.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.teacher.EditDirectoryActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SchoolModule_ContributeEditDirectoryActivityInjector.EditDirectoryActivitySubcomponent.class)
public abstract class SchoolModule_ContributeEditDirectoryActivityInjector {
    private SchoolModule_ContributeEditDirectoryActivityInjector() {
    }

    /**
     * Missing entry: injection of this activity throws; duplicate key: the Dagger build fails.
     */
    @Binds
    @IntoMap
    @ClassKey(EditDirectoryActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditDirectoryActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface EditDirectoryActivitySubcomponent extends AndroidInjector<EditDirectoryActivity> {
        /**
         * Each create call makes a separate subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EditDirectoryActivity> {
        }
    }
}
