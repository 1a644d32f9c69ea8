/*
 * Holds stand-alone helpers that Java sees as static methods of AppScreensRest: a thread-pool
 * factory, an XML struct reader, config-property parsers, Compose changelist argument writers and
 * a SigV4 auth-option builder. They share no state and none of them calls another, so they can be
 * called in any order. The config parsers keep an unset key, which gives null, apart from a value
 * that cannot be parsed, which throws ConfigException. The two push functions write into the slots
 * that the operation on top of an Operations list has reserved, and each refuses to fill the same
 * slot twice.
 */
@file:JvmName("AppScreensRest")

// The roles R8 merged into AppScreens.kt that copy library code, moved here every line kept (left out):
// WorkManager's default executor, the AWS SDK's telemetry attributes, XML serde, config properties and
// SigV4 auth option, Compose runtime's changelist Operations argument pushes.

package app.screens2

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.displayCutoutPadding
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.changelist.Operations
import androidx.compose.runtime.composeRuntimeError
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.WindowInsetsControllerCompat
import androidx.navigation.NavController
import aws.smithy.kotlin.runtime.auth.AuthOption
import aws.smithy.kotlin.runtime.auth.AuthSchemeId
import aws.smithy.kotlin.runtime.auth.awssigning.AwsSigningAttributes
import aws.smithy.kotlin.runtime.collections.Attributes
import aws.smithy.kotlin.runtime.collections.emptyAttributes
import aws.smithy.kotlin.runtime.collections.mutableAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.valentinilk.shimmer.shimmer
import components.AppButton
import components.AppTextField
import components.PasswordVisibilityToggle
import components.SetScreenOrientation
import config.ConfigSource
import details.DetailsContent
import details.DetailsTopBar
import details.DetailsViewModel
import dialogs.ConfirmationDialog
import errors.ConfigException
import model.NameValuePair
import net.UrlValue
import net.parse
import org.koin.androidx.compose.koinViewModel
import password.PasswordViewModel
import profile.AnalyticsTracker
import profile.ProfileViewModel
import telemetry.MetricRecorder
import theme.AppColors
import theme.AppTheme
import video.VideoViewModel
import work.ExecutorThreadFactory
import java.lang.reflect.InvocationTargetException
import java.net.URI
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
/**
 * Builds a fixed-size pool whose size is the processor count minus one, clamped to the range 2 to
 * 4; isTaskExecutor is used only by the thread factory.
 */
fun createDefaultExecutor(isTaskExecutor: Boolean): ExecutorService {
    val factory = ExecutorThreadFactory(isTaskExecutor)
    // With 8 processors, min(7, 4) gives 4 threads; with 2 processors, min(1, 4) gives 1 and maxOf
    // raises it to 2, so a single-core device also gets 2 threads.
    return Executors.newFixedThreadPool(
        maxOf(2, minOf(Runtime.getRuntime().availableProcessors() - 1, 4)),
        factory
    )
}
// Intentionally records nothing.
fun setAttributes(
    builder: MetricRecorder,
    maxEvents: Long,
    attributes: Attributes
) {
}
/**
 * Reads one XML struct into a NameValuePair, taking its Name and Value child elements as strings.
 */
fun parseNameValuePairs(deserializer: XmlDeserializer): NameValuePair {
    val builder = NameValuePair.Builder()
    // The indexes the loop below matches come from these descriptors, so both must be registered
    // in objectDescriptor before deserializeStruct is called.
    val nameDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Name"))
    val valueDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Value"))
    val objectDescriptor = SdkObjectDescriptor.build {
        field(nameDescriptor)
        field(valueDescriptor)
    }
    val iterator = deserializer.deserializeStruct(objectDescriptor)
    // Walks the fields until findNextFieldIndex returns null at the end of the struct; a repeated
    // Name or Value overwrites the earlier one, and any other element is skipped.
    loop@ while (true) {
        when (iterator.findNextFieldIndex()) {
            nameDescriptor.index -> builder.name = iterator.deserializeString()
            valueDescriptor.index -> builder.value = iterator.deserializeString()
            null -> break@loop
            else -> iterator.skipValue()
        }
    }
    // A missing Name becomes empty so builder.name is not null when the pair is built, while a
    // missing Value stays null.
    if (builder.name == null) {
        builder.name = ""
    }
    return NameValuePair(builder)
}
/**
 * Looks up key and parses it without regard to case: "TRUE" gives true, an unset key gives null,
 * and "yes" or "1" throws ConfigException naming the property.
 */
