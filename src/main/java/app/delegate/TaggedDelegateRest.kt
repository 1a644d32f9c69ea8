/*
 * Gives TaggedDelegate its roles as extension functions, each of which casts the wrapped delegate
 * to the one type it works on, so calling one on a delegate of another type fails with
 * ClassCastException. Factory functions pair a delegate with the tag that the menu functions
 * branch on. The menu handlers serve toolbar panels, action menu views and cascading hover
 * submenus. nextToken and parseObject together read a character stream into dictionaries, arrays,
 * strings, names and numbers. deriveSigningKey feeds computeHmac for request signing, newKeyData,
 * addNewKey, hasKeyId and getKeysetHandle build keysets, the canvas helpers transform a composer
 * session, and buildTraceMetric converts a trace.
 */
@file:JvmName("TaggedDelegateRest")

package app.delegate

import actionbar.ToolbarMenuCallback
import actionbar.ToolbarMenuClickHandler

import android.graphics.Bitmap
import android.os.SystemClock
import android.view.MenuItem

import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar

import attributekeys.AttributeKeys

import kotlinx.coroutines.CancellableContinuation


import buffers.Buffers

import com.google.android.gms.tasks.OnSuccessListener
import com.google.crypto.tink.shaded.protobuf.H_2
import com.google.crypto.tink.shaded.protobuf.a_2
import com.google.crypto.tink.shaded.protobuf.g_2
import com.google.crypto.tink.shaded.protobuf.h_2
import com.google.crypto.tink.shaded.protobuf.j_2
import com.google.firebase.perf.metrics.Trace

import common.CommonUtils

import config.ClientConfig

import app.helpers2.ComposerSession
import core.RegionMetadataSource

import coroutine.StepContinuation

import counters.Counter

import credentials.Credentials

import crypto.HmacUtils

import encoding.Hex

import app.content.remote.FeedbackRepository

import androidx.collection.MutableIntSet

import flow.Flows

import flowbuilders.SuspendFlow

import flowops.FlowAdapter

import geometry.Offsets
import geometry.Sizes

import handles.KeysetHolder

import okhttp3.ResponseBody

import java.io.IOException
import java.lang.reflect.Field
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.security.SecureRandom
import java.util.Arrays
import java.util.Collections
import java.util.Optional
import java.util.concurrent.ConcurrentHashMap

import keymanager.InternalKeyManager

import keyset.KeyData
import keyset.KeyStatus
import keyset.KeyTemplate
import keyset.Keyset
import keyset.KeysetBuilder
import keyset.KeysetKey
import keyset.OutputPrefixType

import logcontext.ContextMapAdapter

import memorycache.CacheKey
import memorycache.CachedValue
import memorycache.StrongCache
import memorycache.WeakCache

import menu.CascadingPopup
import menu.MenuCallback
import menu.MenuEntry
import menu.MenuModel
import menu.ShownMenuInfo

import messages.Messages

import metadatastore.MetadataCache

import parser.ParsedArray
import parser.ParsedDictionary
import parser.ParsedLiteral
import parser.ParsedName
import parser.ParsedNumber
import parser.ParsedObject
import parser.ParsedString
import parser.TokenType
import parser.Tokenizer

import phonemetadata.MetadataDependencies

import phonenumbers.PhoneNumbers

import pipeline.ListResolver
import pipeline.PipelineContext
import pipeline.PipelineInput
import pipeline.StageFactory

import providers.ValueProvider

import reading.AsyncSource
import kotlin.coroutines.Continuation

import registry.KeyRegistry

import retrofit2.Converter
import retrofit2.Call
import retrofit2.Response
import retrofit2.HttpException
import retrofit2.Callback

import sessions.PerfSession

import signing.DefaultSigningRules
import signing.SignatureStep
import signing.SigningConfig

import stages.StageHandler

import state.StateHolder

import okio.Buffer
import okio.BufferedSource
import stream.BufferedStreamImpl
import stream.CreateEnrolmentFlow

import tasks.HoverSubmenuRunnable

import text.TextUtils

import threadcontext.ContextMapThreadLocal

import time.TimestampFormat

import toolbar.ActionMenuItemClickListener
import toolbar.MenuHoverListener

