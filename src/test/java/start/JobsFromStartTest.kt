package start

import org.junit.After
import backend.StubBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** P5 from the start: signed in, home's Jobs tab lists the jobs backend's jobs as cards; a heart saves one, a card opens the job. */
@RunWith(RobolectricTestRunner::class)
class JobsFromStartTest {
    @After fun stop() = StartRig.stop()

    @Test
    fun theJobsTabListsSavesAndOpensJobs() {
        val (activity, view) = StartRig.start(signedIn = true)
        StartRig.home(activity, view)
        view.clickText("Jobs"); StartRig.settle(view)
        var texts = view.texts()
        // Each card: title, company and its hiring status (the card's string resources).
        assertTrue(texts.toString(), listOf("Relationship Manager", "Northbank", "Data Analyst", "Quantix", "Actively hiring").all { it in texts })
        // A card's heart saves the job (the jobs backend keeps it).
        view.clickTag("btnSaveJob"); StartRig.settle(view)
        assertEquals(1, StubBackend.written("savedJobs").size)
        view.clickText("Data Analyst"); StartRig.settle(view)
        texts = view.texts()
        // The job detail (the outer graph's job-details route): title, company, its facts and the Apply button.
        assertTrue(texts.toString(), activity.navController!!.currentDestination!!.route!!.startsWith("job-details"))
        assertTrue(texts.toString(), listOf("Data Analyst", "Quantix", "5-8 LPA", "Apply").all { it in texts })
    }
}
