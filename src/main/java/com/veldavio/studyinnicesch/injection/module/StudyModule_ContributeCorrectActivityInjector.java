/*
 * Makes CorrectActivity injectable: its subcomponent's factory is stored in the injector map under
 * CorrectActivity.class, and each injection builds a new subcomponent.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.student.CorrectActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = StudyModule_ContributeCorrectActivityInjector.CorrectActivitySubcomponent.class)
public abstract class StudyModule_ContributeCorrectActivityInjector {
    private StudyModule_ContributeCorrectActivityInjector() {
    }

    /**
     * Binds reuses the generated factory as the map value; no method body is written.
     */
    @Binds
    @IntoMap
    @ClassKey(CorrectActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CorrectActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface CorrectActivitySubcomponent extends AndroidInjector<CorrectActivity> {
        /**
         * create takes the activity as its only argument.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CorrectActivity> {
        }
    }
}
