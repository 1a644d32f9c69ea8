/*
 * Groups unrelated top-level helpers. The largest, loadVectorResource, turns a vector drawable's
 * XML into an ImageVector: it reads the root tag's viewport, size, tint and blend mode, then walks
 * the remaining tags, adding groups, paths and clip-path groups to one ImageVector.Builder.
 * vectorResource caches that result in composition per resource, theme and configuration. The rest
 * parse INI lines, chain styles from a global map, read model task JSON and fetch its asset while
 * deleting older versions, split phone numbers against CountryData, read authentication result
 * fields through field descriptors, build HTTP log text, and get or create a keyed attribute.
 */
package app.assessment.ui

import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.graphics.DashPathEffect
import android.graphics.Shader
import android.util.TypedValue
import android.util.Xml
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.EmptyPath
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.ui2.CountryData
import app.assessment.AssessmentViewModel
import app.designsystem.AppColors
import app.designsystem.LocalAppTypography
import pager.PagerIndicator
import app.theme.spacing
import app.theme.typography
import coil.compose.AsyncImage
import com.dorreren.usermanagement.R
import com.dorreren.usermanagement.data.model.response.AssessmentDetails
import com.dorreren.usermanagement.data.model.response.Attributes
import com.dorreren.usermanagement.data.model.response.ExpertGuidancePointer
import com.dorreren.usermanagement.data.model.response.MidContent
import com.dorreren.usermanagement.data.model.response.SkillAssessment
import com.dorreren.usermanagement.data.model.response.SuccessStories
import com.valentinilk.shimmer.shimmer
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Locale
import androidx.compose.ui.graphics.AndroidPathEffect
import app.common.Country
import app.components.ButtonMedium
import app.webview.PageType
import app.ini.IniLine
import app.ini.stripComment
import app.markdown.subtitleRenderer
import app.phone.PhoneNumberDetails
import app.ui.DispatchLambda as ScreenEventHandler
import app.util.keyLength


/**
 * Matches on the exact runtime class, so a subclass of U5.g_2 in c is not found; when nothing
 * matches, require throws IllegalArgumentException with the message below.
 */
fun S5.j_2.serialName(): String {
    val trait = c.firstOrNull { it.javaClass == U5.g_2::class.java }
    require(trait != null) {
        "Expected to find trait ${U5.g_2::class} in $this but was not present."
    }
    return (trait as U5.g_2).a
}

/**
 * Splitting with limit 2 keeps any later '=' in the value, e.g. "url=a=b" gives the key "url" and
 * the value "a=b"; the result hinges only on keyLength of the part before the first '='.
 */
fun isKeyValuePair(text: String): Boolean {
    if (text.contains('=')) {
        val parts = text.split('=', limit = 2)
        if (parts.size == 2 && keyLength(parts[0]) > 0) {
            return true
        }
    }
    return false
}

fun IniLine.isSectionHeader(): Boolean {
    // Both comment markers are stripped before trimming, so only the remaining text is checked for
    // the brackets; an empty or unbracketed remainder gives false.
    val content = stripComment(stripComment(text, "#"), ";").trim().toString()
    return content.startsWith('[') && content.endsWith(']')
}

/**
 * Expects parser to sit on the root start tag, as vectorResource leaves it. Each TypedArray
 * obtained here is recycled once its values are read, and the returned P0.a_2 pairs the built
 * vector with the changingConfigurations passed in.
 */
