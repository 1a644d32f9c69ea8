package start

import backend.StubBackend
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * The start command (README "Start"): launches MainActivity under Robolectric against the backend
 * stand-in, lets it settle, writes the screen to target/start.png and prints the texts on it.
 */
@RunWith(RobolectricTestRunner::class)
class StartExample {
    @After
    fun stop() = StartRig.stop()

    @Test
    fun start() {
        StubBackend.start()
        val view = StartRig.launch().second
        view.render(File("target/start.png"))
        view.texts().forEach(::println)
    }
}
