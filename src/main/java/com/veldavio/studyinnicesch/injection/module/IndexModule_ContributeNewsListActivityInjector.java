/*
 * Binds a subcomponent factory for NewsListActivity under that class so dagger.android can inject
 * the activity on request.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.student.NewsListActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = IndexModule_ContributeNewsListActivityInjector.NewsListActivitySubcomponent.class)
public abstract class IndexModule_ContributeNewsListActivityInjector {
    private IndexModule_ContributeNewsListActivityInjector() {
    }

    /**
     * Without this entry, injecting NewsListActivity fails because no factory is found for its
     * class.
     */
    @Binds
    @IntoMap
    @ClassKey(NewsListActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewsListActivitySubcomponent.Factory builder);

    /**
     * No modules are listed, so the parent supplies everything but the activity.
     */
    @ActivityScope
    @Subcomponent
    public interface NewsListActivitySubcomponent extends AndroidInjector<NewsListActivity> {
        /**
         * Each create call receives the activity and yields a new subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NewsListActivity> {
        }
    }
}
