/*
 * Wires BrandSchoolListActivity into dagger.android: a subcomponent injects it, and its factory is
 * exposed under the activity's class key.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.student.BrandSchoolListActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = IndexModule_ContributeBrandSchoolListActivityInjector.BrandSchoolListActivitySubcomponent.class)
public abstract class IndexModule_ContributeBrandSchoolListActivityInjector {
    private IndexModule_ContributeBrandSchoolListActivityInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(BrandSchoolListActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BrandSchoolListActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface BrandSchoolListActivitySubcomponent extends AndroidInjector<BrandSchoolListActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BrandSchoolListActivity> {
        }
    }
}
