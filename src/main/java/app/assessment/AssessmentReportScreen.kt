/*
 * Builds the assessment report screen in Jetpack Compose, plus the helpers that turn it into a
 * shareable PDF. AssessmentReportContent hosts a Scaffold whose top bar and body are built
 * elsewhere. CongratulationsHeader, ScoreSummary and EmptyState each get ProfileViewModel through
 * hiltViewModel, which gives one shared instance under the same ViewModelStoreOwner, and they
 * collect its uiState. Raw marks go through calculatePercentage into the ScoreGauge semicircle and
 * the PercentageIndicator bars, and LoadingPlaceholder draws shimmering grey shapes laid out like
 * that content. bitmapToPdf turns a Bitmap into a one-page PDF in the public Downloads folder, and
 * sharePdf takes such a File, wraps it in a content URI and offers it through the system chooser.
 */
package app.assessment

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.layer.rememberGraphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.FileProvider
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.R
import app.capture.CaptureController
import app.theme.BodyTextColor
import app.theme.CalloutBackgroundColor
import app.theme.GaugeTrackColor
import app.theme.HeadingTextColor
import app.theme.InfoIconColor
import app.theme.LocalAppTypography
import app.theme.PlaceholderColor
import app.theme.PrimaryColor
import app.theme.SurfaceColor
import app.theme.appDimens
import app.theme.appTextStyles
import app.ui.components.SectionHeader
import com.itextpdf.text.Document
import com.itextpdf.text.DocumentException
import com.itextpdf.text.Element
import com.itextpdf.text.pdf.PdfWriter
import com.valentinilk.shimmer.shimmer
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.random.Random
import kotlin.random.nextUInt
import com.itextpdf.text.Image as PdfImage

/**
 * Shows a label and its percentage on one row, with a thin horizontal bar below filled to that
 * percent of the width. percent is expected in 0..100 and is not clamped, so 120 would ask for a
 * bar longer than the canvas. The bar reports itself to accessibility as a progress bar and can
 * take focus, so screen readers can announce it.
 */
@Composable
@JvmName("PercentageIndicator") // the name the Java restart lambdas call it by (no inline-class mangling)
fun PercentageIndicator(
    text: String,
    percent: Int,
    modifier: Modifier = Modifier,
    spacing: Dp = 8.dp,
    color: Color = PrimaryColor,
    textColor: Color,
    fontSize: TextUnit = 12.sp
) {
    Column(modifier = modifier) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // SpaceBetween puts the label at the start and the "NN%" text at the end, so a long
            // label pushes the percentage toward the edge.
            Text(
                text = text,
                color = textColor,
                fontSize = fontSize,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Start,
                style = LocalAppTypography.current.caption
            )
            Text(
                text = "$percent%",
                color = textColor,
                fontSize = fontSize,
                fontWeight = FontWeight.SemiBold,
                style = LocalAppTypography.current.caption
            )
        }
        // spacing sets the gap between the text row and the bar, 8dp unless the caller passes
        // another value.
        Spacer(modifier = Modifier.height(spacing))
        // The clip rounds the bar's ends to a 10dp radius. The same 10dp height is passed as the
        // stroke width, so the line fills the canvas top to bottom.
        Canvas(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(10.dp))
                .height(10.dp)
                .semantics(mergeDescendants = true) {
                    // The value is reported as a fraction of 0..1, so percent 74 becomes 0.74.
                    progressBarRangeInfo = ProgressBarRangeInfo(percent / 100f, 0f..1f)
                }
                .focusable()
        ) {
            // size.height is the 10dp canvas height in pixels and is used as the stroke thickness.
            drawProgressArc(percent / 100f, color, size.height)
        }
    }
}

/**
 * Greeting card with fireworks images in the top corners. The Box stacks the centred text Column
 * on top of the image Row.
 */
