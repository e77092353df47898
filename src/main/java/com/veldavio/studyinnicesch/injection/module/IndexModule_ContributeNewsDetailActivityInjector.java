/*
 * Lets dagger.android inject NewsDetailActivity through a subcomponent reached by the activity's
 * class in the injector map.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.student.NewsDetailActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = IndexModule_ContributeNewsDetailActivityInjector.NewsDetailActivitySubcomponent.class)
public abstract class IndexModule_ContributeNewsDetailActivityInjector {
    /**
     * Private since the module only declares abstract bindings.
     */
    private IndexModule_ContributeNewsDetailActivityInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(NewsDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewsDetailActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface NewsDetailActivitySubcomponent extends AndroidInjector<NewsDetailActivity> {
        /**
         * create binds the activity into the graph.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NewsDetailActivity> {
        }
    }
}
