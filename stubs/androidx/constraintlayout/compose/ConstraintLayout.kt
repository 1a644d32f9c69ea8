// Stand-in for constraintlayout-compose (an Android AAR, not served for desktop): ConstraintLayout
// with createRefs/constrainAs or a ConstraintSet, laid out for real in a plain form. Each child is
// placed from its start/end and top/bottom links (margins, bias, centring); width and height may be
// wrapContent, fillToConstraints, matchParent, a value or a percent. The layout takes the full
// bounded size on an axis where a child links to the parent's far side (but not centred in it) or
// fills, and wraps its children otherwise. Chains, barriers, guidelines and ratios are not here: nothing calls them.
// The inline form (Measurer, ConstraintSetForInlineDsl: ConstraintLayout's body as the decompiled
// screens spell it out) measures and places with the same solver.
package androidx.constraintlayout.compose

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlin.math.max
import kotlin.math.roundToInt

/** Anchors of a reference, and the scopes' shared base. */
abstract class ConstraintLayoutBaseScope {
    data class VerticalAnchor internal constructor(internal val ref: ConstrainedLayoutReference, internal val far: Boolean)
    data class HorizontalAnchor internal constructor(internal val ref: ConstrainedLayoutReference, internal val far: Boolean)
    data class BaselineAnchor internal constructor(internal val ref: ConstrainedLayoutReference)

    internal val constraints = LinkedHashMap<Any, ConstrainScope>()

    /** The constraints set for [ref] (replacing earlier ones). */
    fun constrain(ref: ConstrainedLayoutReference, constrainBlock: ConstrainScope.() -> Unit): ConstrainScope =
        ConstrainScope(ref.id).apply(constrainBlock).also { constraints[ref.id] = it }
}

class ConstrainedLayoutReference(val id: Any) {
    val start = ConstraintLayoutBaseScope.VerticalAnchor(this, false)
    /**
     * absoluteLeft and absoluteRight are the very anchors start and end, and no step mirrors for
     * right-to-left. The library flips start and end in RTL and keeps the absolute anchors fixed.
     */
    val absoluteLeft = start
    val end = ConstraintLayoutBaseScope.VerticalAnchor(this, true)
    val absoluteRight = end
    val top = ConstraintLayoutBaseScope.HorizontalAnchor(this, false)
    val bottom = ConstraintLayoutBaseScope.HorizontalAnchor(this, true)
    val baseline = ConstraintLayoutBaseScope.BaselineAnchor(this)
}

internal val ParentId = Any()

private class RefId(val index: Int)

class ConstraintLayoutScope : ConstraintLayoutBaseScope() {
    private val refs = ArrayList<ConstrainedLayoutReference>()
    private var next = 0

    /** Called at the start of each composition of the content: the refs created again are the same objects. */
    fun reset() {
        next = 0
    }

    fun createRef(): ConstrainedLayoutReference {
        if (next == refs.size) refs.add(ConstrainedLayoutReference(RefId(next)))
        return refs[next++]
    }

    fun createRefs(): ConstrainedLayoutReferences = ConstrainedLayoutReferences(this)

    class ConstrainedLayoutReferences internal constructor(private val scope: ConstraintLayoutScope) {
        operator fun component1() = scope.createRef()
        operator fun component2() = scope.createRef()
        operator fun component3() = scope.createRef()
        operator fun component4() = scope.createRef()
        operator fun component5() = scope.createRef()
        operator fun component6() = scope.createRef()
        operator fun component7() = scope.createRef()
        operator fun component8() = scope.createRef()
        operator fun component9() = scope.createRef()
        operator fun component10() = scope.createRef()
        operator fun component11() = scope.createRef()
        operator fun component12() = scope.createRef()
        operator fun component13() = scope.createRef()
        operator fun component14() = scope.createRef()
        operator fun component15() = scope.createRef()
        operator fun component16() = scope.createRef()
    }

    fun Modifier.constrainAs(ref: ConstrainedLayoutReference, constrainBlock: ConstrainScope.() -> Unit): Modifier {
        constrain(ref, constrainBlock)
        return layoutId(ref.id)
    }
}

class ConstraintSetScope internal constructor() : ConstraintLayoutBaseScope() {
    fun createRefFor(id: Any): ConstrainedLayoutReference = ConstrainedLayoutReference(id)
    /** A reference for each id, in order (destructured as the library's references are). */
    fun createRefsFor(vararg ids: Any): List<ConstrainedLayoutReference> = ids.map { createRefFor(it) }
}

/** Constraints described apart from the content; children are matched by Modifier.layoutId. */
class ConstraintSet internal constructor(internal val scope: ConstraintSetScope)

