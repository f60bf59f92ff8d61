// Stand-in for the app's API server: the entry point of `mvn -q exec:java@server`. Starts the
// server on 127.0.0.1 at SERVER_PORT (default 8080) and keeps running until the process ends.
package server

import java.util.concurrent.CountDownLatch

fun main() {
    val server = ApiServer.start()
    val done = CountDownLatch(1)
    Runtime.getRuntime().addShutdownHook(Thread { server.stop(); done.countDown() })
    println("[server] ${ApiServer.routes().size} routes: ${ApiServer.routes().joinToString(", ")}")
    done.await()
}