import app.util.AppUtils

import app.enrollment.PhoneNumberValidationFlow

import wrappers.StageWrapper
/*
 * TaggedDelegate's roles that need library pieces not in the build yet (Tink's shaded protobuf
 * internals, the AWS signer, appcompat menus, Firebase performance traces, Okio's
 * source wrapping, the PDF tokenizer): its members as extensions, its other
 * constructors as factory functions, so callers keep their names. Left out (left-out.txt).
 */
interface TaggedDelegateRoles :
    ValueProvider,
    MenuCallback,
    SignatureStep,
    ListResolver,
    MenuHoverListener,
    ActionMenuItemClickListener,
    StageFactory

/**
 * resolveList casts the delegate back to ClientConfig, so it needs a delegate built by this
 * factory.
 */
fun TaggedDelegate(config: ClientConfig) = TaggedDelegate(config as Any?, 27)
/**
 * Throws IllegalArgumentException when the key manager has no primitive factory for c, with Void
 * accepted regardless. The result is the delegate that newKeyData casts back to
 * InternalKeyManager.
 */
fun TaggedDelegate(internalKeyManager: InternalKeyManager, c: Class<*>): TaggedDelegate {
        if (!(internalKeyManager.primitiveFactories as Map<*, *>).keys.contains(c) && Void::class.java != c) {
            throw IllegalArgumentException("Given internalKeyMananger " + internalKeyManager.toString() + " does not support primitive class " + c.name)
        }
    return TaggedDelegate(internalKeyManager as Any?, 20)
}


    /**
     * A source that already is a BufferedSource is used directly; any other source is wrapped.
     */
fun TaggedDelegate(source: CreateEnrolmentFlow) = TaggedDelegate(
        if (source is BufferedSource) source
        else BufferedStreamImpl(Buffers.wrap(AppUtils.toBufferedSource(source))), 11
    )

/**
 * Picks the list registered under the lookup key taken from the context's attributes. A key
 * missing from byKey yields lists.fallback, which may itself be null.
 */
fun TaggedDelegate.resolveList(context: PipelineContext): Any? {
        val key = android.support.v4.media.session.TextFieldComposable.r(context.attributes, AttributeKeys.lookupKey) as String?
        val lists = (delegate as ClientConfig).listsByKey
        val found = lists.byKey[key]
        return (found ?: lists.fallback) as List<*>?
    }


/**
 * The delegate must be a StageHandler. Every call returns a fresh StageWrapper around that same
 * handler, whatever input holds.
 */
suspend fun TaggedDelegate.create(input: PipelineInput): Any {
        return StageWrapper(delegate as StageHandler)
    }


/**
 * Tag 3 treats the delegate as a ToolbarMenuCallback and reports the panel to its window callback.
 * Any other tag treats it as an ActionMenuView and passes the change to y when y is set.
 */
fun TaggedDelegate.onMenuModeChange(menu: MenuModel) {
        when (tag) {
            3 -> {
                val callback = (delegate as ToolbarMenuCallback)
                val overflowShowing = callback.actionBar.decorToolbar.isOverflowMenuShowing()
                val windowCallback = callback.windowCallback
                // An overflow menu that is already showing is reported closed. Otherwise the menu
                // is reported opened only when onPreparePanel returns true, so a false there
                // leaves it unopened.
                if (overflowShowing) {
                    windowCallback.onPanelClosed(108, menu)
                } else if (windowCallback.onPreparePanel(0, null, menu)) {
                    windowCallback.onMenuOpened(108, menu)
                }
            }
            else -> {
                val callback = (delegate as ActionMenuView).y
                callback?.onMenuModeChange(menu)
            }
        }
    }

/**
 * Tag 3 never handles a selection. Other tags reach the Toolbar behind the ActionMenuView's D. The
 * item counts as handled when toolbar.J.a(item) returns true; only if it does not is the window
 * callback of the action bar in toolbar.L asked. A missing D, J or L counts as not handled.
 */
