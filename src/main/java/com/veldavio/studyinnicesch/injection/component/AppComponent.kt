/*
 * Root singleton Dagger graph that injects BaseApp and, through its included modules, holds the
 * per-class injector factories that dagger-android dispatches on.
 */
package com.veldavio.studyinnicesch.injection.component

import com.veldavio.studyinnicesch.common.BaseApp
import com.veldavio.studyinnicesch.injection.module.AppModule
import com.veldavio.studyinnicesch.injection.module.ContributeActivityModule
import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.AndroidInjector
import javax.inject.Singleton

@Singleton
@Component(modules = arrayOf(AndroidInjectionModule::class,AppModule::class,
ContributeActivityModule::class))
interface AppComponent :AndroidInjector<BaseApp>{
    /**
     * Calling create(app) binds that BaseApp instance, so AppModule can expose it as Context.
     */
    @Component.Factory
    abstract class Factory:AndroidInjector.Factory<BaseApp>
}