fun ConstraintSet(description: ConstraintSetScope.() -> Unit): ConstraintSet = ConstraintSet(ConstraintSetScope().apply(description))

interface Dimension {
    companion object {
        val wrapContent: Dimension = Dim(Dim.Kind.WRAP)
        val preferredWrapContent: Dimension = Dim(Dim.Kind.WRAP)
        val fillToConstraints: Dimension = Dim(Dim.Kind.FILL)
        val preferredValue: (Dp) -> Dimension = { Dim(Dim.Kind.VALUE, it.value) }
        val matchParent: Dimension = Dim(Dim.Kind.PARENT)
        fun value(dp: Dp): Dimension = Dim(Dim.Kind.VALUE, dp.value)
        fun percent(percent: Float): Dimension = Dim(Dim.Kind.PERCENT, percent)
    }
}

internal data class Dim(val kind: Kind, val amount: Float = 0f) : Dimension {
    enum class Kind { WRAP, FILL, VALUE, PARENT, PERCENT }
}

/** A link of one side to an anchor, with its margin (in dp). */
internal class Link(val ref: ConstrainedLayoutReference, val far: Boolean, val margin: Dp)

class ConstrainScope internal constructor(internal val id: Any) {
    val parent = ConstrainedLayoutReference(ParentId)

    internal var startLink: Link? = null
    internal var endLink: Link? = null
    internal var topLink: Link? = null
    internal var bottomLink: Link? = null

    inner class VerticalAnchorable internal constructor(private val far: Boolean) {
        /**
         * goneMargin is ignored here and in every other linkTo of this scope, so each link uses
         * its plain margin. The library uses goneMargin in its place when the target is gone.
         */
        fun linkTo(anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Dp = 0.dp, goneMargin: Dp = 0.dp) {
            val link = Link(anchor.ref, anchor.far, margin)
            if (far) endLink = link else startLink = link
        }
    }

    inner class HorizontalAnchorable internal constructor(private val far: Boolean) {
        fun linkTo(anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Dp = 0.dp, goneMargin: Dp = 0.dp) {
            val link = Link(anchor.ref, anchor.far, margin)
            if (far) bottomLink = link else topLink = link
        }

        /**
         * A top or bottom linked to a baseline is stored as a link to the referenced child's top
         * edge, not to its baseline as in the library.
         */
        fun linkTo(anchor: ConstraintLayoutBaseScope.BaselineAnchor, margin: Dp = 0.dp, goneMargin: Dp = 0.dp) {
            val link = Link(anchor.ref, false, margin)
            if (far) bottomLink = link else topLink = link
        }
    }

    inner class BaselineAnchorable internal constructor() {
        /**
         * Baselines are never aligned. This link puts the child's top at the other child's top
         * plus the margin. The overload below puts the child's top at a top or bottom anchor,
         * where the library would place the child's baseline.
         */
        fun linkTo(anchor: ConstraintLayoutBaseScope.BaselineAnchor, margin: Dp = 0.dp, goneMargin: Dp = 0.dp) {
            topLink = Link(anchor.ref, false, margin)
        }

        fun linkTo(anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Dp = 0.dp, goneMargin: Dp = 0.dp) {
            topLink = Link(anchor.ref, anchor.far, margin)
        }
    }

    val start = VerticalAnchorable(false)
    val absoluteLeft = start
    val end = VerticalAnchorable(true)
    val absoluteRight = end
    val top = HorizontalAnchorable(false)
    val bottom = HorizontalAnchorable(true)
    val baseline = BaselineAnchorable()

    var width: Dimension = Dimension.wrapContent
    var height: Dimension = Dimension.wrapContent
    var horizontalBias: Float = 0.5f
    var verticalBias: Float = 0.5f
    var alpha: Float = 1f

    fun linkTo(
        start: ConstraintLayoutBaseScope.VerticalAnchor,
        end: ConstraintLayoutBaseScope.VerticalAnchor,
        startMargin: Dp = 0.dp,
        endMargin: Dp = 0.dp,
        startGoneMargin: Dp = 0.dp,
        endGoneMargin: Dp = 0.dp,
        bias: Float = 0.5f,
    ) {
        this.start.linkTo(start, startMargin)
        this.end.linkTo(end, endMargin)
        horizontalBias = bias
    }

    fun linkTo(
        top: ConstraintLayoutBaseScope.HorizontalAnchor,
        bottom: ConstraintLayoutBaseScope.HorizontalAnchor,
        topMargin: Dp = 0.dp,
        bottomMargin: Dp = 0.dp,
        topGoneMargin: Dp = 0.dp,
        bottomGoneMargin: Dp = 0.dp,
        bias: Float = 0.5f,
    ) {
        this.top.linkTo(top, topMargin)
        this.bottom.linkTo(bottom, bottomMargin)
        verticalBias = bias
    }

