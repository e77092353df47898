/*
 * Sets up injection for StudyIntentionActivity by declaring its subcomponent and putting that
 * subcomponent's factory in the injector-factory map under the activity class.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.student.StudyIntentionActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MineModule_ContributeStudyIntentionActivityInjector.StudyIntentionActivitySubcomponent.class)
public abstract class MineModule_ContributeStudyIntentionActivityInjector {
    private MineModule_ContributeStudyIntentionActivityInjector() {
    }

    /**
     * Binds reuses the Dagger-built factory as the map value instead of constructing one.
     */
    @Binds
    @IntoMap
    @ClassKey(StudyIntentionActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StudyIntentionActivitySubcomponent.Factory builder);

    /**
     * Scoped bindings resolve to one instance per instance of this subcomponent.
     */
    @ActivityScope
    @Subcomponent
    public interface StudyIntentionActivitySubcomponent extends AndroidInjector<StudyIntentionActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StudyIntentionActivity> {
        }
    }
}
