/*
 * Draws a user avatar as a box holding either a circle-cropped network image or the user's
 * upper-cased initials on a filled background. UserAvatar first folds each parameter's change
 * state into a dirty bit set and skips its body when nothing changed and the composer allows it.
 * Otherwise it resolves theme defaults, builds the outer box node and picks one of two replace
 * groups for its content. On leaving, it hands the restart scope an AvatarRestart holding its
 * arguments so the call can be re-run.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.counselling.ui

// The initials avatar, with the imports it uses pointed at the library (Compose runtime, layout and
// node members; Coil's AsyncImage stand-in) through the adapters in stubs/. The file's other roles
// wait in CounsellingComposablesKtRest.kt (left out; README, "Out of the build").

import android.content.Context

import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import Z.block
import Z.changedInt
import Z.changedLong
import Z.currentCompositionLocalMap
import Z.end
import Z.isSkipping

import androidx.compose.runtime.Applier
import Z.d_2 as ComposeRuntime
import K0.k as NodeOps
import r2.a_2 as KeyHashOutlines
import D.s_2 as BoxKit
import s0.N_2 as Shapes
import app.coursedetail.TextComponent as TextKit
import e1.i_2 as TextAlignValue
import coil.compose.AsyncImageCompiled as AsyncImageKit
import coil.request.ImageRequest.Builder as RequestBuilder
import coil.transform.CircleCropTransformation as ImageTransform

import restart.AvatarRestart

import theme.AppColors
import theme.AppTypography
import theme.ThemeLocals

fun UserAvatar(name: String?, imageUrl: String?, textColor: Long, backgroundColor: Long, contentScale: ContentScale?, maxInitials: Int,
    modifier: Modifier, composer: Composer, changed: Int, defaults: Int) {
    // These are local copies because the defaults below may replace the passed colors; the restart
    // block at the end receives the resolved values.
    var textColorValue = textColor
    var backgroundValue = backgroundColor
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-2007743718)
    // Each parameter has a three-bit slot in changed and dirty: name 0xe, imageUrl 0x70, textColor
    // 0x380, backgroundColor 0x1c00, contentScale 0xe000, maxInitials 0x70000, modifier 0x380000.
    // A slot left at zero by the caller is filled by asking the composer whether that value
    // changed.
    var dirty: Int
    if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.changed(name)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.changed(imageUrl)) 32 else 16)
    }
    // Bits 4, 8 and 0x10 of defaults mark textColor, backgroundColor and contentScale as omitted;
    // an omitted slot gets a fixed value and no comparison.
    val textColorDefault = defaults and 4
    if (textColorDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.changedLong(textColorValue)) 256 else 128)
    }
    val backgroundDefault = defaults and 8
    if (backgroundDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.changedLong(backgroundValue)) 2048 else 1024)
    }
    val scaleDefault = defaults and 0x10
    var scale: ContentScale?
    if (scaleDefault != 0) {
        dirty = dirty or 0x6000
        scale = contentScale
    } else if ((0xe000 and changed) == 0) {
        scale = contentScale
        dirty = dirty or (if (composerImpl.changed(contentScale)) 16384 else 8192)
    } else {
        scale = contentScale
    }
    if ((0x70000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changedInt(maxInitials)) 131072 else 65536)
    }
    if ((changed and 0x380000) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 1048576 else 524288)
    }
    // 599186 is the sum of each slot's 'unchanged' value (2+16+128+1024+8192+65536+524288), so the
    // body is skipped only when all seven slots read unchanged and the composer is skipping.
    if ((dirty and 0x2db6db) == 599186 && composerImpl.isSkipping()) {
        composerImpl.skipToGroupEnd()
    } else {
        // Omitted arguments get their theme or Crop values only after the skip test, so a skipped
        // call never reads the theme.
        textColorValue = if (textColorDefault != 0) AppColors.primary.value.toLong() else textColorValue
        if (backgroundDefault != 0) {
            backgroundValue = AppColors.avatarBackground.value.toLong()
        }
        if (scaleDefault != 0) {
            scale = ContentScale.Crop
        }
        // For the initials below, name "ada  lovelace 3rd" with maxInitials 2 splits into ada, an
        // empty word, lovelace and 3rd. The empty word is dropped, and the first two words give
        // "AL"; maxInitials 3 adds "R" from 3rd. A null name gives an empty string.
        val context = composerImpl.consume(AndroidCompositionLocals_androidKt.b) as Context
        // First letter of each word that contains a letter, upper-cased
        val initials = name?.split(" ")
            ?.filter { word -> word.any { Character.isLetter(it) } }?.take(maxInitials)
            ?.mapNotNull { word -> word.firstOrNull { Character.isLetter(it) }?.let { Character.toUpperCase(it).toString() } }
            ?.joinToString("")
            ?: ""
        // A request is built for any non-null URL, even an empty one, though only the image branch
        // uses it.
        val request = if (imageUrl != null) {
            val builder = RequestBuilder(context)
            builder.data = imageUrl
            builder.transformation = ImageTransform()
            builder.build()
        } else {
            null
        }
        // An empty URL counts as missing, so the initials branch is chosen.
        val showInitials = imageUrl == null || imageUrl == ""
        val center = androidx.compose.ui.Alignment.Center
        val boxPolicy = BoxKit.rememberMeasurePolicy(center, false)
        val keyHash = composerImpl.compoundKeyHash
        val locals = composerImpl.currentCompositionLocalMap()
        val materialized = ui.ModifierMaterializer.materialize(composerImpl, modifier)
        val constructor = NodeOps.constructor
        // This check result is reused for the inner node; when it fails, the call throws before
        // creating a node.
        val hasApplier = composerImpl.applier is Applier<*>
        if (!hasApplier) {
            ComposeRuntime.invalidApplier()
            throw NullPointerException()
        }
        // On first composition a layout node is created from the constructor; on later passes the
        // existing node is reused and the update calls write its properties.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = NodeOps.setMeasurePolicy
        ComposeRuntime.update(composerImpl, boxPolicy, setMeasurePolicy)
        val setLocals = NodeOps.setLocals
        ComposeRuntime.update(composerImpl, locals, setLocals)
        val setKeyHash = NodeOps.setKeyHash
        // The key hash is written only when inserting or when the remembered value differs from
        // the current compound hash.
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            KeyHashOutlines.setKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
        }
        val setModifier = NodeOps.setModifier
        ComposeRuntime.update(composerImpl, materialized, setModifier)
        // Each branch has its own replace group, so switching between initials and image replaces
        // the child content instead of reusing it.
        if (showInitials) {
            composerImpl.startReplaceGroup(-512213039)
            val circleModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c, backgroundValue,
                Shapes.rectangle)
            val innerPolicy = BoxKit.rememberMeasurePolicy(center, false)
            val innerKeyHash = composerImpl.compoundKeyHash
            val innerLocals = composerImpl.currentCompositionLocalMap()
            val innerMaterialized = ui.ModifierMaterializer.materialize(composerImpl, circleModifier)
            if (!hasApplier) {
                ComposeRuntime.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            ComposeRuntime.update(composerImpl, innerPolicy, setMeasurePolicy)
            ComposeRuntime.update(composerImpl, innerLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != innerKeyHash) {
                KeyHashOutlines.setKeyHash(innerKeyHash, composerImpl, innerKeyHash, setKeyHash)
            }
            ComposeRuntime.update(composerImpl, innerMaterialized, setModifier)
            // The typography read is wrapped in its own group, closed right after; its bodyMedium
            // style sets the initials text.
            composerImpl.startReplaceGroup(-1693848148)
            val typography = composerImpl.consume(ThemeLocals.typography) as AppTypography
            composerImpl.end(false)
            val style = typography.bodyMedium
            // dirty and 0x380 forwards only textColor's change bits to the text call.
            TextKit.text(initials, null, textColorValue, 0L, null, null, null, 0L, null, TextAlignValue(3), 0L, 0, false, 0, 0, null, style, composerImpl,
                dirty and 0x380, 0, 65018)
            composerImpl.end(true)
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceGroup(-511756750)
            // Shifting dirty left by 6 moves the contentScale slot from 0xe000 to 0x380000 in the
            // flags for the image call; 0x1b8 is ORed in as a fixed part.
            AsyncImageKit.asyncImage(request, "Profile Image", androidx.compose.foundation.layout.c_2.c, scale, composerImpl,
                ((dirty shl 6) and 0x380000) or 0x1b8, 4024)
            composerImpl.end(false)
        }
        // Closes the outer box node; the initials branch closed its inner node and group before
        // this.
        composerImpl.end(true)
    }
    val scope = composerImpl.endRestartGroup()
    // When a scope is returned, the block stores the arguments with the original changed and
    // defaults flags, so defaults are resolved again on restart.
    if (scope != null) {
        scope.block = AvatarRestart(name, imageUrl, textColorValue, backgroundValue, scale, maxInitials, modifier, changed, defaults)
    }
}
