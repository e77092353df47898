/*
 * Registers HistoryComplainActivity for Dagger Android injection: a subcomponent is declared for
 * it, and its factory is bound under HistoryComplainActivity.class in the map consulted when the
 * activity requests injection.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.student.HistoryComplainActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = StudyModule_ContributeHistoryComplainActivityInjector.HistoryComplainActivitySubcomponent.class)
public abstract class StudyModule_ContributeHistoryComplainActivityInjector {
    private StudyModule_ContributeHistoryComplainActivityInjector() {
    }

    /**
     * Binds aliases the generated factory, so this abstract method has no body.
     */
    @Binds
    @IntoMap
    @ClassKey(HistoryComplainActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HistoryComplainActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface HistoryComplainActivitySubcomponent extends AndroidInjector<HistoryComplainActivity> {
        /**
         * The inherited create takes the activity and returns the subcomponent that injects it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HistoryComplainActivity> {
        }
    }
}