fun TaggedDelegate.onMenuItemSelected(
        menu: MenuModel,
        item: MenuItem
    ): Boolean {
        when (tag) {
            3 -> {
                return false
            }
            else -> {
                val listener = (delegate as ActionMenuView).D
                val toolbar = listener?.let {
                    (it as TaggedDelegate).delegate as Toolbar
                }
                val isSuperHandled = (toolbar?.J?.a(item) == true) ||
                        (toolbar?.L?.let {
                            val clickHandler = (it as ToolbarMenuClickHandler)
                            clickHandler.actionBar.windowCallback.onMenuItemSelected(0, item)
                        } ?: false)
                return isSuperHandled
            }
        }
    }


/**
 * The delegate must be a StateHolder. Its stateFlow, adapted by FlowAdapter, is passed with
 * continuation to Flows.first, and that call's result is returned unchanged.
 */
fun TaggedDelegate.awaitValue(continuation: StepContinuation): Any? {
        val stateFlow = (delegate as StateHolder).stateFlow
        return Flows.first(FlowAdapter(stateFlow, 4), continuation)
    }





/**
 * Cancels the hover runnable that onItemHoverEnter posted with this menu as its token, so leaving
 * an item does not touch runnables tokened with other menus.
 */
fun TaggedDelegate.onItemHoverExit(menu: MenuModel, item: MenuEntry) {
        (delegate as CascadingPopup).submenuHandler.removeCallbacksAndMessages(menu)
    }

fun TaggedDelegate.onItemHoverEnter(menu: MenuModel, item: MenuEntry) {
        val popup = delegate as CascadingPopup
        // With a null token an Android Handler drops every pending callback, so only the most
        // recent hover stays scheduled.
        popup.submenuHandler.removeCallbacksAndMessages(null)
        val showingMenus = popup.showingMenus
        val size = showingMenus.size
        var index = 0
        // Searches the showing menus by identity for the hovered menu. If the menu is not shown,
        // index becomes -1 and the hover is ignored.
        while (true) {
            if (index >= size) {
                index = -1
                break
            }
            if (menu === (showingMenus[index] as ShownMenuInfo).menu) {
                break
            }
            index += 1
        }
        if (index == -1) {
            return
        }
        index += 1
        // The entry after the hovered menu is passed on, or null when the hovered menu is the last
        // one shown. For example, with showingMenus [A, B], hovering in A passes B and hovering in
        // B passes null.
        val nextInfo: ShownMenuInfo? = if (index < showingMenus.size) showingMenus[index] as ShownMenuInfo else null
        val runnable = HoverSubmenuRunnable(this, nextInfo, item, menu)
        // The runnable fires 200 ms after the hover and carries menu as its token, which is the
        // token onItemHoverExit cancels.
        val uptime = SystemClock.uptimeMillis() + 200L
        popup.submenuHandler.postAtTime(runnable, menu, uptime)
    }



/**
 * Reads one token into the Tokenizer's type and stringValue, with characters compared as int
 * codes. It returns false only at end of input, where type becomes ENDOFFILE. Branches that read
 * one character too far push it back with backOnePosition, so the next call starts right after the
 * token.
 */
