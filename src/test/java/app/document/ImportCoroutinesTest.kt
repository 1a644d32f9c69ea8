/*
 * Tests the document viewer's import coroutines and the parcelling of its format and states. Each
 * import coroutine takes a context and a CurrentUserUseCase that holds the load event, and it
 * writes its outcome into that use case's fileState and state flows. The first two tests run each
 * import inside runBlocking and then read those flows. The outcome can be a file plus IdleState,
 * or an ErrorState that wraps the exception instead of throwing it. The last test writes every
 * value into one Parcel and reads all of them back in the same order.
 */
package app.document

import android.app.Application
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import org.robolectric.RuntimeEnvironment
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The viewer's imports over its document store (Robolectric has no native PdfRenderer). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImportCoroutinesTest {
    private val context: Application = RuntimeEnvironment.getApplication()

    @Test
    fun aFileUriBecomesTheDocumentAndANewDocumentGetsAFileInAppStorage() = runBlocking {
        val pdf = File.createTempFile("doc", ".pdf")
        val opened = CurrentUserUseCase(LoadEvent(Uri.fromFile(pdf)))
        // The coroutine is invoked with runBlocking's scope, and the assertions read its state
        // right after the call returns, so the test relies on the import having finished by then.
        UriImportCoroutine(context, opened)(this)
        // A file URI is used as it is: the state holds a file with the same path as the temp file.
        assertEquals(pdf, opened.fileState.value)

        val blank = CurrentUserUseCase(LoadEvent(null))
        // With no URI, the import creates a new file ending in .pdf in the app's files directory
        // and settles in IdleState rather than in an error.
        UriImportCoroutine(context, blank)(this)
        assertEquals(context.filesDir, blank.fileState.value!!.parentFile)
        assertTrue(blank.fileState.value!!.name.endsWith(".pdf"))
        assertEquals(IdleState, blank.state.value)
    }

    @Test
    fun aContentUriAnotherEventOrNoPageAreaEndsInError() = runBlocking {
        val content = CurrentUserUseCase(LoadEvent(Uri.parse("content://docs/1")))
        UriImportCoroutine(context, content)(this)
        assertTrue((content.state.value as ErrorState).error is IllegalArgumentException)

        val wrongEvent = CurrentUserUseCase(LoadEvent(null))
        RawImportCoroutine(context, wrongEvent)(this)
        // RawImportCoroutine needs a CreateEnrolmentFlow event, so a LoadEvent fails the cast; the
        // exception ends up in ErrorState instead of escaping the call.
        assertTrue((wrongEvent.state.value as ErrorState).error is ClassCastException)

        // The raw resource is copied in as the document, but no page area is set for the renderer.
        val raw = CurrentUserUseCase(CreateEnrolmentFlow(com.dorreren.R.drawable.back, DocumentFormat.PDF))
        RawImportCoroutine(context, raw)(this)
        assertEquals("No page area", (raw.state.value as ErrorState).error?.message)
        assertTrue(raw.fileState.value!!.length() > 0)
    }

    @Test
    fun theFormatAndTheStatesComeBackFromAParcel() {
        val parcel = Parcel.obtain()
        val states = listOf(DocumentFormat.IMAGE, IdealState(true), LoadingState, ReadyState, IdleState, ClosedState)
        states.forEach { (it as Parcelable).writeToParcel(parcel, 0) }
        ErrorState(IllegalStateException("gone")).writeToParcel(parcel, 0)
        // Parcel reads are sequential, so the position is rewound to 0. The creators are listed in
        // the order the values were written, because a mismatch would misread every value after
        // it.
        parcel.setDataPosition(0)
        val creators = listOf(DocumentFormat.CREATOR, IdealState.CREATOR, LoadingState.CREATOR, ReadyState.CREATOR, IdleState.CREATOR, ClosedState.CREATOR)
        assertEquals(states, creators.map { it.createFromParcel(parcel) })
        // ErrorState is read last and only its message is compared, because the rebuilt exception
        // is a different object from the one written.
        assertEquals("gone", ErrorState.CREATOR.createFromParcel(parcel).error?.message)
        parcel.recycle()
    }
}
