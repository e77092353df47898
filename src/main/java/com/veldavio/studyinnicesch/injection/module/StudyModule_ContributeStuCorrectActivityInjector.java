/*
 * Hooks StuCorrectActivity into dagger.android: a subcomponent scoped to ActivityScope injects it,
 * and its factory is contributed to the injector map keyed by StuCorrectActivity.class.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.student.StuCorrectActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = StudyModule_ContributeStuCorrectActivityInjector.StuCorrectActivitySubcomponent.class)
public abstract class StudyModule_ContributeStuCorrectActivityInjector {
    private StudyModule_ContributeStuCorrectActivityInjector() {
    }

    /**
     * Because the map is multibound, a second binding with this ClassKey anywhere in the graph
     * fails as a duplicate key.
     */
    @Binds
    @IntoMap
    @ClassKey(StuCorrectActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StuCorrectActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface StuCorrectActivitySubcomponent extends AndroidInjector<StuCorrectActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StuCorrectActivity> {
        }
    }
}
