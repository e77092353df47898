/*
 * Supplies the injector for StayDecorateActivity; the binding below places a subcomponent factory
 * into a map keyed by class, which Dagger Android consults when the activity asks to be injected.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.teacher.StayDecorateActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SchoolModule_ContributeStayDecorateActivityInjector.StayDecorateActivitySubcomponent.class)
public abstract class SchoolModule_ContributeStayDecorateActivityInjector {
    private SchoolModule_ContributeStayDecorateActivityInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(StayDecorateActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StayDecorateActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface StayDecorateActivitySubcomponent extends AndroidInjector<StayDecorateActivity> {
        /**
         * The inherited create method takes the activity itself, binds it into the graph and
         * returns the subcomponent that injects it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StayDecorateActivity> {
        }
    }
}