    fun centerHorizontallyTo(other: ConstrainedLayoutReference, bias: Float = 0.5f) = linkTo(other.start, other.end, bias = bias)

    fun centerVerticallyTo(other: ConstrainedLayoutReference, bias: Float = 0.5f) = linkTo(other.top, other.bottom, bias = bias)

    fun centerTo(other: ConstrainedLayoutReference) {
        centerHorizontallyTo(other)
        centerVerticallyTo(other)
    }
}

/**
 * optimizationLevel, animateChangesSpec and finishedAnimationListener are ignored here and in the
 * overload below. A change of constraints takes effect at once and the listener is never called,
 * whereas the library can animate the change.
 */
@Composable
fun ConstraintLayout(
    modifier: Modifier = Modifier,
    optimizationLevel: Int = 257,
    animateChangesSpec: AnimationSpec<Float>? = null,
    finishedAnimationListener: (() -> Unit)? = null,
    content: @Composable ConstraintLayoutScope.() -> Unit,
) {
    val scope = remember { ConstraintLayoutScope() }
    val policy = remember(scope) { ConstraintMeasurePolicy(scope) }
    Layout(content = { scope.reset(); scope.content() }, modifier = modifier, measurePolicy = policy)
}

@Composable
fun ConstraintLayout(
    constraintSet: ConstraintSet,
    modifier: Modifier = Modifier,
    optimizationLevel: Int = 257,
    animateChangesSpec: AnimationSpec<Float>? = null,
    finishedAnimationListener: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    val policy = remember(constraintSet) { ConstraintMeasurePolicy(constraintSet.scope) }
    Layout(content = content, modifier = modifier, measurePolicy = policy)
}

internal class ConstraintMeasurePolicy(private val scope: ConstraintLayoutBaseScope) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val solver = Solver(this, measurables, scope.constraints, constraints)
        val size = solver.measureAll()
        return layout(size.width, size.height) { solver.placeAll(this) }
    }
}

/** The constraints of an inline ConstraintLayout's scope; knownDirty is set when its helpers change. */
class ConstraintSetForInlineDsl(val scope: ConstraintLayoutScope) {
    var knownDirty: Boolean = true
}

/** Measures the children of an inline ConstraintLayout with its constraints, then places them as measured. */
class Measurer(private val density: Density) {
    private var solver: Solver? = null

    /** The layout's size (Java: calculateSize, the packed IntSize). */
    @JvmName("calculateSize")
    fun performMeasure(
        constraints: Constraints,
        layoutDirection: LayoutDirection,
        constraintSet: ConstraintSetForInlineDsl,
        measurables: List<Measurable>,
    ): IntSize {
        // The layoutDirection argument is unused, so the inline form is not mirrored for
        // right-to-left either.
        val next = Solver(density, measurables, constraintSet.scope.constraints, constraints)
        solver = next
        constraintSet.knownDirty = false
        return next.measureAll()
    }

    fun Placeable.PlacementScope.performLayout(measurables: List<Measurable>) {
        solver?.placeAll(this)
    }
}