fun TaggedDelegate.nextToken(): Boolean {
        while (true) {
            val tokenizer = delegate as Tokenizer
            val input = tokenizer.input
            var line = input.read()
            // Leading whitespace is consumed one character at a time before a token starts.
            if (line != -1 && Tokenizer.isWhitespace(line)) {
                continue
            }
            val found: Boolean
            if (line == -1) {
                tokenizer.type = TokenType.ENDOFFILE
                found = false
            } else {
                // Every token starts from an empty buffer and stringValue, so a bracket or '<<'
                // token ends up with an empty string.
                val outBuf = tokenizer.outBuf
                outBuf.setLength(0)
                tokenizer.stringValue = ""
                if (line == 37) {
                    // a comment runs to the end of the line
                    tokenizer.type = TokenType.COMMENT
                    var lineWhile: Int
                    do {
                        lineWhile = input.read()
                    } while (lineWhile != -1 && lineWhile != 13 && lineWhile != 10)
                } else if (line == 40) {
                    // literal string enclosed in balanced parentheses
                    outBuf.setLength(0)
                    tokenizer.type = TokenType.STRING
                    tokenizer.hexString = false
                    // nest counts unescaped parentheses inside the string. The closing ')' that
                    // takes nest to -1 ends the string without being appended, so (a(b)c) yields
                    // a(b)c.
                    var nest = 0
                    var lineWhile = 0
                    while (true) {
                        lineWhile = input.read()
                        if (lineWhile == -1) break
                        if (lineWhile == 40) {
                            ++nest
                        } else if (lineWhile == 41) {
                            --nest
                        } else if (lineWhile == 92) {
                            // A backslash followed by a newline, or by CR with an optional LF, is
                            // a line continuation and adds nothing. The escapes \b \f \n \r \t
                            // become their control characters. An escaped parenthesis, backslash
                            // or any other character is kept as is and never changes nest.
                            lineWhile = input.read()
                            var skip = false
                            when (lineWhile) {
                                10 -> skip = true
                                13 -> {
                                    lineWhile = input.read()
                                    if (lineWhile != 10) tokenizer.backOnePosition(lineWhile)
                                    skip = true
                                }
                                92 -> {}
                                98 -> lineWhile = 8
                                102 -> lineWhile = 12
                                110 -> lineWhile = 10
                                114 -> lineWhile = 13
                                116 -> lineWhile = 9
                                in 48..55 -> {
                                    // octal escape of up to three digits
                                    var octal = lineWhile - 48
                                    // Up to three octal digits form one character; for example,
                                    // \101 gives (1×8+0)×8+1 = 65. A non-digit that ends the run
                                    // early is pushed back, and the three-digit value is masked to
                                    // 0..255, so \777 gives 255.
                                    val second = input.read()
                                    if (second in 48..55) {
                                        octal = (octal shl 3) + second - 48
                                        val third = input.read()
                                        if (third in 48..55) {
                                            octal = ((octal shl 3) + third - 48) and 0xff
                                        } else {
                                            tokenizer.backOnePosition(third)
                                        }
                                    } else {
                                        tokenizer.backOnePosition(second)
                                    }
                                    lineWhile = octal
                                }
                            }
                            if (skip) continue
                            // If input ends right after a backslash, the loop stops with -1, and
                            // the check after the loop reports a read error.
                            if (lineWhile < 0) break
                        } else if (lineWhile == 13) {
                            // A bare CR or a CR LF pair is stored as a single LF. The character
                            // after a bare CR is pushed back.
                            lineWhile = input.read()
                            if (lineWhile < 0) break
                            if (lineWhile != 10) {
                                tokenizer.backOnePosition(lineWhile)
                                lineWhile = 10
                            }
                        }
                        if (nest == -1) break
                        outBuf.append(lineWhile.toChar())
                    }
                    // Running out of input before the closing parenthesis is reported through
                    // throwError.
                    if (lineWhile == -1) {
                        tokenizer.throwError(Messages.message("error.reading.string"))
                    }
                } else {
                    val delimiters = Tokenizer.delimiters
                    if (line == 47) {
                        outBuf.setLength(0)
                        tokenizer.type = TokenType.NAME
                        while (true) {
                            var nameChar = input.read()
                            // delimiters is indexed by character code plus one, which lets end of
                            // input (-1) be looked up at index 0. The delimiter that ends a name
                            // is pushed back for the next token.
                            if (delimiters[nameChar + 1]) {
                                tokenizer.backOnePosition(nameChar)
                                break
                            }
                            // The two hex digits after '#' make one name character, so /A#42 gives
                            // the name AB.
                            if (nameChar == 35) {
                                // '#' introduces two hex digits
                                nameChar = (Tokenizer.hexValue(input.read()) shl 4) + Tokenizer.hexValue(input.read())
                            }
                            outBuf.append(nameChar.toChar())
                        }
                    } else if (line == 91) {
                        tokenizer.type = TokenType.START_ARRAY
                    } else if (line == 93) {
                        tokenizer.type = TokenType.END_ARRAY
                    } else if (line == 62) {
                        // '>' is valid only doubled, as a dictionary end; a single one is an
                        // error.
                        if (input.read() != 62) {
                            tokenizer.throwError(Messages.message("greaterthan.not.expected"))
                        }
                        tokenizer.type = TokenType.END_DIC
                    } else if (line == 60) {
                        var c = input.read()
                        // '<<' starts a dictionary. Any other character after '<' is the first
                        // digit of a hex string.
                        if (c != 60) {
                            // hex string enclosed in angle brackets
                            outBuf.setLength(0)
                            tokenizer.type = TokenType.STRING
                            tokenizer.hexString = true
                            var counter = 0
                            // Whitespace between digits is skipped and digits pair into
                            // characters; an odd final digit gets a zero low nibble, so <48 6>
                            // gives 0x48 then 0x60, and <> gives an empty string. A non-hex
                            // character makes c or counter negative, which ends the loop with a
                            // read error.
                            while (true) {
                                if (Tokenizer.isWhitespace(c)) {
                                    c = input.read()
                                    continue
                                }
                                if (c == 62) break
                                c = Tokenizer.hexValue(c)
                                if (c < 0) break
                                counter = input.read()
                                while (Tokenizer.isWhitespace(counter)) counter = input.read()
                                if (counter == 62) {
                                    outBuf.append((c shl 4).toChar())
                                    break
                                }
                                counter = Tokenizer.hexValue(counter)
                                if (counter < 0) break
                                outBuf.append(((c shl 4) + counter).toChar())
                                c = input.read()
                            }
                            if (c < 0 || counter < 0) {
                                tokenizer.throwError(Messages.message("error.reading.string"))
                            }
                        } else {
                            tokenizer.type = TokenType.START_DIC
                        }
                    } else {
                        outBuf.setLength(0)
                        // A character that cannot start a number ('-', '+', '.' or a digit) begins
                        // an OTHER token, such as a keyword, which runs to the next delimiter.
                        if (line != 45 && line != 43 && line != 46 && (line < 48 || line > 57)) {
                            tokenizer.type = TokenType.OTHER
                            do {
                                outBuf.append(line.toChar())
                                line = input.read()
                            } while (!delimiters[line + 1])
                        } else {
                            tokenizer.type = TokenType.NUMBER
                            var minusCount: Int
                            var hasDot = false
                            // Repeated leading minus signs collapse into one. If there were two or
                            // more and no decimal point follows, the number becomes 0, so --5
                            // yields 0, --5.5 yields -5.5 and -5 yields -5.
                            if (line == 45) {
                                minusCount = 0
                                do {
                                    ++minusCount
                                    line = input.read()
                                } while (line == 45)
                                outBuf.append('-')
                            } else {
                                outBuf.append(line.toChar())
                                line = input.read()
                                minusCount = 0
                            }
                            while (line != -1 && (line in 48..57 || line == 46)) {
                                if (line == 46) hasDot = true
                                outBuf.append(line.toChar())
                                line = input.read()
                            }
                            if (minusCount > 1 && !hasDot) {
                                outBuf.setLength(0)
                                outBuf.append('0')
                            }
                        }
                        // The character that ended an OTHER or NUMBER token is pushed back unless
                        // input had ended.
                        if (line != -1) tokenizer.backOnePosition(line)
                    }
                }
                tokenizer.stringValue = outBuf.toString()
                found = true
            }
            if (!found) return false
            // Comment tokens loop back for another token, so callers never receive COMMENT.
            if (tokenizer.type != TokenType.COMMENT) break
        }
        return true
    }

    /**
     * Recursive descent over nextToken. It returns null at end of input, containers for '<<' and
     * '[', and leaf objects for strings, names, numbers and OTHER text. Any other token becomes a
     * ParsedLiteral whose type is the negated token ordinal, which is how the container loops spot
     * a closing '>>' or ']'.
     */
    @Throws(IOException::class)