@Composable
fun CongratulationsHeader() {
    val profileViewModel: ProfileViewModel = hiltViewModel()
    val dimens = appDimens()
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimens.medium,
                top = dimens.smallMedium,
                end = dimens.medium,
                bottom = dimens.xSmall
            )
            .background(PrimaryColor.copy(alpha = 0.18f), RoundedCornerShape(10.dp))
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = painterResource(R.drawable.fireworks_left),
                contentDescription = "Fireworks Left",
                modifier = Modifier,
                contentScale = ContentScale.Crop
            )
            // This uses the same drawable as the left image, mirrored by a negative x scale, so
            // one asset serves both corners.
            Image(
                painter = painterResource(R.drawable.fireworks_left),
                contentDescription = "Fireworks Right",
                modifier = Modifier.scale(-1f, 1f),
                contentScale = ContentScale.Crop
            )
        }
        // isTraversalGroup makes screen readers finish this block of text before moving on to
        // other elements.
        Column(
            modifier = Modifier.semantics { isTraversalGroup = true },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Collecting uiState here makes the card recompose each time the view model emits a
            // new state.
            val scores by profileViewModel.uiState.collectAsState()
            val userName = scores.userName
            // The greeting appears only once a user name is present; until then it is left out and
            // the other lines move up.
            if (userName != null) {
                Text(
                    text = stringResource(R.string.report_greeting) + " " + userName + "!",
                    modifier = Modifier.padding(
                        start = dimens.large,
                        top = dimens.smallMedium,
                        end = dimens.large,
                        bottom = dimens.xSmall
                    ),
                    color = HeadingTextColor,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                    style = appTextStyles().titleBold
                )
            }
            // If any link in this chain is null, the completion line is hidden.
            val assessmentName = scores.assessment?.assessmentDetails?.attributes?.assessmentName
            if (assessmentName != null) {
                Text(
                    text = stringResource(R.string.report_completed) + ", " + assessmentName + ".",
                    modifier = Modifier.padding(
                        start = dimens.xLarge,
                        end = dimens.xLarge,
                        bottom = dimens.xxSmall
                    ),
                    color = BodyTextColor,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                    style = appTextStyles().bodyRegular
                )
            }
            // The closing line is always shown, whatever data has loaded.
            Text(
                text = stringResource(R.string.report_closing),
                modifier = Modifier.padding(
                    start = dimens.xLarge,
                    end = dimens.xLarge,
                    bottom = dimens.xSmall
                ),
                color = BodyTextColor,
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
                style = appTextStyles().bodyRegular
            )
        }
    }
}

/**
 * Screen root: it wires the back button, the permission request, the capture controller and the
 * report-event handler into a Scaffold, and passes the shared view model to both the top bar and
 * the body.
 */
@Composable
fun AssessmentReportContent(
    navController: NavController,
    uiState: ReportState,
    title: String
) {
    val context = LocalContext.current
    val profileViewModel: ProfileViewModel = hiltViewModel()
    val graphicsLayer = rememberGraphicsLayer()
    // Keyed on graphicsLayer, so a new controller is made only when the layer instance changes.
    val captureController = remember(graphicsLayer) { CaptureController(graphicsLayer) }
    val coroutineScope = rememberCoroutineScope()
    // Holds the last captured bitmap across recompositions. The top bar gets the state holder
    // itself, so it can both read and replace the bitmap.
    val capturedBitmap = remember { mutableStateOf<Bitmap?>(null) }
    // Runs once on first composition and again each time reportEvent.value changes, calling
    // handleReportEvent with the context and this screen's title.
    LaunchedEffect(profileViewModel.reportEvent.value) {
        profileViewModel.handleReportEvent(context, title)
    }
    // A system back press pops one navigation entry.
    BackHandler {
        navController.popBackStack()
    }
    // The result of the runtime permission prompt goes to uiState.onPermissionResult together with
    // the context.
    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        uiState.onPermissionResult(context, isGranted)
    }
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White, RectangleShape)
            .semantics { isTraversalGroup = true },
        topBar = {
            AssessmentReportTopBar(
                navController,
                profileViewModel,
                context,
                coroutineScope,
                permissionLauncher,
                captureController,
                capturedBitmap
            )
        }
    ) { paddingValues ->
        AssessmentReportBody(paddingValues, profileViewModel, captureController, navController)
    }
}

