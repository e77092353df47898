/*
 * Keeps a process-wide record of open activities in two stacks, a general one and one for the
 * login flow, reached through a single lazily created instance. Screens add and remove themselves,
 * and finishAllActivity finishes every activity in the general stack and then empties it.
 */
package com.veldavio.base.common

import android.app.Activity
import java.util.Stack

/**Activity管理器*/
class AppManager private constructor() {

    private val activityStack: Stack<Activity> = Stack()
    private val loginActivityStack: Stack<Activity> = Stack()

    companion object {
        // by lazy is synchronized by default, so concurrent first callers all get the same
        // instance.
        private val INSTANCE: AppManager by lazy { AppManager() }

        // Java reaches this property as instance(), and getInstance() below returns the same
        // object.
        @get:JvmName("instance")
        val instance: AppManager get() = INSTANCE

        @JvmStatic
        fun getInstance(): AppManager = INSTANCE
    }

    /**入栈*/
    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    /**出栈*/
    fun reduceActivity(activity: Activity) {
        activityStack.remove(activity)
    }

    /**清理栈*/
    fun finishAllActivity() {
        // Iterates over a copy, so a change to the stack made while activities finish cannot break
        // the loop.
        for (activity in activityStack.toList()) {
            activity.finish()
        }
        activityStack.clear()
    }

    /**登录流程页面入栈*/
    fun addLoginActivity(activity: Activity) {
        loginActivityStack.add(activity)
    }

    /**登录流程页面出栈*/
    fun reduceLoginActivity(activity: Activity) {
        loginActivityStack.remove(activity)
    }
}
