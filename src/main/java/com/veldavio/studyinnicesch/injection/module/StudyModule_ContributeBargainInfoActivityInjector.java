/*
 * Makes BargainInfoActivity injectable: its subcomponent factory goes into the class-keyed
 * injector map, from which Dagger Android creates one subcomponent per activity being injected.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.student.BargainInfoActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = StudyModule_ContributeBargainInfoActivityInjector.BargainInfoActivitySubcomponent.class)
public abstract class StudyModule_ContributeBargainInfoActivityInjector {
    private StudyModule_ContributeBargainInfoActivityInjector() {
    }

    /**
     * If two included modules used this key, Dagger would reject the map at compile time.
     */
    @Binds
    @IntoMap
    @ClassKey(BargainInfoActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BargainInfoActivitySubcomponent.Factory builder);

    /**
     * Scoped bindings are shared only within one subcomponent instance.
     */
    @ActivityScope
    @Subcomponent
    public interface BargainInfoActivitySubcomponent extends AndroidInjector<BargainInfoActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BargainInfoActivity> {
        }
    }
}