fun TaggedDelegate.parseObject(): ParsedObject? {
        if (!nextToken()) {
            return null
        }
        val tokenizer = (delegate as Tokenizer)
        val type = tokenizer.type
        when (type) {
            TokenType.START_DIC -> {
                val dictionary = ParsedDictionary()
                while (true) {
                    if (!nextToken()) {
                        throw IOException(Messages.message("unexpected.end.of.file"))
                    }
                    if (tokenizer.type == TokenType.END_DIC)
                        break
                    // def tokens between entries are skipped. Each key must be a NAME followed by
                    // one value, and a '>>' or ']' in value position is rejected.
                    if (tokenizer.type == TokenType.OTHER && "def" == tokenizer.stringValue) continue
                    if (tokenizer.type != TokenType.NAME)
                        throw IOException(Messages.message("dictionary.key.1.is.not.a.name", tokenizer.stringValue))
                    // The key is built before the value is parsed, because the recursive call
                    // overwrites tokenizer.stringValue.
                    val key = ParsedName(tokenizer.stringValue, false)
                    val obj = parseObject()!!
                    if (-obj.type == TokenType.END_DIC.ordinal) {
                        throw IOException(Messages.message("unexpected.gt.gt"))
                    } else if (-obj.type == TokenType.END_ARRAY.ordinal) {
                        throw IOException(Messages.message("unexpected.close.bracket"))
                    }
                    dictionary.put(key, obj)
                }
                return dictionary
            }

            TokenType.START_ARRAY -> {
                val arr = ParsedArray()
                while (true) {
                    // Elements are parsed until the END_ARRAY marker, so [1 [2] 3] nests an array.
                    // A '>>' inside an array is rejected.
                    val obj = parseObject()!!
                    if (-obj.type == TokenType.END_ARRAY.ordinal) {
                        break
                    }
                    if (-obj.type == TokenType.END_DIC.ordinal) {
                        throw IOException(Messages.message("unexpected.gt.gt"))
                    }
                    arr.add(obj)
                }
                return arr
            }

            TokenType.STRING -> {
                // hexWriting records whether the string was read from <...> rather than (...).
                return ParsedString(tokenizer.stringValue, null).apply {
                    hexWriting = (tokenizer.hexString)
                }
            }

            TokenType.NAME -> return ParsedName(tokenizer.stringValue, false)
            TokenType.NUMBER -> return ParsedNumber(tokenizer.stringValue)
            TokenType.OTHER -> return ParsedLiteral(200, tokenizer.stringValue)
            else -> return ParsedLiteral(-type.ordinal, tokenizer.stringValue)
        }
    }

