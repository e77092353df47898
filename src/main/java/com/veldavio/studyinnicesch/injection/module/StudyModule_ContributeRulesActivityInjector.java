/*
 * Declares injection for RulesActivity: a subcomponent injects it and its factory is put into the
 * dagger.android map under RulesActivity.class.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.student.RulesActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = StudyModule_ContributeRulesActivityInjector.RulesActivitySubcomponent.class)
public abstract class StudyModule_ContributeRulesActivityInjector {
    /**
     * No instance of the module is needed, so the constructor is private.
     */
    private StudyModule_ContributeRulesActivityInjector() {
    }

    /**
     * Binds just points the map entry at the subcomponent factory; the module has no method bodies
     * to run.
     */
    @Binds
    @IntoMap
    @ClassKey(RulesActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RulesActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface RulesActivitySubcomponent extends AndroidInjector<RulesActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RulesActivity> {
        }
    }
}
