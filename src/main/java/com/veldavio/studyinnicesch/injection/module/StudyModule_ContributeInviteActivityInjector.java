/*
 * Gives InviteActivity its member injection through dagger.android: the declared subcomponent
 * injects it, and the binding below files that subcomponent's factory in the class-keyed injector
 * map under InviteActivity.class.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.student.InviteActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = StudyModule_ContributeInviteActivityInjector.InviteActivitySubcomponent.class)
public abstract class StudyModule_ContributeInviteActivityInjector {
    /**
     * Private and empty because the module only declares bindings, so no instance of it is ever
     * needed.
     */
    private StudyModule_ContributeInviteActivityInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(InviteActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InviteActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface InviteActivitySubcomponent extends AndroidInjector<InviteActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<InviteActivity> {
        }
    }
}