/**
 * Translating to the pivot, rotating, then translating back turns the canvas about the pivot
 * instead of the origin. The pivot is a packed offset, read with Offsets.offsetX and offsetY.
 */
fun TaggedDelegate.rotateAroundPoint(degrees: Float, pivot: Long) {
        val canvas = (delegate as ComposerSession).canvas()
        canvas.translate(Offsets.offsetX(pivot), Offsets.offsetY(pivot))
        canvas.rotate(degrees)
        canvas.translate(-Offsets.offsetX(pivot), -Offsets.offsetY(pivot))
    }

/**
 * Uses the same sandwich as rotateAroundPoint, so the pivot stays fixed: scaling by 2 about (10,
 * 10) leaves (10, 10) in place and moves (11, 10) to (12, 10).
 */
fun TaggedDelegate.scaleAroundPoint(scaleX: Float, scaleY: Float, pivot: Long) {
        val canvas = (delegate as ComposerSession).canvas()
        canvas.translate(Offsets.offsetX(pivot), Offsets.offsetY(pivot))
        canvas.scale((scaleX), (scaleY))
        canvas.translate(-Offsets.offsetX(pivot), -Offsets.offsetY(pivot))
    }

/**
 * Follows the AWS Signature Version 4 key chain: HMAC of the condensed date keyed with "AWS4" plus
 * the secret key, then of the region, the service and "aws4_request" in that order. Each result
 * keys the next step, so a different order or date format yields a different key.
 */
fun TaggedDelegate.deriveSigningKey(signingConfig: SigningConfig): ByteArray {
        val bytesRequestKey =
            TextUtils.encodeToBytes("AWS4" + (signingConfig.credentials as Credentials).secretAccessKey)
        val dateFormat = TimestampFormat.ISO_8601_CONDENSED_DATE
        val bytesShortDate =
            TextUtils.encodeToBytes(signingConfig.signingDate.format(dateFormat))
        // The delegate, a Function0<String>, is handed to every HmacUtils.hmac call here and in
        // computeHmac.
        val hash = delegate as Function0<String>
        return HmacUtils.hmac(
            HmacUtils.hmac(
                HmacUtils.hmac(HmacUtils.hmac(bytesRequestKey, bytesShortDate, hash), TextUtils.encodeToBytes(signingConfig.region), hash),
                TextUtils.encodeToBytes(signingConfig.service), hash
            ),
            TextUtils.encodeToBytes("aws4_request"), hash
        )
    }