fun loadVectorResource(
    theme: Resources.Theme?,
    res: Resources,
    parser: XmlResourceParser,
    changingConfigurations: Int,
): P0.a_2 {
    // XmlResourceParser is itself an AttributeSet, so attrs follows the parser's position and is
    // reused below for each group, path and clip-path tag.
    val attrs = Xml.asAttributeSet(parser)
    val resourceParser = z0.a_2(parser)
    val vectorAttrs = B1.b_2.g(res, theme, attrs, z0.b_2.a)
    resourceParser.b(vectorAttrs.changingConfigurations)
    val autoMirror = if (!B1.b_2.d(parser, "autoMirrored")) false else vectorAttrs.getBoolean(5, false)
    resourceParser.b(vectorAttrs.changingConfigurations)
    val viewportWidth = resourceParser.a(vectorAttrs, "viewportWidth", 7, 0.0f)
    val viewportHeight = resourceParser.a(vectorAttrs, "viewportHeight", 8, 0.0f)
    // A missing viewport reads as the 0.0f default, so either dimension being absent or
    // non-positive aborts parsing, with the tag position in the message.
    if (viewportWidth <= 0.0f) {
        throw XmlPullParserException(
            vectorAttrs.positionDescription + "<VectorGraphic> tag requires viewportWidth > 0",
        )
    }
    if (viewportHeight <= 0.0f) {
        throw XmlPullParserException(
            vectorAttrs.positionDescription + "<VectorGraphic> tag requires viewportHeight > 0",
        )
    }
    val defaultWidth = vectorAttrs.getDimension(3, 0.0f)
    resourceParser.b(vectorAttrs.changingConfigurations)
    val defaultHeight = vectorAttrs.getDimension(2, 0.0f)
    resourceParser.b(vectorAttrs.changingConfigurations)
    // A tint that is a theme attribute reference is not resolved and leaves the tint unspecified,
    // as does a missing tint or a null color state list; otherwise only the list's default color
    // is kept.
    val tintColor = if (vectorAttrs.hasValue(1)) {
        val value = TypedValue()
        vectorAttrs.getValue(1, value)
        if (value.type == TypedValue.TYPE_ATTRIBUTE) {
            Color.Unspecified
        } else {
            val tintList: ColorStateList? = B1.b_2.b(vectorAttrs, parser, theme)
            resourceParser.b(vectorAttrs.changingConfigurations)
            if (tintList != null) Color(tintList.defaultColor) else Color.Unspecified
        }
    } else {
        Color.Unspecified
    }
    val blendModeValue = vectorAttrs.getInt(6, -1)
    resourceParser.b(vectorAttrs.changingConfigurations)
    // An absent value reads as -1 and, like any value not listed, falls back to SrcIn.
    val tintBlendMode = when (blendModeValue) {
        -1 -> BlendMode.SrcIn
        3 -> BlendMode.SrcOver
        5 -> BlendMode.SrcIn
        9 -> BlendMode.SrcAtop
        14 -> BlendMode.Modulate
        15 -> BlendMode.Screen
        16 -> BlendMode.Plus
        else -> BlendMode.SrcIn
    }
    // getDimension returned pixels, so dividing by density gives dp, e.g. 48 px at density 2.0
    // gives 24.dp; a missing size stays 0.dp.
    val defaultWidthDp = (defaultWidth / res.displayMetrics.density).dp
    val defaultHeightDp = (defaultHeight / res.displayMetrics.density).dp
    vectorAttrs.recycle()
    val builder = ImageVector.Builder(
        defaultWidth = defaultWidthDp,
        defaultHeight = defaultHeightDp,
        viewportWidth = viewportWidth,
        viewportHeight = viewportHeight,
        tintColor = tintColor,
        tintBlendMode = tintBlendMode,
        autoMirror = autoMirror,
    )
    // Clip paths open a group that is closed together with the enclosing group
    var nestedGroups = 0
    // The root's END_TAG still reports depth 1, since XmlPullParser lowers the depth only after an
    // end tag, so the loop runs on until END_DOCUMENT.
    while (parser.eventType != XmlPullParser.END_DOCUMENT &&
        (parser.depth >= 1 || parser.eventType != XmlPullParser.END_TAG)
    ) {
        val xmlParser = resourceParser.a
        when (xmlParser.eventType) {
            // The first event seen is the root start tag itself; it matches none of these names
            // and is skipped like any other unknown tag.
            XmlPullParser.START_TAG -> when (xmlParser.name) {
                "group" -> {
                    // Missing transform attributes default to no rotation, unit scale, and zero
                    // pivot and translation; an unnamed group gets the empty name.
                    val groupAttrs = B1.b_2.g(res, theme, attrs, z0.b_2.b)
                    resourceParser.b(groupAttrs.changingConfigurations)
                    val rotate = resourceParser.a(groupAttrs, "rotation", 5, 0.0f)
                    val pivotX = groupAttrs.getFloat(1, 0.0f)
                    resourceParser.b(groupAttrs.changingConfigurations)
                    val pivotY = groupAttrs.getFloat(2, 0.0f)
                    resourceParser.b(groupAttrs.changingConfigurations)
                    val scaleX = resourceParser.a(groupAttrs, "scaleX", 3, 1.0f)
                    val scaleY = resourceParser.a(groupAttrs, "scaleY", 4, 1.0f)
                    val translateX = resourceParser.a(groupAttrs, "translateX", 6, 0.0f)
                    val translateY = resourceParser.a(groupAttrs, "translateY", 7, 0.0f)
                    val name = groupAttrs.getString(0)
                    resourceParser.b(groupAttrs.changingConfigurations)
                    val groupName = name ?: ""
                    groupAttrs.recycle()
                    // The group stays open until its END_TAG, where it is cleared together with
                    // any clip-path groups opened inside it.
                    builder.addGroup(
                        name = groupName,
                        rotate = rotate,
                        pivotX = pivotX,
                        pivotY = pivotY,
                        scaleX = scaleX,
                        scaleY = scaleY,
                        translationX = translateX,
                        translationY = translateY,
                        clipPathData = EmptyPath,
                    )
                }

                "path" -> {
                    val pathAttrs = B1.b_2.g(res, theme, attrs, z0.b_2.c)
                    resourceParser.b(pathAttrs.changingConfigurations)
                    // A path tag that fails the pathData check aborts the whole load, while a
                    // pathData value that reads as null further down yields EmptyPath.
                    if (!B1.b_2.d(xmlParser, "pathData")) {
                        throw IllegalArgumentException("No path data available")
                    }
                    val name = pathAttrs.getString(0)
                    resourceParser.b(pathAttrs.changingConfigurations)
                    val pathName = name ?: ""
                    val pathStr = pathAttrs.getString(2)
                    resourceParser.b(pathAttrs.changingConfigurations)
                    val pathData = if (pathStr == null) EmptyPath else x.O0_2.a(resourceParser.c, pathStr)
                    val fillColor = B1.b_2.c(pathAttrs, xmlParser, theme, "fillColor", 1)
                    resourceParser.b(pathAttrs.changingConfigurations)
                    val fillAlpha = resourceParser.a(pathAttrs, "fillAlpha", 12, 1.0f)
                    val lineCap = if (!B1.b_2.d(xmlParser, "strokeLineCap")) -1 else pathAttrs.getInt(8, -1)
                    resourceParser.b(pathAttrs.changingConfigurations)
                    // Absent caps read as -1 and fall to Butt; absent joins also read as -1 but
                    // fall to Bevel, so only an explicit 0 gives Miter.
                    val strokeLineCap = when (lineCap) {
                        0 -> StrokeCap.Butt
                        1 -> StrokeCap.Round
                        2 -> StrokeCap.Square
                        else -> StrokeCap.Butt
                    }
                    val lineJoin = if (B1.b_2.d(xmlParser, "strokeLineJoin")) pathAttrs.getInt(9, -1) else -1
                    resourceParser.b(pathAttrs.changingConfigurations)
                    val strokeLineJoin = when (lineJoin) {
                        0 -> StrokeJoin.Miter
                        1 -> StrokeJoin.Round
                        else -> StrokeJoin.Bevel
                    }
                    // Defaults when absent are a miter limit of 1, stroke alpha and width of 1, a
                    // trim end of 1, and a trim start and offset of 0.
                    val strokeMiterLimit = resourceParser.a(pathAttrs, "strokeMiterLimit", 10, 1.0f)
                    val strokeColor = B1.b_2.c(pathAttrs, xmlParser, theme, "strokeColor", 3)
                    resourceParser.b(pathAttrs.changingConfigurations)
                    val strokeAlpha = resourceParser.a(pathAttrs, "strokeAlpha", 11, 1.0f)
                    val strokeWidth = resourceParser.a(pathAttrs, "strokeWidth", 4, 1.0f)
                    val trimPathEnd = resourceParser.a(pathAttrs, "trimPathEnd", 6, 1.0f)
                    val trimPathOffset = resourceParser.a(pathAttrs, "trimPathOffset", 7, 0.0f)
                    val trimPathStart = resourceParser.a(pathAttrs, "trimPathStart", 5, 0.0f)
                    // Any non-zero fillType value, not just 1, selects EvenOdd in addPath below.
                    val fillType = if (!B1.b_2.d(xmlParser, "fillType")) 0 else pathAttrs.getInt(13, 0)
                    resourceParser.b(pathAttrs.changingConfigurations)
                    pathAttrs.recycle()
                    // A shader takes precedence over a color; with neither a shader nor a non-zero
                    // color value the path gets no fill brush, so a color int of 0 means no fill.
                    val fillShader = fillColor.f as Shader?
                    val fillBrush: Brush? = if (fillShader != null || fillColor.e != 0) {
                        if (fillShader != null) ShaderBrush(fillShader) else SolidColor(Color(fillColor.e))
                    } else {
                        null
                    }
                    // The stroke brush follows the same rule, so a path with no stroke color is
                    // drawn without a stroke, whatever its width.
                    val strokeShader = strokeColor.f as Shader?
                    val strokeBrush: Brush? = if (strokeShader != null || strokeColor.e != 0) {
                        if (strokeShader != null) ShaderBrush(strokeShader) else SolidColor(Color(strokeColor.e))
                    } else {
                        null
                    }
                    builder.addPath(
                        pathData = pathData,
                        pathFillType = if (fillType == 0) PathFillType.NonZero else PathFillType.EvenOdd,
                        name = pathName,
                        fill = fillBrush,
                        fillAlpha = fillAlpha,
                        stroke = strokeBrush,
                        strokeAlpha = strokeAlpha,
                        strokeLineWidth = strokeWidth,
                        strokeLineCap = strokeLineCap,
                        strokeLineJoin = strokeLineJoin,
                        strokeLineMiter = strokeMiterLimit,
                        trimPathStart = trimPathStart,
                        trimPathEnd = trimPathEnd,
                        trimPathOffset = trimPathOffset,
                    )
                }

                "clip-path" -> {
                    // A clip-path's own END_TAG is not handled, so the group it opens is counted
                    // in nestedGroups and closed at the enclosing group's end.
                    val clipAttrs = B1.b_2.g(res, theme, attrs, z0.b_2.d)
                    resourceParser.b(clipAttrs.changingConfigurations)
                    val name = clipAttrs.getString(0)
                    resourceParser.b(clipAttrs.changingConfigurations)
                    val clipName = name ?: ""
                    val pathStr = clipAttrs.getString(1)
                    resourceParser.b(clipAttrs.changingConfigurations)
                    val clipPathData = if (pathStr == null) EmptyPath else x.O0_2.a(resourceParser.c, pathStr)
                    clipAttrs.recycle()
                    builder.addGroup(name = clipName, clipPathData = clipPathData)
                    nestedGroups++
                }
            }

            // The increment adds the ending group to the clip-path groups counted since the last
            // group end, e.g. a group holding two clip-paths gives 3 and three clearGroup calls.
            XmlPullParser.END_TAG -> if ("group" == xmlParser.name) {
                nestedGroups++
                for (i in 0 until nestedGroups) {
                    builder.clearGroup()
                }
                nestedGroups = 0
            }
        }
        parser.next()
    }
    return P0.a_2(builder.build(), changingConfigurations)
}

