/*
 * Registers Subjects2Activity for member injection: one subcomponent per activity instance, with
 * its factory entered into the class-keyed AndroidInjector.Factory map.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.teacher.Subjects2Activity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SchoolModule_ContributeSubjects2ActivityInjector.Subjects2ActivitySubcomponent.class)
public abstract class SchoolModule_ContributeSubjects2ActivityInjector {
    private SchoolModule_ContributeSubjects2ActivityInjector() {
    }

    /**
     * Without this map entry, injecting the activity would find no factory for its class and fail
     * at runtime.
     */
    @Binds
    @IntoMap
    @ClassKey(Subjects2Activity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Subjects2ActivitySubcomponent.Factory builder);

    /**
     * Scoped bindings here last as long as this subcomponent.
     */
    @ActivityScope
    @Subcomponent
    public interface Subjects2ActivitySubcomponent extends AndroidInjector<Subjects2Activity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<Subjects2Activity> {
        }
    }
}
