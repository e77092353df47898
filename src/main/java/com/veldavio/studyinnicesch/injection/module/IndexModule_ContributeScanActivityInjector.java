/*
 * Connects ScanActivity to dagger.android by binding its own subcomponent factory under the
 * activity's class.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.ScanActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = IndexModule_ContributeScanActivityInjector.ScanActivitySubcomponent.class)
public abstract class IndexModule_ContributeScanActivityInjector {
    /**
     * Never instantiated; all members are abstract.
     */
    private IndexModule_ContributeScanActivityInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(ScanActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ScanActivitySubcomponent.Factory builder);

    /**
     * Scoped objects live once per subcomponent, and a new subcomponent is made on every
     * injection.
     */
    @ActivityScope
    @Subcomponent
    public interface ScanActivitySubcomponent extends AndroidInjector<ScanActivity> {
        /**
         * create binds the ScanActivity instance into the graph.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ScanActivity> {
        }
    }
}