/**
 * Returns null when both style and styleIds are null, when the single id is not in globalStyles,
 * or when styleIds is empty and style is null.
 */
fun resolveStyle(style: o3.g_2?, styleIds: Array<String>?, globalStyles: Map<String, o3.g_2>): o3.g_2? {
    if (style == null) {
        if (styleIds == null) {
            return null
        }
        // With one id and no style, the map's own instance is returned, not a fresh object, so
        // later changes to it reach the map entry.
        if (styleIds.size == 1) {
            return globalStyles[styleIds[0]]
        }
        // Several ids build a new o3.g_2 and pass it each looked-up style in array order,
        // including null for ids missing from the map.
        if (styleIds.size > 1) {
            val chainedStyle = o3.g_2()
            for (id in styleIds) {
                chainedStyle.a(globalStyles[id])
            }
            return chainedStyle
        }
    } else {
        // With a given style, the looked-up styles are applied to that same object, which is
        // returned even when styleIds is null or empty.
        if (styleIds != null && styleIds.size == 1) {
            style.a(globalStyles[styleIds[0]])
            return style
        }
        if (styleIds != null && styleIds.size > 1) {
            for (id in styleIds) {
                style.a(globalStyles[id])
            }
        }
    }
    return style
}

@Composable
fun vectorResource(id: Int): ImageVector {
    val context = LocalContext.current
    val res = context.resources
    val theme = context.theme
    val configuration = res.configuration
    // remember keys on the id, resources, theme and configuration, so the XML is parsed again only
    // when one of them changes.
    return remember(id, res, theme, configuration) {
        val value = TypedValue()
        res.getValue(id, value, true)
        val parser = res.getXml(id)
        var type = parser.next()
        // Skips the prolog events up to the root tag; a document without any start tag throws
        // instead of reaching loadVectorResource.
        while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
            type = parser.next()
        }
        if (type != XmlPullParser.START_TAG) {
            throw XmlPullParserException("No start tag found")
        }
        loadVectorResource(theme, res, parser, value.changingConfigurations).a
    }
}


