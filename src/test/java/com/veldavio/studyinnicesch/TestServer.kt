package com.veldavio.studyinnicesch

import com.veldavio.studyinnicesch.data.event.EventBus
import stubserver.StubServer

/** One stand-in backend for the whole test run; the app's server setting points at it. */
object TestServer {
    val server: StubServer by lazy {
        StubServer.start().also { System.setProperty("studyinnicesch.server", it.baseUrl()) }
    }

    /**
     * The stand-in, back at its seed state: each test starts from the same data. The app starts afresh too: the
     * screens of earlier tests stay open (nothing destroys them), so their EventBus registrations are dropped.
     */
    fun fresh(): StubServer {
        (EventBus::class.java.getDeclaredField("registrations").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        return server.apply { reset() }
    }
}
