/*
 * Sets up injection for VideoNewsDetailActivity by declaring a subcomponent for it and binding the
 * subcomponent's factory into the class-keyed injector-factory map.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.student.VideoNewsDetailActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = IndexModule_ContributeVideoNewsDetailActivityInjector.VideoNewsDetailActivitySubcomponent.class)
public abstract class IndexModule_ContributeVideoNewsDetailActivityInjector {
    private IndexModule_ContributeVideoNewsDetailActivityInjector() {
    }

    /**
     * Each entry's key must be unique within a component; reusing VideoNewsDetailActivity.class in
     * another module fails the build.
     */
    @Binds
    @IntoMap
    @ClassKey(VideoNewsDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VideoNewsDetailActivitySubcomponent.Factory builder);

    /**
     * ActivityScope ties scoped bindings to one instance of this subcomponent.
     */
    @ActivityScope
    @Subcomponent
    public interface VideoNewsDetailActivitySubcomponent extends AndroidInjector<VideoNewsDetailActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VideoNewsDetailActivity> {
        }
    }
}