fun httpResponse(status: x5.w_2, headers: x5.h_2, body: x5.l_2?): H5.a_2 = H5.a_2(status, headers, body)

/**
 * Yields null for null input, or when use_case, asset_uri, version_id or thresholds is missing or
 * mistyped; rules_uri alone is optional.
 */
fun buildModelTask(json: JSONObject?): b7.f_2? {
    var task: b7.f_2? = null
    if (json != null) {
        try {
            val useCase = json.getString("use_case")
            val assetUri = json.getString("asset_uri")
            val rulesUri = json.optString("rules_uri", null)
            val versionId = json.getInt("version_id")
            val thresholdsJson = json.getJSONArray("thresholds")
            // getString also accepts numeric entries, e.g. [0.5, 0.7] gives 0.5f and 0.7f. A
            // non-numeric string such as "x" throws NumberFormatException, which the inner
            // JSONException catch does not take, so thresholds becomes null while the task is
            // still built.
            val thresholds: FloatArray? = try {
                val values = FloatArray(thresholdsJson.length())
                for (i in 0 until thresholdsJson.length()) {
                    try {
                        values[i] = thresholdsJson.getString(i).toFloat()
                    } catch (e: JSONException) {
                        // Unparsable entries keep their default value
                    }
                }
                values
            } catch (e: Throwable) {
                null
            }
            task = b7.f_2(useCase, assetUri, rulesUri, versionId, thresholds)
        } catch (e: Exception) {
            // Malformed task definitions are ignored
        }
    }
    return task
}

