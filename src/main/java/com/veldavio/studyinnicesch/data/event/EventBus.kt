/*
 * Stores callbacks by tag, each bound to an event class and a scheduler. post offers an event to
 * every registration and runs each matching callback on its own scheduler. register and unregister
 * hold the object's lock, and post copies the registrations under that lock, so callbacks run
 * without holding it.
 */
package com.veldavio.studyinnicesch.data.event

import io.reactivex.rxjava3.core.Scheduler

/**
 * 应用内事件总线: 按 tag 注册某类事件的回调, 在指定线程上回调; post 分发给所有匹配的注册.
 */
object EventBus {

    private class Registration<T>(val thread: Scheduler, val events: Class<T>, val callback: (T) -> Unit) {
        fun deliver(event: Any) {
            // isInstance also matches subclasses, so a callback registered for a supertype
            // receives subtype events; an event that does not match is skipped silently.
            if (events.isInstance(event)) thread.scheduleDirect { callback(events.cast(event)) }
        }
    }

    private val registrations = LinkedHashMap<String, MutableList<Registration<*>>>()

    /**注册: 同一 tag 下可有多个回调*/
    @Synchronized
    fun <T> register(tag: String, thread: Scheduler, events: Class<T>, callback: (T) -> Unit) {
        val list = registrations.getOrPut(tag) { mutableListOf() }
        list.add(Registration(thread, events, callback))
    }

    /**
     * reified lets callers write register<SomeEvent>(tag, scheduler) { ... } without passing the
     * class.
     */
    inline fun <reified T> register(tag: String, thread: Scheduler, noinline callback: (T) -> Unit) =
        register(tag, thread, T::class.java, callback)

    /**发送事件*/
    fun post(event: Any) {
        // A snapshot: registrations added or removed during delivery affect only later posts.
        val targets = synchronized(this) { registrations.values.flatten() }
        targets.forEach { it.deliver(event) }
    }

    /**取消 tag 下的全部注册*/
    @Synchronized
    fun unregister(tag: String) {
        // Drops every callback under this tag at once; an unknown tag changes nothing.
        registrations.remove(tag)
    }
}