/** One layout pass: sizes first (in link order, so a filling child sees its anchors), then places. */
private class Solver(
    private val density: Density,
    measurables: List<Measurable>,
    private val rules: Map<Any, ConstrainScope>,
    private val constraints: Constraints,
) {
    private val children = measurables.map { it to rules[it.layoutId] }
    private val byId = children.mapNotNull { (m, r) -> r?.let { it.id to m } }.toMap()
    private val placeables = HashMap<Measurable, Placeable>()
    private val visiting = HashSet<Measurable>()
    private val xs = HashMap<Any, Int>()
    private val ys = HashMap<Any, Int>()

    private fun links(r: ConstrainScope?, horizontal: Boolean) =
        if (r == null) emptyList() else if (horizontal) listOfNotNull(r.startLink, r.endLink) else listOfNotNull(r.topLink, r.bottomLink)

    private fun reachesFar(horizontal: Boolean) = children.any { (_, r) ->
        r != null && (
            // A wrap- or value-sized child centred in the parent (both sides linked to it) leaves the parent wrapping it, as the library does.
            (if (horizontal) r.endLink else r.bottomLink)?.let { it.ref.id === ParentId && it.far } == true &&
                (if (horizontal) r.startLink else r.topLink)?.ref?.id !== ParentId ||
                (if (horizontal) r.width else r.height).let { (it as Dim).kind != Dim.Kind.WRAP && it.kind != Dim.Kind.VALUE }
            )
    }

    // Parent size on each axis, or null while it wraps its children.
    private var parentW: Int? = when {
        constraints.hasFixedWidth -> constraints.maxWidth
        constraints.hasBoundedWidth && reachesFar(true) -> constraints.maxWidth
        else -> null
    }
    private var parentH: Int? = when {
        constraints.hasFixedHeight -> constraints.maxHeight
        constraints.hasBoundedHeight && reachesFar(false) -> constraints.maxHeight
        else -> null
    }

    private fun px(dp: Dp) = with(density) { dp.roundToPx() }

    fun measureAll(): IntSize {
        children.forEach { measure(it.first) }
        val w = parentW ?: children.maxOfOrNull { (m, r) -> extent(m, r, true) }?.coerceIn(constraints.minWidth, constraints.maxWidth) ?: constraints.minWidth
        val h = parentH ?: children.maxOfOrNull { (m, r) -> extent(m, r, false) }?.coerceIn(constraints.minHeight, constraints.maxHeight) ?: constraints.minHeight
        parentW = w
        parentH = h
        xs.clear()
        ys.clear()
        return IntSize(w, h)
    }

    fun placeAll(scope: Placeable.PlacementScope) = with(scope) {
        children.forEach { (m, r) ->
            val p = placeables.getValue(m)
            val alpha = r?.alpha ?: 1f
            if (alpha == 1f) p.place(pos(m, r, true), pos(m, r, false))
            else p.placeWithLayer(pos(m, r, true), pos(m, r, false)) { this.alpha = alpha }
        }
    }

    // How far the child reaches from the parent's start, while the parent wraps.
    private fun extent(m: Measurable, r: ConstrainScope?, horizontal: Boolean): Int {
        val p = placeables.getValue(m)
        val size = if (horizontal) p.width else p.height
        val far = if (horizontal) r?.endLink else r?.bottomLink
        return pos(m, r, horizontal) + size + (far?.let { px(it.margin) } ?: 0)
    }

    private fun measure(m: Measurable): Placeable {
        placeables[m]?.let { return it }
        val r = rules[m.layoutId]
        visiting.add(m)
        val w = size(r?.width, r, true)
        val h = size(r?.height, r, false)
        visiting.remove(m)
        val c = Constraints(
            minWidth = w ?: 0, maxWidth = w ?: constraints.maxWidth,
            minHeight = h ?: 0, maxHeight = h ?: constraints.maxHeight,
        )
        return m.measure(c).also { placeables[m] = it }
    }

    // A fixed size for the child on this axis, or null to let it wrap.
    private fun size(d: Dimension?, r: ConstrainScope?, horizontal: Boolean): Int? {
        val dim = (d ?: Dimension.wrapContent) as Dim
        val parent = if (horizontal) parentW else parentH
        return when (dim.kind) {
            Dim.Kind.WRAP -> null
            Dim.Kind.VALUE -> px(dim.amount.dp)
            Dim.Kind.PARENT -> parent
            Dim.Kind.PERCENT -> parent?.let { (it * dim.amount).roundToInt() }
            Dim.Kind.FILL -> {
                val near = if (horizontal) r?.startLink else r?.topLink
                val far = if (horizontal) r?.endLink else r?.bottomLink
                if (near == null || far == null) null
                else {
                    val a = anchor(near, horizontal) ?: return null
                    val b = anchor(far, horizontal) ?: return null
                    max(0, b - px(far.margin) - (a + px(near.margin)))
                }
            }
        }
    }

    // Position of the anchor a link points at, or null where it is not known yet.
    private fun anchor(link: Link, horizontal: Boolean): Int? {
        if (link.ref.id === ParentId) {
            return if (!link.far) 0 else (if (horizontal) parentW else parentH)
        }
        val m = byId[link.ref.id] ?: return null
        if (m in visiting) return null
        val p = measure(m)
        val start = pos(m, rules[link.ref.id], horizontal)
        return if (link.far) start + (if (horizontal) p.width else p.height) else start
    }

    private fun pos(m: Measurable, r: ConstrainScope?, horizontal: Boolean): Int {
        val cache = if (horizontal) xs else ys
        val key = r?.id ?: m
        cache[key]?.let { return it }
        if (r == null) return 0
        val p = measure(m)
        val size = if (horizontal) p.width else p.height
        val near = if (horizontal) r.startLink else r.topLink
        val far = if (horizontal) r.endLink else r.bottomLink
        visiting.add(m)
        val a = near?.let { l -> anchor(l, horizontal)?.plus(px(l.margin)) }
        val b = far?.let { l -> anchor(l, horizontal)?.minus(px(l.margin)) }
        visiting.remove(m)
        val bias = if (horizontal) r.horizontalBias else r.verticalBias
        val at = when {
            a != null && b != null -> a + ((b - a - size) * bias).roundToInt()
            a != null -> a
            b != null -> b - size
            else -> 0
        }
        cache[key] = at
        return at
    }
}