/**
 * Shows only the first entry of assessmentScores and emits nothing when the list is null or empty.
 * The score must have at least four sections, because indexes 0 to 3 are read directly. Its
 * maxMarks and each of those sections' maxMarks must be non-zero, because calculatePercentage
 * throws on zero.
 */
@Composable
fun ScoreSummary() {
    val profileViewModel: ProfileViewModel = hiltViewModel()
    // These gauge settings are remembered with fixed starting values; of them, only progress is
    // changed in this function.
    val progress = remember { mutableFloatStateOf(0f) }
    val startAngleOffset = remember { mutableFloatStateOf(0f) }
    val strokeWidth = remember { mutableStateOf(6.dp) }
    val arcWidth = remember { mutableStateOf(6.dp) }
    val showTrack = remember { mutableStateOf(true) }
    val scores by profileViewModel.uiState.collectAsState()
    val scoreList = scores.assessmentScores
    if (!scoreList.isNullOrEmpty()) {
        val score = scores.assessmentScores!![0]
        val dimens = appDimens()
        Column(modifier = Modifier) {
            Column(modifier = Modifier.padding(horizontal = dimens.xxxLarge)) {
                // The percentage is written again on every recomposition; for example, a score of
                // 37 out of 50 gives 74.
                progress.floatValue = calculatePercentage(score.score.toDouble(), score.maxMarks.toDouble()).toFloat()
                // On first composition the animation starts at its target value, so it only
                // animates when the computed percentage changes later.
                val animatedProgress by animateFloatAsState(
                    targetValue = progress.floatValue,
                    label = "FloatAnimation"
                )
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    // The gauge takes half the width with a square shape and draws the animated
                    // percentage against a max of 100.
                    ScoreGauge(
                        modifier = Modifier
                            .fillMaxWidth(0.5f)
                            .aspectRatio(1f),
                        value = animatedProgress,
                        max = 100f,
                        color = PrimaryColor,
                        strokeWidth = strokeWidth.value,
                        trackColor = GaugeTrackColor.copy(alpha = 0.401f),
                        arcWidth = arcWidth.value,
                        showTrack = showTrack.value,
                        startAngleOffset = startAngleOffset.floatValue
                    )
                    // This text is computed from the raw marks, not from the animation, so it
                    // shows the final number while the arc is still moving.
                    Text(
                        text = "${calculatePercentage(score.score.toDouble(), score.maxMarks.toDouble())}%",
                        color = SurfaceColor,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Start,
                        style = appTextStyles().titleBold
                    )
                }
                Spacer(modifier = Modifier.height(dimens.xSmall))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.report_your_score),
                        color = BodyTextColor,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Start,
                        style = appTextStyles().labelBold
                    )
                    // Both numbers are turned into floats and then truncated, so 37.5 out of 50
                    // shows as "37/50".
                    Text(
                        text = "${score.score.toFloat().toInt()}/${score.maxMarks.toFloat().toInt()}",
                        color = BodyTextColor,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Start,
                        style = appTextStyles().labelBold
                    )
                }
                Spacer(modifier = Modifier.height(dimens.large))
            }
            // The four section bars use the same truncation; for example, 7 out of 9 shows as 77.
            PercentageIndicator(
                text = score.section[0].name,
                percent = calculatePercentage(score.section[0].secScore.toDouble(), score.section[0].maxMarks.toDouble()),
                modifier = Modifier.padding(horizontal = dimens.xxLarge),
                textColor = BodyTextColor
            )
            Spacer(modifier = Modifier.height(dimens.large))
            PercentageIndicator(
                text = score.section[1].name,
                percent = calculatePercentage(score.section[1].secScore.toDouble(), score.section[1].maxMarks.toDouble()),
                modifier = Modifier.padding(horizontal = dimens.xxLarge),
                textColor = BodyTextColor
            )
            Spacer(modifier = Modifier.height(dimens.large))
            PercentageIndicator(
                text = score.section[2].name,
                percent = calculatePercentage(score.section[2].secScore.toDouble(), score.section[2].maxMarks.toDouble()),
                modifier = Modifier.padding(horizontal = dimens.xxLarge),
                textColor = BodyTextColor
            )
            Spacer(modifier = Modifier.height(dimens.large))
            PercentageIndicator(
                text = score.section[3].name,
                percent = calculatePercentage(score.section[3].secScore.toDouble(), score.section[3].maxMarks.toDouble()),
                modifier = Modifier.padding(horizontal = dimens.xxLarge),
                textColor = BodyTextColor
            )
            Spacer(modifier = Modifier.height(dimens.mediumLarge))
            // The callout row appears only when reportDetail and its calloutStatement are both
            // non-null.
            val calloutStatement = scores.reportDetail?.calloutStatement
            if (calloutStatement != null) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = dimens.medium, end = dimens.medium, bottom = dimens.large)
                        .background(CalloutBackgroundColor, RoundedCornerShape(10.dp))
                        .padding(horizontal = dimens.small, vertical = dimens.xSmall),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Icon(
                        imageVector = ImageVector.vectorResource(R.drawable.ic_info),
                        contentDescription = "Info",
                        modifier = Modifier.padding(top = 3.dp),
                        tint = InfoIconColor
                    )
                    Spacer(modifier = Modifier.width(dimens.xSmall))
                    Text(
                        text = buildAnnotatedString {
                            // Text enclosed in '<' and '>' is shown in bold, without the brackets
                            var start = 0
                            // Trace for "a <b> c": open is 2 and close is 4, so "a " is appended,
                            // then "b" in bold, and start becomes 5. The next search finds no '<',
                            // so " c" is appended and the loop ends. A '<' with no later '>' stays
                            // as plain text with the rest, and an empty statement appends nothing.
                            while (start < calloutStatement.length) {
                                val open = calloutStatement.indexOf('<', start)
                                // The search starts at open, so a '>' that comes before the '<' is
                                // never taken as the closer. When open is -1, the check below
                                // exits before close is used.
                                val close = calloutStatement.indexOf('>', open)
                                if (open == -1 || close == -1) {
                                    append(calloutStatement.substring(start))
                                    break
                                }
                                append(calloutStatement.substring(start, open))
                                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                                    append(calloutStatement.substring(open + 1, close))
                                }
                                start = close + 1
                            }
                        },
                        modifier = Modifier.fillMaxWidth(),
                        color = BodyTextColor,
                        textAlign = TextAlign.Start,
                        style = appTextStyles().bodyMedium
                    )
                }
            }
        }
    }
}