fun TaggedDelegate.translate(dx: Float, dy: Float) {
        (delegate as ComposerSession).canvas().translate((dx), (dy))
    }

/**
 * Final signing step: the hex of the HMAC of stringToSign, keyed with the key from
 * deriveSigningKey.
 */
fun TaggedDelegate.computeHmac(stringToSign: String, signingKey: ByteArray): String {
        return Hex.encode(
            HmacUtils.hmac(
                signingKey,
                TextUtils.encodeToBytes(stringToSign), delegate as Function0<String>
            )
        )
    }

fun TaggedDelegate.setRectangle(left: Float, top: Float, right: Float, bottom: Float, direction: Int) {
        (delegate as ComposerSession).canvas().clipRect((left), (top), (right), (bottom), (direction))
    }

/**
 * Insets the session: the width shrinks by x plus anchorWidth, the height by y plus anchorHeight,
 * and the origin moves by (x, y). For example, 100×50 with x 10, y 5, anchorWidth 20 and
 * anchorHeight 5 becomes 70×40. The check runs before any change, so a negative or NaN size throws
 * and leaves size and canvas untouched.
 */
fun TaggedDelegate.resizeAnchored(
        x: Float,
        y: Float,
        anchorWidth: Float,
        anchorHeight: Float
    ) {
        val session = (delegate as ComposerSession)
        val canvas = session.canvas()
        val newSize = CommonUtils.packSize(
            Sizes.width(session.size()) - (anchorWidth + x),
            Sizes.height(session.size()) - (anchorHeight + y)
        )
        if (!(Sizes.width(newSize) >= 0.0f) || !(Sizes.height(newSize) >= 0.0f)) {
            throw IllegalArgumentException("Width and height must be greater than or equal to zero")
        }
        session.setSize(newSize)
        canvas.translate((x), (y))
    }

    /**
     * Makes key data from the template through KeyRegistry, gives it a fresh random nonzero id and
     * returns it as an ENABLED KeysetKey; it does not add the key to the keyset. The inner
     * synchronized on the same object re-enters the monitor the outer block already holds, which
     * JVM monitors allow.
     */
    @Throws(GeneralSecurityException::class)
fun TaggedDelegate.addNewKey(template: KeyTemplate): KeysetKey {
        return synchronized(this) {
            val keyData = KeyRegistry.newKeyData(template)
            val keyId = synchronized(this) {
                var newKeyId = TaggedDelegate.randomNonZeroInt()
                // Draws again on every collision, so the id is unique among the ids hasKeyId finds
                // in the keyset.
                while (hasKeyId(newKeyId)) {
                    newKeyId = TaggedDelegate.randomNonZeroInt()
                }
                newKeyId
            }
            val prefix = template.outputPrefixType()
            // A template with UNKNOWN_PREFIX still yields a key with the TINK output prefix.
            val actualPrefix = if (prefix == OutputPrefixType.UNKNOWN_PREFIX) OutputPrefixType.TINK else prefix
            val builder = KeysetKey.newBuilder()
            builder.c()
            KeysetKey.setKeyData(builder.e as KeysetKey, keyData)

            builder.c()
            KeysetKey.setKeyId(builder.e as KeysetKey, keyId)
            builder.c()
            KeysetKey.setStatus(builder.e as KeysetKey, KeyStatus.ENABLED)

            builder.c()
            KeysetKey.setOutputPrefixType(builder.e as KeysetKey, actualPrefix)
            builder.a() as KeysetKey
        }
    }

    /**
     * The delegate must be an InternalKeyManager. Its factory parses and validates the serialized
     * format before createKey, and the key's bytes are stored with the manager's type URL and key
     * material type. An H_2 thrown inside becomes GeneralSecurityException, and an IOException
     * while writing becomes RuntimeException.
     */
    @Throws(GeneralSecurityException::class)
