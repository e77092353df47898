/*
 * Gives SpreadRulesActivity an injector through dagger.android: the module declares the
 * subcomponent for it and binds its factory into the class-keyed map under
 * SpreadRulesActivity.class, where it is found by the activity's runtime class.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.student.SpreadRulesActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = StudyModule_ContributeSpreadRulesActivityInjector.SpreadRulesActivitySubcomponent.class)
public abstract class StudyModule_ContributeSpreadRulesActivityInjector {
    private StudyModule_ContributeSpreadRulesActivityInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(SpreadRulesActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SpreadRulesActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface SpreadRulesActivitySubcomponent extends AndroidInjector<SpreadRulesActivity> {
        /**
         * The inherited create(instance) builds the subcomponent for one activity.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SpreadRulesActivity> {
        }
    }
}