fun splitPhoneNumber(phoneNumber: String): PhoneNumberDetails {
    // Takes the first country in CountryData order whose dial code prefixes the number, so between
    // a code and a longer code starting with it, the list order decides.
    val country: Country? = CountryData.countries.firstOrNull { phoneNumber.startsWith(it.dialCode) }
    if (country != null) {
        val dialCode = country.dialCode
        // replace drops every occurrence of the dial code, not only the prefix, e.g. removing
        // "+44" from "+441234" leaves "1234".
        val number = phoneNumber.replace(dialCode, "")
        return PhoneNumberDetails(country.name, country.code, dialCode, number)
    }
    return PhoneNumberDetails("", "", "", phoneNumber)
}

fun parsePhoneNumber(phoneNumber: String, dialCode: String, countryCode: String): PhoneNumberDetails {
    if (dialCode.isBlank() && countryCode.isBlank()) {
        return splitPhoneNumber(phoneNumber)
    }
    val code = countryCode.lowercase(Locale.ROOT)
    // dialCode is compared as "+$dialCode", so it is expected without a plus; a non-empty country
    // code must also match once lowercased, e.g. "91" and "IN" need an entry with "+91" and "in".
    val country: Country? = if (code.isEmpty()) {
        CountryData.countries.firstOrNull { it.dialCode == "+$dialCode" }
    } else {
        CountryData.countries.firstOrNull { it.dialCode == "+$dialCode" && it.code == code }
    }
    if (country != null) {
        val countryDialCode = country.dialCode
        val number = phoneNumber.replace(countryDialCode, "")
        return PhoneNumberDetails(country.name, country.code, countryDialCode, number)
    }
    // Without a match, the bare dialCode is removed wherever it occurs and the country fields stay
    // empty.
    val number = phoneNumber.replace(dialCode, "")
    return PhoneNumberDetails("", "", "", number)
}

