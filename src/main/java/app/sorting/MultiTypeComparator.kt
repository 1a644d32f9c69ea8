/*
 * Compares two objects by a rule picked once through dataType: natural order, a view's top edge,
 * integer fields, byte array length, string labels, lowercased map keys or view elevation. Every
 * branch casts both arguments to the type its rule needs, so passing another type throws
 * ClassCastException. Any dataType outside 0 to 8 falls to the elevation branch.
 */
package app.sorting

import androidx.recyclerview.widget.A_2
import androidx.recyclerview.widget.p_2
import android.view.View
import app.counselling.ui.WindowUtils
import app.items.OrderedItem
import app.labels.Labeled
import app.ranking.Ranked
import app.views.ViewHelper
import app.views.ViewTags
import java.util.Locale

class MultiTypeComparator(val dataType: Int) : Comparator<Any> {

    override fun compare(a: Any, b: Any): Int {

        when (dataType) {

            0 ->
                // natural ordering
                return (a as Comparable<Any>).compareTo(b)

            // Subtracts the top edges: tops of 10 and 40 give -30, so the view nearer the top of
            // its parent sorts first.
            1 ->
                // ordering by top edge (vertical)
                return (a as View).top - (b as View).top

            2 -> {
                // ordering by Int property
                val itemA = a as OrderedItem
                val itemB = b as OrderedItem
                val orderA = itemA.order
                val orderB = itemB.order
                return orderA - orderB
            }

            3 -> {
                // ordering by Int property
                val itemA = a as p_2
                val itemB = b as p_2
                val scoreA = itemA.a
                val scoreB = itemB.a
                return scoreA - scoreB
            }

            4 -> {
                // attached rows first, then flagged rows, then by b descending and c ascending
                val rowA = a as A_2
                val rowB = b as A_2
                val primaryA = rowA.d
                val primaryB = rowB.d
                if ((primaryA == null) != (primaryB == null)) {
                    return if (primaryA != null) -1 else 1
                }
                val groupA = rowA.a
                val groupB = rowB.a
                if (groupA == groupB) {
                    val weightA = rowA.b
                    val weightB = rowB.b
                    // Worked case: with both d non-null and both a true, b values of 5 and 3 give
                    // 3 - 5 = -2, so the row with b 5 comes first. With equal b, c values of 2 and
                    // 7 give -5.
                    val weightCompare = weightB - weightA
                    if (weightCompare != 0) return weightCompare
                    val secondaryA = rowA.c
                    val secondaryB = rowB.c
                    return secondaryA - secondaryB
                }
                return if (groupA) -1 else 1
            }

            // Byte arrays of length 3 and 8 give -5, so the shorter array sorts first.
            5 -> {
                // size-based ordering
                val sizeA = (a as ByteArray).size
                val sizeB = (b as ByteArray).size
                return sizeA - sizeB
            }

            6 -> {
                // ordering by label
                val labelA = (a as Labeled).label
                val labelB = (b as Labeled).label
                return WindowUtils.compareStrings(labelA, labelB)
            }

            7 -> {
                // map entry key alphabetical ordering
                val keyA = (a as Map.Entry<String, Any>).key
                val keyB = (b as Map.Entry<String, Any>).key
                // Locale.ROOT keeps lowercasing independent of the device locale, so "Beta" and
                // "alpha" are compared as "beta" and "alpha" on every device before compareStrings
                // runs.
                val keyALower = keyA.lowercase(Locale.ROOT)
                val keyBLower = keyB.lowercase(Locale.ROOT)
                return WindowUtils.compareStrings(keyALower, keyBLower)
            }

            8 -> {
                // ordering by rank property
                val rankA = (a as Ranked).rank
                val rankB = (b as Ranked).rank
                return rankA - rankB
            }

            else -> {
                // Z coordinate ordering, highest first
                val viewA = a as View
                val viewB = b as View
                val orderMap = ViewTags.tagMap
                val zA = ViewHelper.elevationOf(viewA)
                val zB = ViewHelper.elevationOf(viewB)
                // This compares with > and < rather than subtracting, so it returns only -1, 0 or
                // 1, and equal elevations give 0.
                return when {
                    zA > zB -> -1
                    zA < zB -> 1
                    else -> 0
                }
            }
        }
    }
}
