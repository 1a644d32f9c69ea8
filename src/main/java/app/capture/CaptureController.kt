package app.capture

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Captures what a composable draws as an image (the assessment report before it is saved as a
 * PDF). The report screen makes one over a remembered [GraphicsLayer]; the part to capture takes
 * [capturable]; whoever wants the image sends a [ReportRequest] on [captureRequests] and awaits
 * its deferred (SaveReportImageLambda).
 */
class CaptureController(val graphicsLayer: GraphicsLayer) {
    val captureRequests = MutableSharedFlow<ReportRequest>(extraBufferCapacity = 1)
}

/** One capture: completed with the image the layer last recorded. */
class ReportRequest(val imageBitmapDeferred: CompletableDeferred<ImageBitmap>)

/** Draws the content through the controller's layer and answers its capture requests. */
fun Modifier.capturable(controller: CaptureController): Modifier = composed {
    LaunchedEffect(controller) {
        controller.captureRequests.collect { request ->
            try {
                request.imageBitmapDeferred.complete(controller.graphicsLayer.toImageBitmap())
            } catch (e: Throwable) {
                request.imageBitmapDeferred.completeExceptionally(e)
            }
        }
    }
    drawWithContent {
        val scope: DrawScope = this
        controller.graphicsLayer.record { this@drawWithContent.drawContent() }
        scope.drawLayer(controller.graphicsLayer)
    }
}