fun TaggedDelegate.newKeyData(serializedKeyFormat: h_2): KeyData {
        val keyManager = delegate as InternalKeyManager
        try {
            val keyFactory = keyManager.keyFactory()
            val keyFormat = keyFactory.parseKeyFormat(serializedKeyFormat)
            keyFactory.validateKeyFormat(keyFormat)
            val key = keyFactory.createKey(keyFormat) as a_2
            val builder = KeyData.newBuilder()
            val typeUrl = keyManager.keyType()
            builder.c()
            KeyData.setTypeUrl(builder.e as KeyData, typeUrl)
            val value: g_2
            try {
                // serialize the new key into exactly sized bytes
                val size = key.a()
                val bytes = ByteArray(size)
                val output = j_2(size, bytes)
                key.d(output)
                if (output.c - output.d != 0) {
                    throw IllegalStateException("Did not write as much data as expected.")
                }
                value = g_2(bytes)
            } catch (e: IOException) {
                throw RuntimeException(key.b("ByteString"), e)
            }
            builder.c()
            KeyData.setValue(builder.e as KeyData, value)
            val materialType = keyManager.keyMaterialType()
            builder.c()
            KeyData.setKeyMaterialType(builder.e as KeyData, materialType)
            return builder.a() as KeyData
        } catch (e: H_2) {
            throw GeneralSecurityException("Unexpected proto", e)
        }
    }

    /**
     * Returns true iff the given keyId is already used in the keyset.
     */
    @Synchronized
fun TaggedDelegate.hasKeyId(keyId: Int): Boolean {
        // Scans the keys one by one, so each check costs one pass over the keyset.
        for (key in Collections.unmodifiableList(((delegate as KeysetBuilder).e as Keyset).keyList())) {
            if ((key as KeysetKey).keyId() == keyId) {
                return true
            }
        }
        return false
    }

    /** Builds the keyset and wraps it; an empty keyset is rejected. */
    @Synchronized
fun TaggedDelegate.getKeysetHandle(): KeysetHolder {
        val localKeyset = (delegate as KeysetBuilder).a() as Keyset

        if (localKeyset.keyCount() <= 0) {
            throw GeneralSecurityException("empty keyset")
        }

        return KeysetHolder(localKeyset, 20)
    }

/**
 * Converts the delegate Trace into a TraceMetric carrying its name, start time, duration,
 * counters, subtraces, custom attributes and perf sessions.
 */
fun TaggedDelegate.buildTraceMetric(): TraceMetric {
        val builder = TraceMetric.newBuilder()
        builder.setName((delegate as Trace).g)
        builder.setClientStartTimeUs((delegate as Trace).n.d)
        val trace = delegate as Trace
        builder.setDurationUs(trace.n.b(trace.o))
        // Each counter is read with get() while the metric is built, so the metric holds a
        // snapshot of every count.
        for (counter in (delegate as Trace).h.values as Collection<Counter>) {
            builder.putCounter(counter.name, counter.count.get())
        }
        val subtraces = (delegate as Trace).k
        if (!subtraces.isEmpty()) {
            for (subtrace in subtraces as ArrayList<Trace>) {
                // Each subtrace gets its own TaggedDelegate and is converted recursively, so
                // nested traces become nested metrics. The recursion ends at traces without
                // subtraces.
                builder.addSubtrace(TaggedDelegate(subtrace, 28).buildTraceMetric())
            }
        }
        val attributes = (delegate as Trace).attributes
        builder.j()
        TraceMetric.customAttributesMap(builder.e as TraceMetric).putAll(attributes)
        val sessionTrace = delegate as Trace
        val sessionList: List<*>
        // The session list is copied under a lock on that list, with null entries dropped, so
        // buildAndSort works on a fixed copy.
        synchronized(sessionTrace.j) {
            val nonNullSessions = ArrayList<Any?>()
            for (session in sessionTrace.j as List<PerfSession?>) {
                if (session != null) {
                    nonNullSessions.add(session)
                }
            }
            sessionList = Collections.unmodifiableList(nonNullSessions)
        }
        val sessionProtos = PerfSession.buildAndSort(sessionList)
        // When buildAndSort returns null, no sessions are written to the metric.
        if (sessionProtos != null) {
            val protoList = Arrays.asList(*sessionProtos)
            builder.j()
            TraceMetric.addAllPerfSessions(builder.e as TraceMetric, protoList)
        }
        return builder.h() as TraceMetric
    }
