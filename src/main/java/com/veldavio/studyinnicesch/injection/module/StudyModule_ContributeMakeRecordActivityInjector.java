/*
 * Registers injection for MakeRecordActivity: a subcomponent for it is declared, and its factory
 * is bound into the dagger.android map under MakeRecordActivity.class, where the dispatcher finds
 * it by the activity's runtime class.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.student.MakeRecordActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = StudyModule_ContributeMakeRecordActivityInjector.MakeRecordActivitySubcomponent.class)
public abstract class StudyModule_ContributeMakeRecordActivityInjector {
    private StudyModule_ContributeMakeRecordActivityInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(MakeRecordActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MakeRecordActivitySubcomponent.Factory builder);

    /**
     * Scoped bindings reached from here last only as long as this subcomponent, and one is built
     * per injection.
     */
    @ActivityScope
    @Subcomponent
    public interface MakeRecordActivitySubcomponent extends AndroidInjector<MakeRecordActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MakeRecordActivity> {
        }
    }
}
