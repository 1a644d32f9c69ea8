@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package g5

import java.util.Arrays
import java.util.Collections

// The class R8 named g5.DecoderBase, with the companion's helpers that compile (the barcode
// encoder's character tests and mode look-ahead, clamp, singletonSet). Its decoder and future roles
// and the other companion pieces (the skills screen, the job-application graph ...) are in the
// left-out DecoderBaseRest.kt (every line kept).
abstract class DecoderBase {

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Checks min before max, so clamp(-3, 0, 10) returns 0 and clamp(15, 0, 10) returns 10;
         * values already inside the range come back unchanged.
         */
        @JvmStatic
        fun clamp(value: Int, min: Int, max: Int): Int {
            if (value < min) {
                return min
            }
            if (value > max) {
                return max
            }
            return value
        }

        /**
         * Rounds each of the first six counts up into intCharCounts and returns the smallest
         * rounded value; mins ends with a 1 at every index tied for that minimum and 0 elsewhere,
         * so summing mins gives the number of tied modes. For example, counts {1.5, 2.0, 1.2, 3.0,
         * 2.0, 2.0} round to {2, 2, 2, 3, 2, 2}, giving min 2 and mins {1, 1, 1, 0, 1, 1}. Both
         * arrays need at least six slots.
         */
        @JvmStatic
        fun findMinimums(charCounts: FloatArray, intCharCounts: IntArray, mins: ByteArray): Int {
            Arrays.fill(mins, 0.toByte())
            var min = Int.MAX_VALUE
            for (i in 0 until 6) {
                val current = Math.ceil(charCounts[i].toDouble()).toInt()
                intCharCounts[i] = current
                if (min > current) {
                    // A strictly smaller value clears earlier marks so that only ties with the new
                    // minimum stay flagged.
                    Arrays.fill(mins, 0.toByte())
                    min = current
                }
                if (min == current) {
                    mins[i]++
                }
            }
            return min
        }

        @JvmStatic
        fun illegalCharacter(c: Char) {
            val hex = Integer.toHexString(c.code)
            val padded = "0000".substring(0, 4 - hex.length) + hex
            throw IllegalArgumentException("Illegal character: $c (0x$padded)")
        }

        @JvmStatic
        fun isDigit(c: Char): Boolean = c >= '0' && c <= '9'

        @JvmStatic
        fun isExtendedAscii(c: Char): Boolean = c >= '\u0080' && c <= '\u00ff'

        @JvmStatic
        fun isNativeX12(c: Char): Boolean =
            c == '\r' || c == '*' || c == '>' || c == ' ' || c >= '0' && c <= '9' || c >= 'A' && c <= 'Z'

