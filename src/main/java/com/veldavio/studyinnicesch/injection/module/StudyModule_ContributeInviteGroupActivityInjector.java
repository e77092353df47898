/*
 * Declares a subcomponent that injects InviteGroupActivity and registers its factory, keyed by
 * InviteGroupActivity.class, in the map dagger.android searches when an InviteGroupActivity is
 * injected.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.student.InviteGroupActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = StudyModule_ContributeInviteGroupActivityInjector.InviteGroupActivitySubcomponent.class)
public abstract class StudyModule_ContributeInviteGroupActivityInjector {
    private StudyModule_ContributeInviteGroupActivityInjector() {
    }

    /**
     * IntoMap adds one entry to a shared map, so a second binding with the same ClassKey anywhere
     * in the graph fails the build as a duplicate key.
     */
    @Binds
    @IntoMap
    @ClassKey(InviteGroupActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InviteGroupActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface InviteGroupActivitySubcomponent extends AndroidInjector<InviteGroupActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<InviteGroupActivity> {
        }
    }
}