/**
 * Registers six named field descriptors on one object descriptor, then loops over
 * structDeserializer.i(). Each result equal to a descriptor's b fills one builder slot, null ends
 * the loop, and any other value leads to a call of e. Fields may arrive in any order, and a field
 * seen twice overwrites the earlier value.
 */
fun deserializeAuthenticationResult(deserializer: U5.c_2): f5.p_2 {
    val builder = a7.n_2()
    val accessTokenDescriptor = S5.j_2(S5.m_2.i, arrayOf<S5.d_2>(U5.g_2("AccessToken")).toSet(), 0)
    val expiresInDescriptor = S5.j_2(S5.m_2.e, arrayOf<S5.d_2>(U5.g_2("ExpiresIn")).toSet(), 0)
    val idTokenDescriptor = S5.j_2(S5.m_2.i, arrayOf<S5.d_2>(U5.g_2("IdToken")).toSet(), 0)
    val newDeviceMetadataDescriptor =
        S5.j_2(S5.m_2.j, arrayOf<S5.d_2>(U5.g_2("NewDeviceMetadata")).toSet(), 0)
    val refreshTokenDescriptor = S5.j_2(S5.m_2.i, arrayOf<S5.d_2>(U5.g_2("RefreshToken")).toSet(), 0)
    val tokenTypeDescriptor = S5.j_2(S5.m_2.i, arrayOf<S5.d_2>(U5.g_2("TokenType")).toSet(), 0)
    val objectDescriptor = O.u_2(9)
    objectDescriptor.z(accessTokenDescriptor)
    objectDescriptor.z(expiresInDescriptor)
    objectDescriptor.z(idTokenDescriptor)
    objectDescriptor.z(newDeviceMetadataDescriptor)
    objectDescriptor.z(refreshTokenDescriptor)
    objectDescriptor.z(tokenTypeDescriptor)
    val structDeserializer = deserializer.h(S5.k(objectDescriptor))
    loop@ while (true) {
        when (structDeserializer.i()) {
            accessTokenDescriptor.b -> builder.b = structDeserializer.d()
            expiresInDescriptor.b -> builder.a = structDeserializer.f()
            idTokenDescriptor.b -> builder.c = structDeserializer.d()
            // NewDeviceMetadata is read as a nested struct with its own two descriptors and the
            // same loop pattern; the result is wrapped in f5.Q0_2 before it is stored.
            newDeviceMetadataDescriptor.b -> {
                val metadataBuilder = f5.d_2()
                val deviceGroupKeyDescriptor =
                    S5.j_2(S5.m_2.i, arrayOf<S5.d_2>(U5.g_2("DeviceGroupKey")).toSet(), 0)
                val deviceKeyDescriptor = S5.j_2(S5.m_2.i, arrayOf<S5.d_2>(U5.g_2("DeviceKey")).toSet(), 0)
                val metadataDeserializer =
                    r2.a_2.h(y2.u_2.a(deviceGroupKeyDescriptor, deviceKeyDescriptor), deserializer)
                metadata@ while (true) {
                    when (metadataDeserializer.i()) {
                        deviceGroupKeyDescriptor.b -> metadataBuilder.a = metadataDeserializer.d()
                        deviceKeyDescriptor.b -> metadataBuilder.b = metadataDeserializer.d()
                        null -> break@metadata
                        else -> metadataDeserializer.e()
                    }
                }
                builder.d = f5.Q0_2(metadataBuilder)
            }
            refreshTokenDescriptor.b -> builder.e = structDeserializer.d()
            tokenTypeDescriptor.b -> builder.f = structDeserializer.d()
            null -> break@loop
            else -> structDeserializer.e()
        }
    }
    return f5.p_2(builder)
}

