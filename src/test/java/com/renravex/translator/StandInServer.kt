package com.renravex.translator

import java.io.File
import java.net.ServerSocket

/**
 * The stand-in server (stubs/translate-server) for the tests and the start command: started once per JVM (before
 * the first test by StandInServerListener)
 * and stopped when it exits, so classes that built the app's Retrofit client earlier still reach a
 * live server. Each start() points the app at it again.
 */
object StandInServer {
    private const val PORT = "translator.standin.port"

    @Synchronized
    fun start() {
        var port = System.getProperty(PORT)
        if (port == null) {
            port = ServerSocket(0).use { it.localPort }.toString()
            val process = ProcessBuilder("python3", "stubs/translate-server/server.py", "--port", port)
                .directory(File(System.getProperty("user.dir")))
                .redirectError(ProcessBuilder.Redirect.DISCARD)
                .start()
            // The server prints one line once it listens.
            process.inputStream.bufferedReader().readLine()
            Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
            System.setProperty(PORT, port)
        }
        System.setProperty("translator.api.base", "http://127.0.0.1:$port/")
    }
}