/**
 * Draws a semicircular gauge: an optional track plus a progress arc whose sweep is value/max of
 * 180 degrees, so 74 of 100 sweeps 133.2 degrees.
 */
@Composable
@JvmName("ScoreGauge") // the name the Java restart lambdas call it by (no inline-class mangling)
fun ScoreGauge(
    modifier: Modifier = Modifier,
    value: Float,
    max: Float,
    color: Color,
    strokeWidth: Dp,
    trackColor: Color,
    arcWidth: Dp,
    showTrack: Boolean,
    startAngleOffset: Float
) {
    Canvas(modifier = modifier.fillMaxSize()) {
        // Compose measures angles clockwise from 3 o'clock, so 180 starts at 9 o'clock and a
        // positive sweep runs over the top. startAngleOffset turns both arcs together.
        val startAngle = 180f + startAngleOffset
        // Track (background) arc
        if (showTrack) {
            // The track always covers the full 180 degrees, whatever the value.
            drawArc(
                color = trackColor,
                startAngle = startAngle,
                sweepAngle = 180f,
                useCenter = false,
                style = Stroke(width = arcWidth.toPx(), cap = StrokeCap.Round)
            )
        }
        // Progress arc
        drawArc(
            color = color,
            startAngle = startAngle,
            sweepAngle = 180f * value / max,
            useCenter = false,
            style = Stroke(width = strokeWidth.toPx(), cap = StrokeCap.Round)
        )
    }
}

/**
 * Emits a section header and a horizontally scrolling row only when the recommended course list or
 * program list is non-empty; when both are empty it emits nothing.
 */
