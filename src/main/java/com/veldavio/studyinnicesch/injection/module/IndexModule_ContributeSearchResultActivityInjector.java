/*
 * Registers how SearchResultActivity gets injected: a subcomponent is declared for the activity
 * and its factory is bound into the injector-factory map under the activity's class.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.student.SearchResultActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = IndexModule_ContributeSearchResultActivityInjector.SearchResultActivitySubcomponent.class)
public abstract class IndexModule_ContributeSearchResultActivityInjector {
    /**
     * Abstract with a private constructor, so it is never instantiated.
     */
    private IndexModule_ContributeSearchResultActivityInjector() {
    }

    /**
     * Binds rather than provides, so the factory Dagger builds for the subcomponent is reused as
     * the map value.
     */
    @Binds
    @IntoMap
    @ClassKey(SearchResultActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchResultActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface SearchResultActivitySubcomponent extends AndroidInjector<SearchResultActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SearchResultActivity> {
        }
    }
}
