/*
 * A function object that does nothing when invoked, for a caller that requires a callback.
 */
package com.veldavio.studyinnicesch.fragment.teacher

/**
 * 刷新老师资料后无需额外处理(资料已由 presenter 存入本地)
 */
internal object TeacherMineFragmentOnVisibleClosure : () -> Unit {
    override fun invoke() {
    }
}
