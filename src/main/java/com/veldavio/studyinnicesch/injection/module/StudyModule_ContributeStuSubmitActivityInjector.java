/*
 * Declares the dagger.android injector for StuSubmitActivity: its subcomponent is listed on the
 * module and its factory is bound into the class-keyed map under StuSubmitActivity.class, which
 * the dispatcher reads when this activity is injected.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.student.StuSubmitActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = StudyModule_ContributeStuSubmitActivityInjector.StuSubmitActivitySubcomponent.class)
public abstract class StudyModule_ContributeStuSubmitActivityInjector {
    private StudyModule_ContributeStuSubmitActivityInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(StuSubmitActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StuSubmitActivitySubcomponent.Factory builder);

    /**
     * Scoped bindings live per subcomponent; one is created each time a StuSubmitActivity is
     * injected.
     */
    @ActivityScope
    @Subcomponent
    public interface StuSubmitActivitySubcomponent extends AndroidInjector<StuSubmitActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StuSubmitActivity> {
        }
    }
}
