/*
 * Makes Subjects3Activity injectable through Dagger Android by declaring its subcomponent and
 * mapping the subcomponent's factory to Subjects3Activity.class.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.teacher.Subjects3Activity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SchoolModule_ContributeSubjects3ActivityInjector.Subjects3ActivitySubcomponent.class)
public abstract class SchoolModule_ContributeSubjects3ActivityInjector {
    private SchoolModule_ContributeSubjects3ActivityInjector() {
    }

    /**
     * At injection time the activity's runtime class is looked up in this map, so the key must
     * match the exact class being injected.
     */
    @Binds
    @IntoMap
    @ClassKey(Subjects3Activity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Subjects3ActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface Subjects3ActivitySubcomponent extends AndroidInjector<Subjects3Activity> {
        /**
         * Needs no methods; create is inherited.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<Subjects3Activity> {
        }
    }
}
