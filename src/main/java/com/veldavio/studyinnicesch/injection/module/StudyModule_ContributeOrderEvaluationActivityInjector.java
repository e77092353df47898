/*
 * Adds OrderEvaluationActivity to dagger.android injection: the module declares its subcomponent
 * and binds the subcomponent's factory into the injector map under OrderEvaluationActivity.class,
 * so the dispatcher can find and run it for that activity.
 */
package com.veldavio.studyinnicesch.injection.module;

import com.veldavio.studyinnicesch.ui.student.OrderEvaluationActivity;
import com.veldavio.studyinnicesch.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = StudyModule_ContributeOrderEvaluationActivityInjector.OrderEvaluationActivitySubcomponent.class)
public abstract class StudyModule_ContributeOrderEvaluationActivityInjector {
    private StudyModule_ContributeOrderEvaluationActivityInjector() {
    }

    /**
     * An instance whose runtime class is not exactly OrderEvaluationActivity does not match this
     * key and gets nothing from this entry.
     */
    @Binds
    @IntoMap
    @ClassKey(OrderEvaluationActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderEvaluationActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface OrderEvaluationActivitySubcomponent extends AndroidInjector<OrderEvaluationActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OrderEvaluationActivity> {
        }
    }
}
