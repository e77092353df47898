package com.veldavio.studyinnicesch.injection.module

import dagger.Module

/**
 * Activity的注入管理器
 */
@Module(includes = [IndexModule::class,SchoolModule::class,StudyModule::class,MsgModule::class,MineModule::class])
abstract class ContributeActivityModule {


}
