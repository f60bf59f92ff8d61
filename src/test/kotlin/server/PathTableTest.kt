package server

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import java.io.File

/** The app's path table (the url of every wrapper in its Api*.kt files) against the server stand-in's routes. */
class PathTableTest {
    @Test
    fun everyPathTheAppCallsIsServed() {
        // The path is relative to the working directory, so the test must run from the module
        // root.
        val files = File("src/main/java/uni/UNI14A7906").listFiles { f -> f.name.matches(Regex("Api[A-Z].*\\.kt")) }!!
        // Captures up to a quote or "?", so query strings are dropped and only literal urls
        // starting with / are seen.
        val paths = files.flatMap { f -> Regex("url = \"(/[^\"?]*)").findAll(f.readText()).map { it.groupValues[1] }.toList() }.toSet()
        // Keeps a pattern that matches nothing from passing trivially.
        assertTrue(paths.isNotEmpty())
        // The difference names exactly the unserved paths in the failure.
        assertEquals(emptySet<String>(), paths - ApiServer.paths())
    }
}