@Composable
fun EmptyState(navController: NavController) {
    val profileViewModel: ProfileViewModel = hiltViewModel()
    val scores by profileViewModel.uiState.collectAsState()
    val hasRecommendations = scores.recommendedCourses.isNotEmpty() || scores.recommendedPrograms.isNotEmpty()
    if (hasRecommendations) {
        val dimens = appDimens()
        val title = stringResource(R.string.report_recommended)
        SectionHeader(
            modifier = Modifier.padding(horizontal = dimens.small),
            title = title
        )
        LazyRow(
            contentPadding = PaddingValues(horizontal = dimens.small),
            horizontalArrangement = Arrangement.spacedBy(dimens.small)
        ) {
            // The row's items come from recommendationItems, which gets the shared view model and
            // the nav controller.
            recommendationItems(profileViewModel, navController)
        }
        Spacer(modifier = Modifier.height(dimens.small))
    }
}

/**
 * Skeleton shown while content loads: the whole column shimmers, and grey blocks stand in for the
 * header, the gauge, four bars matching the four section indicators in ScoreSummary, and two cards
 * side by side.
 */
@Composable
fun LoadingPlaceholder() {
    val dimens = appDimens()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(SurfaceColor, RectangleShape)
            .shimmer()
            .padding(dimens.small)
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(150.dp)
                .background(PlaceholderColor, RectangleShape)
        )
        Spacer(modifier = Modifier.height(dimens.xSmall))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(300.dp),
            contentAlignment = Alignment.Center
        ) {
            // useCenter fills a wedge, so this draws a solid upper half of the oval that fits the
            // canvas, not a stroked arc.
            Canvas(modifier = Modifier.size(340.dp * 2)) {
                drawArc(
                    color = PlaceholderColor,
                    startAngle = 180f,
                    sweepAngle = 180f,
                    useCenter = true
                )
            }
        }
        Spacer(modifier = Modifier.height(dimens.medium))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimens.mediumLarge)
                .background(PlaceholderColor, RectangleShape)
        )
        Spacer(modifier = Modifier.height(dimens.medium))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimens.mediumLarge)
                .background(PlaceholderColor, RectangleShape)
        )
        Spacer(modifier = Modifier.height(dimens.medium))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimens.mediumLarge)
                .background(PlaceholderColor, RectangleShape)
        )
        Spacer(modifier = Modifier.height(dimens.medium))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimens.mediumLarge)
                .background(PlaceholderColor, RectangleShape)
        )
        Spacer(modifier = Modifier.height(dimens.medium))
        Row(
            horizontalArrangement = Arrangement.spacedBy(dimens.small),
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) on both boxes splits the row width equally after the spacing.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp)
                    .background(PlaceholderColor, RectangleShape)
                    .weight(1f)
            )
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp)
                    .background(PlaceholderColor, RectangleShape)
                    .weight(1f)
            )
        }
    }
}

/**
 * Returns score as a whole percentage of totalMarks, truncated toward zero: 2 out of 3 is 66.67,
 * returned as 66. Throws IllegalArgumentException only when totalMarks is exactly 0.0. There is no
 * clamping, so a score above totalMarks gives more than 100.
 */
fun calculatePercentage(score: Double,  totalMarks: Double): Int {
    if (totalMarks == 0.0) {
        throw IllegalArgumentException("Total marks cannot be zero")
    }
    return ((score / totalMarks) * 100).toInt()
}

/**
 * Writes the bitmap as one image on a default-size iText page in the public Downloads folder and
 * returns that file. The checked exceptions are declared for Java callers, and errors while
 * writing or building the PDF are passed up to the caller.
 */
