/*
 * Registers AllCategoryActivity with Dagger's Android injector: the activity's class selects this
 * factory, which makes one subcomponent per activity instance to inject its members.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.student.AllCategoryActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SchoolModule_ContributeAllCategoryActivityInjector.AllCategoryActivitySubcomponent.class)
public abstract class SchoolModule_ContributeAllCategoryActivityInjector {
    private SchoolModule_ContributeAllCategoryActivityInjector() {
    }

    /**
     * The key is the exact class, so subclasses of AllCategoryActivity do not match it.
     */
    @Binds
    @IntoMap
    @ClassKey(AllCategoryActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AllCategoryActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface AllCategoryActivitySubcomponent extends AndroidInjector<AllCategoryActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AllCategoryActivity> {
        }
    }
}
