package com.veldavio.studyinnicesch

import stubserver.StubServer

/** One stand-in backend for the whole test run; the app's server setting points at it. */
object TestServer {
    val server: StubServer by lazy {
        StubServer.start().also { System.setProperty("studyinnicesch.server", it.baseUrl()) }
    }

    /** The stand-in, back at its seed state: each test starts from the same data. */
    fun fresh(): StubServer = server.apply { reset() }
}
