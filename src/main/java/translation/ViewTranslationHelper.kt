/*
 * Connects Android view translation, available from API 31, to semantics nodes.
 * sendTranslationRequests builds one request per target node whose text exists, joining the text
 * with newlines. applyResponses passes each translated text to that node's Translate semantics
 * action. dispatchResponses makes sure applyResponses runs on the main thread. Targets are looked
 * up in host.getTargets() by converting the long id to Int.
 */
package translation

import android.os.Build
import android.os.Looper
import android.util.LongSparseArray
import android.view.translation.TranslationRequestValue
import android.view.translation.ViewTranslationRequest
import android.view.translation.ViewTranslationResponse
import androidx.annotation.RequiresApi
import app.semantics.SemanticsActions
import app.semantics.SemanticsProperties
import app.text.AnnotatedString
import app.translation.compat.ViewTranslationCompat
import app.util.LongSparseArrayKeyIterator
import app.util.TextJoiner
import java.util.function.Consumer

@RequiresApi(31)
object ViewTranslationHelper {

  fun applyResponses(host: ViewTranslationHost, array: LongSparseArray<ViewTranslationResponse>) {
    // Iterates the array's keys. Each key is the virtual id used when the request was sent.
    val state = LongSparseArrayKeyIterator(array)
    while (state.hasNext()) {
      val nextLong = state.nextLong()
      val response = array[nextLong]
      if (response != null) {
        val viewTranslationResponseValue =
          ViewTranslationCompat.responseValue(response)
        if (viewTranslationResponseValue != null) {
          val text = viewTranslationResponseValue.text
          if (text != null) {
            // Any response that lacks a value, text, target, node, Translate action or action
            // function is silently skipped.
            val target = host.getTargets().get(nextLong.toInt())
            if (target != null) {
              val accessibilityNodeInfo = target.node
              if (accessibilityNodeInfo != null) {
                val action = accessibilityNodeInfo.config?.getOrNull(SemanticsActions.Translate)
                if (action != null) {
                  val function = action.action
                  if (function != null) {
                    function.invoke(AnnotatedString(text.toString()))
                  }
                }
              }
            }
          }
        }
      }
    }
  }

  fun sendTranslationRequests(
    host: ViewTranslationHost,
    longIds: LongArray,
    intIds: IntArray,
    consumer: Consumer<ViewTranslationRequest>,
  ) {
    for (id in longIds) {
      val autofillVirtualViewInfo = host.getTargets().get(id.toInt())
      if (autofillVirtualViewInfo != null) {
        val accessibilityNodeInfo = autofillVirtualViewInfo.node
        if (accessibilityNodeInfo != null) {
          ViewTranslationCompat.prepare()
          val builder =
            ViewTranslationCompat.newRequestBuilder(
              host.view.autofillId,
                accessibilityNodeInfo.virtualId,
            )
          // Nodes with no Text property produce no request. For example, two text entries "a" and
          // "b" are sent as "a\nb".
          accessibilityNodeInfo
            .config
            .getOrNull(SemanticsProperties.Text)
            ?.let { TextJoiner.join(it, "\n") }
            ?.let {
              ViewTranslationCompat.addValue(builder, TranslationRequestValue.forText(AnnotatedString(it)))
              consumer.accept(builder.build())
            }
        }
      }
    }
  }


  fun dispatchResponses(host: ViewTranslationHost, array: LongSparseArray<ViewTranslationResponse>) {
    // A runtime check on top of the annotation. On older devices nothing is applied.
    if (Build.VERSION.SDK_INT < 31) {
      return
    }
    val mainLooper = Looper.getMainLooper()
    val thread = mainLooper.thread
    val currentThread = Thread.currentThread()
    // On the main thread, responses are applied right away.
    if (thread == currentThread) {
      applyResponses(host, array)
    } else {
      // Otherwise the work is posted to the view's message queue, so it runs later on the main
      // thread.
      host.view.post { applyResponses(host, array) }
    }
  }
}