@Throws(IOException::class, DocumentException::class)
fun bitmapToPdf(bitmap: Bitmap): File {
    // Works on an immutable ARGB_8888 copy, so the caller's bitmap is not touched.
    val filePath = bitmap.copy(Bitmap.Config.ARGB_8888, false)
    val document = Document()
    // A random unsigned id makes a repeated name unlikely; for example, 123 gives
    // Assessment_Report_123.pdf. If a file with that name already exists, it is deleted first.
    val reportId = Random.nextUInt()
    val folder =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
    val path = folder.absolutePath
    val fileName ="Assessment_Report_${reportId}.pdf"
    val someFile = File(path, fileName)
    if (someFile.exists()) {
        someFile.delete()
    }
    val myFilePath =folder.absolutePath
    // Same folder and name as someFile, so the returned File points at what is written here.
    val finalFilePath = "$myFilePath/Assessment_Report_${reportId}.pdf"
    val fos = FileOutputStream(finalFilePath)
    // use closes the stream only after the finally block, so the document is closed and its PDF
    // structure flushed while the stream is still open.
    fos.use {
        try {
            // getInstance ties the writer to the document. It has to come before document.open so
            // the content goes into fos.
            PdfWriter.getInstance(document, fos)
            document.open()
            val baos = ByteArrayOutputStream()
            // PNG is lossless, so the quality value of 100 has no effect; iText reads the bytes
            // back as an image.
            filePath!!.compress(Bitmap.CompressFormat.PNG, 100, baos)
            val imageInByte = baos.toByteArray()
            val image = PdfImage.getInstance(imageInByte)
            // Scale the image to 75% of the printable page width
            val scaler = (document.pageSize.width - document.leftMargin() - document.rightMargin() - 0) / image.width * 75
            image.scalePercent(scaler)
            // ALIGN_MIDDLE centres the image horizontally on the page.
            image.alignment = Element.ALIGN_MIDDLE
            document.add(image)
        } finally {
            // The isOpen check means close runs only if open succeeded.
            if (document.isOpen) document.close()
        }
    }
    return someFile
}
/**
 * Draws a horizontal bar along the vertical middle of the DrawScope, covering progress (0..1) of
 * the width and starting from the leading edge for the layout direction. For width 200 and
 * progress 0.4, LTR draws from 0 to 80 and RTL from 120 to 200. strokeWidth is in pixels.
 */
fun DrawScope.drawProgressArc(progress: Float, color: Color, strokeWidth: Float) {
    val width = size.width
    val height = size.height / 2
    val isLtr = layoutDirection == LayoutDirection.Ltr
    val barStart = (if (isLtr) 0f else 1f - progress) * width
    val barEnd = (if (isLtr) progress else 1f) * width
    drawLine(
        color = color,
        start = Offset(barStart, height),
        end = Offset(barEnd, height),
        strokeWidth = strokeWidth,
        cap = StrokeCap.Round
    )
}
/**
 * Offers the PDF through the system share chooser, with a fixed promotional text and the file
 * attached as a content URI.
 */
fun sharePdf(context: Context, pdfFile: File) {
    Log.d("AssessmentReportScreen","sharePdf: $pdfFile")
    // The authority is the app's package name plus ".provider". It must match a FileProvider
    // declared for the app, and the file must be under a path that provider exposes, or
    // getUriForFile throws IllegalArgumentException.
    val pdfUri: Uri = FileProvider.getUriForFile(
        context,
        context.packageName + ".provider",
        pdfFile
    )
    val shareIntent = Intent().apply {
        // ACTION_SEND with the PDF mime type means only apps that accept PDF shares are matched.
        action = Intent.ACTION_SEND
        type = "application/pdf"
        putExtra(Intent.EXTRA_TEXT, "Discover the power of self-assessment with Learnova and unlock your true potential. Evaluate your key competencies and set clear career goals. Begin your journey of skill enhancement with the Learnova app. Ready to transform your career? Download the app now: https://play.google.com/store/apps/details?id=com.example.learnova&pcampaignid=web_share")
        putExtra(Intent.EXTRA_STREAM, pdfUri)
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    val chooser = Intent.createChooser(shareIntent, "Share PDF")
    // The read flag is set on the chooser as well as on the inner intent, so the read grant also
    // reaches the target picked in the chooser.
    chooser.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

    // Every package resolved for the share intent gets read and write access to the URI. These
    // grants last until revoked or the device restarts.
    val resInfoList = context.packageManager.queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY)
    resInfoList.forEach { resolveInfo ->
        val packageName = resolveInfo.activityInfo.packageName
        context.grantUriPermission(packageName, pdfUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    // The chooser is started from the given context, after the grants above have been made.
    context.startActivity(chooser)
}
