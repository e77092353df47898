package com.veldavio.studyinnicesch.data.event

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler

/**事件回调线程: 主线程*/
val UI: Scheduler
    get() = AndroidSchedulers.mainThread()
