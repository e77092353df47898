/*
 * Makes HelpCutActivity injectable through Dagger Android; its subcomponent factory is entered in
 * the class-keyed injector map and produces one subcomponent per injected activity.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.student.HelpCutActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = StudyModule_ContributeHelpCutActivityInjector.HelpCutActivitySubcomponent.class)
public abstract class StudyModule_ContributeHelpCutActivityInjector {
    private StudyModule_ContributeHelpCutActivityInjector() {
    }

    /**
     * A duplicate key across included modules is a compile error.
     */
    @Binds
    @IntoMap
    @ClassKey(HelpCutActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HelpCutActivitySubcomponent.Factory builder);

    /**
     * Scoped objects are shared only within that subcomponent, not across activities.
     */
    @ActivityScope
    @Subcomponent
    public interface HelpCutActivitySubcomponent extends AndroidInjector<HelpCutActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HelpCutActivity> {
        }
    }
}