/**
 * Writes "HTTP ", the status and each header into responseBody; the body is added only when
 * isToLog is set. Returns the possibly replaced response together with the text.
 */
suspend fun readResponseBody(
    response: H5.a_2,
    isToLog: Boolean,
): Pair<H5.a_2, String> {
    val responseBody = J5.o_2()
    J5.n_2.g(responseBody, "HTTP ${response.a}\r\n")
    response.b.b { responseBody.append(it) }
    responseBody.s(0, 2, "\r\n")

    var readResponse = response
    if (isToLog) {
        // For x5.n_2 and x5.k bodies whose bytes come back non-null, the returned response carries
        // a z5.a_2 made from those same bytes instead of the original body; x5.j_2 bodies add
        // nothing to the text.
        when (val body = response.c) {
            is z5.a_2 -> J5.n_2.f(responseBody, body.a)
            is x5.n_2, is x5.k -> {
                val content = Q8.v0_2.q(body) as ByteArray?
                if (content != null) {
                    responseBody.a(content, 0, content.size)
                    readResponse = httpResponse(response.a, response.b, z5.a_2(content))
                }
            }

            is x5.j_2 -> {}
        }
    }

    return readResponse to responseBody.d.S()
}

fun downloadModelAsset(
    modelConfig: b7.f_2,
    downloadedFiles: ArrayList<String>,
) {
    // Each file whose name starts with the use case but not with "<useCase>_<versionId>" is
    // deleted. For example, with use case "ocr" and version 3, "ocr_2" and also "ocrx_1" are
    // deleted, while "ocr_3" and "ocr_30" stay.
    val directory = b7.j_2.b()
    val versionId = modelConfig.d
    val useCase = modelConfig.a
    if (directory != null) {
        val files = directory.listFiles()
        if (files != null && files.isNotEmpty()) {
            // Remove older versions of this use case's model
            val currentPrefix = "${useCase}_$versionId"
            for (file in files) {
                val name = file.name
                if (name.startsWith(useCase) && !name.startsWith(currentPrefix)) {
                    file.delete()
                }
            }
        }
    }
    val fileName = "${useCase}_$versionId"
    val onDownloaded = { file: File -> downloadedFiles.add(file.path) }
    val modelDownloadUri = modelConfig.b
    val currentFile = File(b7.j_2.b(), fileName)
    // The download runs only when a URI is set and the file is absent; otherwise the callback gets
    // the path at once, whether or not the file exists.
    if (modelDownloadUri != null && !currentFile.exists()) {
        a7.k(modelDownloadUri, currentFile, onDownloaded).execute()
    } else {
        onDownloaded(currentFile)
    }
}

/**
 * Looks up key S4.a_2.c in d; on a miss, a new S4.a_2 is stored under that key, so later calls
 * return the same instance.
 */
fun O5.a_2.getOrCreateAttribute(): S4.a_2 {
    val key = S4.a_2.c
    val attributes = d
    var value = attributes.a(key)
    if (value == null) {
        value = S4.a_2()
        attributes.d.put(key, value)
    }
    return value as S4.a_2
}

