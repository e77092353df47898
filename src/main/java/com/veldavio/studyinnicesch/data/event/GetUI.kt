package com.veldavio.studyinnicesch.data.event

import io.reactivex.rxjava3.core.Scheduler

/**事件回调线程: 主线程 (UI 的函数写法)*/
fun getUI(): Scheduler = UI
