/*
 * Lets any injected Context resolve to the BaseApp instance handed to AppComponent's factory.
 */
package com.veldavio.studyinnicesch.injection.module

import android.content.Context
import com.veldavio.studyinnicesch.common.BaseApp
import dagger.Binds
import dagger.Module

@Module
abstract class AppModule {
    @Binds
    abstract fun providesContext(application: BaseApp): Context
}
