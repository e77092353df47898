package com.veldavio.studyinnicesch.common

const val pageSize = 10