        /**
         * Picks the mode index to encode from startpos by running a cost estimate for each of six
         * modes: 0 ascii, 1 c40, 2 text, 3 x12, 4 edifact and 5 base256. From the fourth character
         * on, each step may return a clear winner. Otherwise the loop runs to the end of the
         * message and chooses by rounded minimum.
         */
        @JvmStatic
        fun lookAheadTest(msg: CharSequence, startpos: Int, currentMode: Int): Int {
            if (startpos >= msg.length) {
                return currentMode
            }
            val charCounts: FloatArray
            // Starting costs act as switching costs. From mode 0 every other mode costs 1, or 1.25
            // for base256. From any other mode all costs are one higher, except the current mode,
            // which starts at 0.
            if (currentMode == 0) {
                charCounts = floatArrayOf(0.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f)
            } else {
                charCounts = floatArrayOf(1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.25f)
                charCounts[currentMode] = 0.0f
            }
            var charsProcessed = 0
            while (true) {
                val position = startpos + charsProcessed
                // When the message is exhausted, ascii wins any tie. Base256, edifact, text or x12
                // is chosen only as the sole minimum. Every other case, including ties among
                // non-ascii modes, falls back to 1.
                if (position == msg.length) {
                    val mins = ByteArray(6)
                    val intCharCounts = IntArray(6)
                    val min = findMinimums(charCounts, intCharCounts, mins)
                    var minCount = 0
                    for (i in 0 until 6) {
                        minCount += mins[i]
                    }
                    if (intCharCounts[0] == min) {
                        return 0
                    }
                    if (minCount == 1 && mins[5] > 0) {
                        return 5
                    }
                    if (minCount == 1 && mins[4] > 0) {
                        return 4
                    }
                    if (minCount == 1 && mins[2] > 0) {
                        return 2
                    }
                    if (minCount == 1 && mins[3] > 0) {
                        return 3
                    }
                    return 1
                }
                val c = msg[position]
                charsProcessed++
                if (isDigit(c)) {
                    // A digit adds half a unit, so two digits share one unit. Any other character
                    // first rounds up the pending half. For example, a digit followed by a letter
                    // gives 0.5, then ceil(0.5) + 1 = 2.
                    charCounts[0] += 0.5f
                } else if (isExtendedAscii(c)) {
                    charCounts[0] = Math.ceil(charCounts[0].toDouble()).toFloat() + 2.0f
                } else {
                    charCounts[0] = Math.ceil(charCounts[0].toDouble()).toFloat() + 1.0f
                }
                // In mode 1, only space, digits and uppercase letters take the lowest fractional
                // cost. Mode 2 applies the same test with lowercase letters in place of uppercase.
                if (c != ' ' && (c < '0' || c > '9') && (c < 'A' || c > 'Z')) {
                    if (isExtendedAscii(c)) {
                        charCounts[1] += 2.6666667f
                    } else {
                        charCounts[1] += 1.3333334f
                    }
                } else {
                    charCounts[1] += 0.6666667f
                }
                if (c != ' ' && (c < '0' || c > '9') && (c < 'a' || c > 'z')) {
                    if (isExtendedAscii(c)) {
                        charCounts[2] += 2.6666667f
                    } else {
                        charCounts[2] += 1.3333334f
                    }
                } else {
                    charCounts[2] += 0.6666667f
                }
                // Characters accepted by isNativeX12 are cheap in mode 3. Mode 4 is cheap for the
                // range from space to '^'. Outside those sets both modes charge more, and extended
                // characters cost one unit extra.
                if (isNativeX12(c)) {
                    charCounts[3] += 0.6666667f
                } else if (isExtendedAscii(c)) {
                    charCounts[3] += 4.3333335f
                } else {
                    charCounts[3] += 3.3333333f
                }
                if (c >= ' ' && c <= '^') {
                    charCounts[4] += 0.75f
                } else if (isExtendedAscii(c)) {
                    charCounts[4] += 4.25f
                } else {
                    charCounts[4] += 3.25f
                }
                // Base256 costs exactly one unit per character.
                charCounts[5] += 1.0f
                if (charsProcessed >= 4) {
                    val intCharCounts = IntArray(6)
                    val mins = ByteArray(6)
                    findMinimums(charCounts, intCharCounts, mins)
                    var minCount = 0
                    for (i in 0 until 6) {
                        minCount += mins[i]
                    }
                    val asciiCount = intCharCounts[0]
                    val base256Count = intCharCounts[5]
                    // Ascii is returned only when its rounded count is strictly below all five
                    // others.
                    if (asciiCount < base256Count && asciiCount < intCharCounts[1] && asciiCount < intCharCounts[2] &&
                        asciiCount < intCharCounts[3] && asciiCount < intCharCounts[4]
                    ) {
                        return 0
                    }
                    // If base256 is strictly cheaper than ascii, or no mode from 1 to 4 ties for
                    // the minimum, control reaches the return of 5.
                    if (base256Count >= asciiCount) {
                        val c40Mins = mins[1]
                        val textMins = mins[2]
                        val x12Mins = mins[3]
                        val edifactMins = mins[4]
                        if (c40Mins + textMins + x12Mins + edifactMins != 0) {
                            // A sole minimum in edifact, text or x12 decides at once. C40 must
                            // instead beat ascii, base256, edifact and text by more than one unit.
                            if (minCount == 1 && edifactMins > 0) {
                                return 4
                            }
                            if (minCount == 1 && textMins > 0) {
                                return 2
                            }
                            if (minCount == 1 && x12Mins > 0) {
                                return 3
                            }
                            val c40Count = intCharCounts[1]
                            val c40CountPlusOne = c40Count + 1
                            if (c40CountPlusOne < asciiCount && c40CountPlusOne < base256Count &&
                                c40CountPlusOne < intCharCounts[4] && c40CountPlusOne < intCharCounts[2]
                            ) {
                                val x12Count = intCharCounts[3]
                                if (c40Count < x12Count) {
                                    return 1
                                }
                                if (c40Count == x12Count) {
                                    // When c40 and x12 tie, the scan moves through the following
                                    // run of native X12 characters. It returns 3 on the first
                                    // '\r', '*' or '>' and stops at any character outside that
                                    // set. If no such marker is found, it returns 1.
                                    for (p in startpos + charsProcessed + 1 until msg.length) {
                                        val tc = msg[p]
                                        if (tc == '\r' || tc == '*' || tc == '>') {
                                            return 3
                                        }
                                        if (!isNativeX12(tc)) {
                                            break
                                        }
                                    }
                                    return 1
                                }
                            }
                            // No decision was reached, so another character is read and the costs
                            // are checked again.
                            continue
                        }
                    }
                    return 5
                }
            }
        }

        @JvmStatic
        fun singletonSet(element: Any?): Set<Any?> {
            return Collections.singleton(element)
        }

    }

    /**
     * Subclasses may override these two methods; the base class reports neither a title nor a
     * subtitle.
     */
    open fun title(): String? {
        return null
    }

    open fun subtitle(): String? {
        return null
    }
}
