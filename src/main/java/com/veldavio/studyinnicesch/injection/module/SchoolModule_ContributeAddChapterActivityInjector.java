/*
 * Gives AddChapterActivity its own Dagger subcomponent, reached through a map keyed by the
 * activity's class that the Android injector consults on each injection.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.teacher.AddChapterActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SchoolModule_ContributeAddChapterActivityInjector.AddChapterActivitySubcomponent.class)
public abstract class SchoolModule_ContributeAddChapterActivityInjector {
    private SchoolModule_ContributeAddChapterActivityInjector() {
    }

    /**
     * The bound factory is the subcomponent's Factory; each create call makes a separate
     * subcomponent.
     */
    @Binds
    @IntoMap
    @ClassKey(AddChapterActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddChapterActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface AddChapterActivitySubcomponent extends AndroidInjector<AddChapterActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddChapterActivity> {
        }
    }
}