fun getBooleanProperty(
    parent: ConfigSource, key: String
): Boolean? {
    // The early return keeps an absent key apart from an invalid value, which must throw instead.
    val value = parent[key, null] ?: return null
    val result = when (value.lowercase()) {
        "true" -> true
        "false" -> false
        else -> null
    } ?: throw ConfigException("Failed to parse config property ${joinWithDot(key, null)} as a boolean")

    return result
}

/**
 * Same contract as getBooleanProperty, but for URLs: an unset key gives null, and unused is passed
 * both to the lookup and to joinWithDot for the error text.
 */
fun getUrlProperty(
    parent: ConfigSource, key: String, unused: String?
): UrlValue? {
    val value = parent[key, unused] ?: return null
    // Any Exception from UrlValue.parse is rethrown as ConfigException with the original as its
    // cause, so callers catch one type for every bad value.
    val result = try {
        UrlValue.parse(value)
    } catch (e: Exception) {
        throw ConfigException(
            "Failed to parse config property ${joinWithDot(key, unused)} as a URL", e
        )
    }

    return result
}
/**
 * Fills int parameter paramIndex of the operation on top of operations; pushedIntMask holds one
 * bit per parameter already filled, so pushing the same parameter twice fails through
 * composeRuntimeError.
 */
fun pushIntArgument(operations: Operations, paramIndex: Int, value: Int) {
    val mask = 1 shl paramIndex
    val pushed = operations.pushedIntMask
    // For example, paramIndex 1 gives mask 0b10, and against pushed 0b11 the AND is nonzero, so a
    // second push of parameter 1 fails.
    if ((pushed and mask) != 0) {
        composeRuntimeError("Already pushed argument " + operations.peekOperation().intParamName(paramIndex))
    }
    operations.pushedIntMask = mask or pushed
    // The top operation's ints sit at the end of intArgs: with intArgsSize 5 and an operation of 2
    // ints, paramIndex 0 writes slot 3 and paramIndex 1 writes slot 4, so paramIndex must be below
    // that operation's ints.
    operations.intArgs[operations.intArgsSize - operations.peekOperation().ints + paramIndex] = value
}

/**
 * Object-argument twin of pushIntArgument: the same bit check against pushedObjectMask, and the
 * same slot arithmetic over objectArgs, counted back from objectArgsSize by the top operation's
 * objects.
 */
fun pushObjectArgument(operations: Operations, paramIndex: Int, value: Any?) {
    val mask = 1 shl paramIndex
    val pushed = operations.pushedObjectMask
    if ((pushed and mask) != 0) {
        composeRuntimeError("Already pushed argument " + operations.peekOperation().objectParamName(paramIndex))
    }
    operations.pushedObjectMask = mask or pushed
    operations.objectArgs[operations.objectArgsSize - operations.peekOperation().objects + paramIndex] = value
}
/**
 * Builds an AuthOption for the aws.auth#sigv4 scheme that carries only the signing overrides
 * actually given.
 */
fun sigV4(
    serviceName: String? = null,
    signingRegion: String? = null,
    disableDoubleUriEncode: Boolean? = null
): AuthOption {
    // With no argument at all the option gets emptyAttributes; otherwise a mutable set is built
    // even if every string turns out blank, so sigV4(serviceName = " ") yields an empty mutable
    // set.
    val attributes = if (serviceName == null && signingRegion == null && disableDoubleUriEncode == null) {
        emptyAttributes()
    } else {
        mutableAttributes().apply {
            // A blank region or service name is left unset rather than stored.
            if (signingRegion != null && signingRegion.isNotBlank()) {
                set(AwsSigningAttributes.SigningRegion, signingRegion)
            }
            if (serviceName != null && serviceName.isNotBlank()) {
                set(AwsSigningAttributes.SigningService, serviceName)
            }
            // The flag is inverted: disableDoubleUriEncode = true stores UseDoubleUriEncode =
            // false, and null leaves it unset.
            if (disableDoubleUriEncode != null) {
                set(AwsSigningAttributes.UseDoubleUriEncode, !disableDoubleUriEncode)
            }
        }
    }
    return AuthOption(AuthSchemeId("aws.auth#sigv4"), attributes)
}
