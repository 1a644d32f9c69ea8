package start

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** P5 from the start: signed in, Early career chosen, home's Jobs tab lists the jobs backend's jobs as cards. */
@RunWith(RobolectricTestRunner::class)
class JobsFromStartTest {
    @Test
    fun theJobsTabListsTheJobsAsCards() {
        val (activity, view) = StartRig.start(signedIn = true)
        StartRig.home(activity, view)
        view.clickText("Jobs"); StartRig.settle(view)
        val texts = view.texts()
        // Each card: title, company and its hiring status (the card's string resources).
        assertTrue(texts.toString(), listOf("Relationship Manager", "Northbank", "Data Analyst", "Quantix", "Actively hiring").all { it in texts })
    }
}
