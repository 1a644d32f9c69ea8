/*
 * Draws one of twenty-two small Compose pieces, chosen by the receiver's kind and all built around
 * its viewModel: navigation icon buttons, top app bars that nest those buttons, a
 * terms-and-privacy line of clickable text, a row holding a start button, a loading indicator, and
 * branches that hand the whole slot to a screen's Content. Every branch uses the same skip guard,
 * so an unchanged recomposition does no work. Kinds 1, 13 and 17 re-enter ComposeLambda with kinds
 * 0, 12 and 16 as their navigation slot, so those pairs are meant to be changed together.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import app.assessment.ActionIconLambdas
import app.assessment.AssessmentIcons
import app.buttons.MediumButton
import app.callbacks.CallbackScreens
import app.callbacks.NavigationCallback
import app.counselling.ui.AbstractDecoder
import app.coursedetail2.CourseScreens
import app.coursedetail2.RegistrationScreen
import app.events.LoadingIndicator
import app.events.scaledFontSize
import app.jobapply.ListItemLambdas
import app.jobs.FilterKeyHolders
import app.jobs.FilterScreenSlots
import app.jobs.NavigationAction
import app.jobs.SkillsScreens
import app.jobs.TestTagLambda
import app.onboarding.SemanticsLambda
import app.resources.getStringResource
import app.semantics.ComposeLambdaModifierCallback
import app.support.AppHelpers
import app.theme.ColorPalette
import app.typography.TypographyTokens
import app.webinar.ui.TermsLinkHandler
import app.executors.WebinarUi
import app.webview.DefaultStyleHolder
import app.webview.LambdaDispatcher
import com.dorreren.usermanagement.R

/**
 * ComposeLambda's kinds 0 to 21, moved here from ComposeLambda.kt every line kept, until the
 * classes they name compile (see README, "Out of the build"). ComposeLambda.invoke hands these kinds on here
 * once this file is in the build.
 */
@Suppress("UNCHECKED_CAST")
internal fun ComposeLambda.invokeRest(composer: Composer, changed: Int) {
        // The when has no else branch, so a kind outside 0 to 21 draws nothing here and raises no
        // error.
        when (kind) {
            // Compose skip guard, repeated in every branch: the body runs unless the caller's
            // changed bits, masked with 0xb, equal 2 and the composer is skipping; then
            // skipToGroupEnd keeps the existing output. For example, changed = 2 gives 2 and 0xb =
            // 2, so a skipping composer skips; changed = 3 gives 3 and the body runs.
            0 -> if ((changed and 0xb) != 2 || !composer.skipping) {
                // The click goes to NavigationActions kind 3 with this viewModel; it is built
                // fresh on each run, unlike the semantics lambda below.
                val onClick = NavigationActions(viewModel, 3)
                // The replace group gives the remembered slot below a fixed place; its start and
                // end must stay paired or the composer's slot table goes out of step.
                composer.startReplaceGroup(1037444473)
                var event = composer.rememberedValue()
                // On first composition the slot holds Composer.Empty, so the semantics lambda is
                // created once and stored; later recompositions reuse that same instance.
                if (event == Composer.Empty) {
                    event = NavigationCallback(24)
                    composer.updateRememberedValue(event)
                }
                // The remembered slot is untyped, so it is cast back to the semantics block that
                // Modifier.semantics expects.
                val properties = event as (SemanticsPropertyReceiver) -> Unit
                composer.endReplaceGroup()
                // Positional call: the remembered semantics go on the button's modifier, and
                // BookNowEvent.navigationIcon is passed as the button's content.
                IconButton(
                    onClick,
                    Modifier.semantics(false, properties),
                    false,
                    null,
                    null,
                    BookNowEvent.navigationIcon,
                    composer,
                    196608,
                    28,
                )
            } else {
                // Skipped case: the group's earlier output is kept as it is.
                composer.skipToGroupEnd()
            }

            // Top bar with a 6.dp shadow whose navigation slot is kind 0 of this same viewModel,
            // remembered under its own key so the slot lambda survives recomposition.
            1 -> if ((changed and 0xb) != 2 || !composer.skipping) {
                val modifier = Modifier.shadow(6.dp)
                // White is passed for the first two colour slots and black for the next two.
                val colors = TopAppBarDefaults.topAppBarColors(
                    Color.White,
                    Color.White,
                    Color.Black,
                    Color.Black,
                    composer,
                    8,
                )
                // BookNowEvent.title fills the title slot and the remembered kind 0 lambda the
                // navigation slot; the remaining slots get null or 0.
                TopAppBar(
                    BookNowEvent.title,
                    modifier,
                    rememberComposableLambda(377469211, ComposeLambda(viewModel, 0), composer),
                    null,
                    0.0f,
                    null,
                    colors,
                    null,
                    composer,
                    438,
                    184,
                )
            } else {
                composer.skipToGroupEnd()
            }

            // Same shape as kind 0, with NavigationActions kind 5, a remembered
            // ComposeLambdaModifierCallback 23 for semantics, and WebinarUi.navigationIcon as
            // content.
            2 -> if ((changed and 0xb) != 2 || !composer.skipping) {
                val onClick = NavigationActions(viewModel, 5)
                composer.startReplaceGroup(-987272270)
                var event = composer.rememberedValue()
                if (event == Composer.Empty) {
                    event = ComposeLambdaModifierCallback(23)
                    composer.updateRememberedValue(event)
                }
                val properties = event as (SemanticsPropertyReceiver) -> Unit
                composer.endReplaceGroup()
                IconButton(
                    onClick,
                    Modifier.semantics(false, properties),
                    false,
                    null,
                    null,
                    WebinarUi.navigationIcon,
                    composer,
                    196608,
                    28,
                )
            } else {
                composer.skipToGroupEnd()
            }

            // Builds one line of text from four styled pieces: a lead-in, the terms link, the
            // joining word, and the privacy link. The two links carry string annotations so a tap
            // handler given this text can tell them apart; kinds 6 and 8 repeat this layout.
            3 -> if ((changed and 0xb) != 2 || !composer.skipping) {
                composer.startReplaceGroup(1225202017)
                // The builder is local to this run, so the text is rebuilt on every recomposition
                // that is not skipped.
                val builder = AnnotatedString.Builder()
                composer.startReplaceGroup(1225202359)
                // pushStyle returns the style's index; pop(i) later closes exactly that style and
                // any pushed after it.
                val i = builder.pushStyle(SpanStyle(color = ColorPalette.textColor))
                // The try/finally makes sure the style is popped even if resource lookup throws,
                // so no later piece picks up a stray open style.
                try {
                    builder.append(getStringResource(composer, 2132017273))
                } finally {
                    builder.pop(i)
                }
                composer.endReplaceGroup()
                // Opens the TermAndCondition annotation before the link style, so the annotation
                // covers the whole link piece, spaces included.
                builder.pushStringAnnotation("TermAndCondition", "TermAndCondition")
                composer.startReplaceGroup(1225216852)
                val i2 = builder.pushStyle(SpanStyle(color = ColorPalette.linkColor))
                try {
                    // The link text is padded with a space on each side. With a lead-in A, link B,
                    // joining word C and policy D, the full text reads A + " B " + C + " " + D,
                    // and the TermAndCondition range is " B ".
                    builder.append(" " + getStringResource(composer, 2132018099) + " ")
                } finally {
                    builder.pop(i2)
                }
                composer.endReplaceGroup()
                // The bare pop closes the TermAndCondition annotation, the innermost item still
                // open after the link style's pop; without it the annotation would run on over the
                // rest of the text.
                builder.pop()
                composer.startReplaceGroup(1225225875)
                val i3 = builder.pushStyle(SpanStyle(color = ColorPalette.textColor))
                try {
                    // The joining word gets its trailing space here, so the privacy link needs no
                    // leading one.
                    builder.append(getStringResource(composer, R.string.auth_and) + " ")
                } finally {
                    builder.pop(i3)
                }
                composer.endReplaceGroup()
                // Second annotation, PrivacyPolicy, which covers only the privacy-policy text
                // appended next.
                builder.pushStringAnnotation("PrivacyPolicy", "PrivacyPolicy")
                composer.startReplaceGroup(1225240056)
                val i4 = builder.pushStyle(SpanStyle(color = ColorPalette.linkColor))
                try {
                    builder.append(getStringResource(composer, R.string.auth_privacy_policy))
                } finally {
                    builder.pop(i4)
                }
                composer.endReplaceGroup()
                builder.pop()
                // Freezes the builder's text, styles and annotations into the value that is both
                // drawn and handed to the tap handler.
                val annotatedText = builder.toAnnotatedString()
                composer.endReplaceGroup()
                // Caption-coloured, 12.sp, centred text padded 2.dp at the start. TermsLinkHandler
                // gets the same annotatedText, so the two tags pushed above are the ones it can
                // match; its last argument, 0 here, is 4 in kind 6 and 5 in kind 8.
                ClickableText(
                    annotatedText,
                    Modifier.padding(start = 2.dp),
                    TextStyle(
                        color = ColorPalette.captionColor,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = TypographyTokens.appFontFamily,
                        textAlign = TextAlign.Center,
                    ),
                    false,
                    0,
                    0,
                    null,
                    TermsLinkHandler(
                        annotatedText,
                        viewModel,
                        0,
                    ),
                    composer,
                    48,
                    120,
                )
            } else {
                composer.skipToGroupEnd()
            }

            // Navigation button with no modifier, so no extra semantics, calling NavigationActions
            // kind 9 with DefaultStyleHolder.navigationIcon as content; kinds 19 and 21 share this
            // shape.
            4 -> if ((changed and 0xb) != 2 || !composer.skipping) {
                IconButton(
                    NavigationActions(viewModel, 9),
                    null,
                    false,
                    null,
                    null,
                    DefaultStyleHolder.navigationIcon,
                    composer,
                    196608,
                    30,
                )
            } else {
                composer.skipToGroupEnd()
            }

            // Same shape as kind 0, with NavigationActions kind 11, a remembered LambdaDispatcher
            // 21 for semantics, and ListItemLambdas.navigationIcon as content.
            5 -> if ((changed and 0xb) != 2 || !composer.skipping) {
                val onClick = NavigationActions(viewModel, 11)
                composer.startReplaceGroup(1578198677)
                var event = composer.rememberedValue()
                if (event == Composer.Empty) {
                    // Created only on first composition, as in kind 0, and reused after that.
                    event = LambdaDispatcher(21)
                    composer.updateRememberedValue(event)
                }
                val properties = event as (SemanticsPropertyReceiver) -> Unit
                composer.endReplaceGroup()
                IconButton(
                    onClick,
                    Modifier.semantics(false, properties),
                    false,
                    null,
                    null,
                    ListItemLambdas.navigationIcon,
                    composer,
                    196608,
                    28,
                )
            } else {
                composer.skipToGroupEnd()
            }

            // Same four-piece terms line as kind 3, but its lead-in comes from a different string
            // resource, the text is start-aligned, and TermsLinkHandler is given 4.
            6 -> if ((changed and 0xb) != 2 || !composer.skipping) {
                composer.startReplaceGroup(1685515578)
                val builder = AnnotatedString.Builder()
                composer.startReplaceGroup(1685515920)
                val i = builder.pushStyle(SpanStyle(color = ColorPalette.textColor))
                try {
                    builder.append(getStringResource(composer, 2132017274))
                } finally {
                    builder.pop(i)
                }
                composer.endReplaceGroup()
                builder.pushStringAnnotation("TermAndCondition", "TermAndCondition")
                composer.startReplaceGroup(1685530444)
                val i2 = builder.pushStyle(SpanStyle(color = ColorPalette.linkColor))
                try {
                    builder.append(" " + getStringResource(composer, 2132018099) + " ")
                } finally {
                    builder.pop(i2)
                }
                composer.endReplaceGroup()
                builder.pop()
                composer.startReplaceGroup(1685539467)
                val i3 = builder.pushStyle(SpanStyle(color = ColorPalette.textColor))
                try {
                    builder.append(getStringResource(composer, R.string.auth_and) + " ")
                } finally {
                    builder.pop(i3)
                }
                composer.endReplaceGroup()
                builder.pushStringAnnotation("PrivacyPolicy", "PrivacyPolicy")
                composer.startReplaceGroup(1685553648)
                val i4 = builder.pushStyle(SpanStyle(color = ColorPalette.linkColor))
                try {
                    builder.append(getStringResource(composer, R.string.auth_privacy_policy))
                } finally {
                    builder.pop(i4)
                }
                composer.endReplaceGroup()
                builder.pop()
                val annotatedText = builder.toAnnotatedString()
                composer.endReplaceGroup()
                ClickableText(
                    annotatedText,
                    Modifier.padding(start = 2.dp),
                    TextStyle(
                        color = ColorPalette.captionColor,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = TypographyTokens.appFontFamily,
                        textAlign = TextAlign.Start,
                    ),
                    false,
                    0,
                    0,
                    null,
                    TermsLinkHandler(
                        annotatedText,
                        viewModel,
                        4,
                    ),
                    composer,
                    48,
                    120,
                )
            } else {
                composer.skipToGroupEnd()
            }

            // The whole slot is handed to RegistrationScreen.Content with this viewModel; nothing
            // is drawn here.
            7 -> if ((changed and 0xb) != 2 || !composer.skipping) {
                RegistrationScreen.Content(viewModel, composer, 8)
            } else {
                composer.skipToGroupEnd()
            }

            // Same as kind 3 except that the text is start-aligned and TermsLinkHandler is given
            // 5; the lead-in resource is the one kind 3 uses.
            8 -> if ((changed and 0xb) != 2 || !composer.skipping) {
                composer.startReplaceGroup(932504566)
                val builder = AnnotatedString.Builder()
                composer.startReplaceGroup(932504888)
                val i = builder.pushStyle(SpanStyle(color = ColorPalette.textColor))
                try {
                    builder.append(getStringResource(composer, 2132017273))
                } finally {
                    builder.pop(i)
                }
                composer.endReplaceGroup()
                builder.pushStringAnnotation("TermAndCondition", "TermAndCondition")
                composer.startReplaceGroup(932518229)
                val i2 = builder.pushStyle(SpanStyle(color = ColorPalette.linkColor))
                try {
                    builder.append(" " + getStringResource(composer, 2132018099) + " ")
                } finally {
                    builder.pop(i2)
                }
                composer.endReplaceGroup()
                builder.pop()
                composer.startReplaceGroup(932526484)
                val i3 = builder.pushStyle(SpanStyle(color = ColorPalette.textColor))
                try {
                    builder.append(getStringResource(composer, R.string.auth_and) + " ")
                } finally {
                    builder.pop(i3)
                }
                composer.endReplaceGroup()
                builder.pushStringAnnotation("PrivacyPolicy", "PrivacyPolicy")
                composer.startReplaceGroup(932539513)
                val i4 = builder.pushStyle(SpanStyle(color = ColorPalette.linkColor))
                try {
                    builder.append(getStringResource(composer, R.string.auth_privacy_policy))
                } finally {
                    builder.pop(i4)
                }
                composer.endReplaceGroup()
                builder.pop()
                val annotatedText = builder.toAnnotatedString()
                composer.endReplaceGroup()
                ClickableText(
                    annotatedText,
                    Modifier.padding(start = 2.dp),
                    TextStyle(
                        color = ColorPalette.captionColor,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = TypographyTokens.appFontFamily,
                        textAlign = TextAlign.Start,
                    ),
                    false,
                    0,
                    0,
                    null,
                    TermsLinkHandler(
                        annotatedText,
                        viewModel,
                        5,
                    ),
                    composer,
                    48,
                    120,
                )
            } else {
                composer.skipToGroupEnd()
            }

            // Hands the slot to CourseScreens.Content with this viewModel.
            9 -> if ((changed and 0xb) != 2 || !composer.skipping) {
                CourseScreens.Content(viewModel, composer, 8)
            } else {
                composer.skipToGroupEnd()
            }

            // A terms line whose spans also carry a font size and family, laid out without the
            // start padding. Taps go to TermsClickHandler rather than TermsLinkHandler.
            10 -> if ((changed and 0xb) != 2 || !composer.skipping) {
                composer.startReplaceGroup(932775522)
                val builder = AnnotatedString.Builder()
                composer.startReplaceGroup(932775451)
                // Each span's size comes from scaledFontSize with 10, because 10.sp.value.toInt()
                // is 10. That call is made four times, once for each piece.
                val spanStyle = SpanStyle(
                    color = ColorPalette.textColor,
                    fontSize = scaledFontSize(composer, 10.sp.value.toInt()),
                    fontFamily = TypographyTokens.appFontFamily,
                )
                val i = builder.pushStyle(spanStyle)

                try {
                    builder.append(getStringResource(composer, 2132017273))
                } finally {
                    builder.pop(i)
                }

                composer.endReplaceGroup()
                builder.pushStringAnnotation("TermAndCondition", "TermAndCondition")
                composer.startReplaceGroup(932792984)
                val spanStyle2 = SpanStyle(
                    color = ColorPalette.linkColor,
                    fontSize = scaledFontSize(composer, 10.sp.value.toInt()),
                    fontFamily = TypographyTokens.appFontFamily,
                )
                val i2 = builder.pushStyle(spanStyle2)

                try {
                    builder.append(" " + getStringResource(composer, 2132018099) + " ")
                } finally {
                    builder.pop(i2)
                }

                composer.endReplaceGroup()
                builder.pop()
                composer.startReplaceGroup(932805431)
                val spanStyle3 = SpanStyle(
                    color = ColorPalette.textColor,
                    fontSize = scaledFontSize(composer, 10.sp.value.toInt()),
                    fontFamily = TypographyTokens.appFontFamily,
                )
                val i3 = builder.pushStyle(spanStyle3)

                try {
                    builder.append(getStringResource(composer, R.string.auth_and) + " ")
                } finally {
                    builder.pop(i3)
                }

                composer.endReplaceGroup()
                builder.pushStringAnnotation("PrivacyPolicy", "PrivacyPolicy")
                composer.startReplaceGroup(932822652)
                val spanStyle4 = SpanStyle(
                    color = ColorPalette.linkColor,
                    fontSize = scaledFontSize(composer, 10.sp.value.toInt()),
                    fontFamily = TypographyTokens.appFontFamily,
                )
                val i4 = builder.pushStyle(spanStyle4)

                try {
                    builder.append(getStringResource(composer, R.string.auth_privacy_policy))
                } finally {
                    builder.pop(i4)
                }

                composer.endReplaceGroup()
                builder.pop()
                val annotatedString = builder.toAnnotatedString()
                composer.endReplaceGroup()
                val modifier: Modifier = Modifier
                val textStyle = TextStyle(
                    color = ColorPalette.captionColor,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = TypographyTokens.appFontFamily,
                    textAlign = TextAlign.Start,
                )

                // TermsClickHandler takes its arguments in a different order from
                // TermsLinkHandler: a leading 1, then the text, then the viewModel.
                val onClick = TermsClickHandler(1, annotatedString, viewModel)
                ClickableText(annotatedString, modifier, textStyle, false, 0, 0, null, onClick, composer, 48, 120)
            } else {
                composer.skipToGroupEnd()
            }

            // Emits a Row-style layout node by hand: a 310.dp-wide, full-height box whose children
            // are centred on both axes, holding a single MediumButton.
            11 -> if ((changed and 0xb) != 2 || !composer.skipping) {
                val companion = Modifier
                // Fixed 310.dp width and fillMaxHeight(1.0f), so the row takes the parent's full
                // height, and the button is centred inside that space.
                val modifier = companion.width(310.dp).fillMaxHeight(1.0f)
                val alignment = Alignment.CenterVertically
                // A row measure policy with centre arrangement and vertical centring; it is set on
                // the node below so that its children are laid out by it.
                val measurePolicy = rowMeasurePolicy(Arrangement.Center, alignment, composer, 54)
                // The key hash and the local map are read before the node starts, so they describe
                // this call site's position in the composition.
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materializedModifier = composer.materializeModifier(modifier)
                val factory = ComposeUiNode.Constructor
                // Emits the row layout node that holds the start button.
                if (composer.applier !is Applier<*>) {
                    // The node can only be emitted into a UI-node tree; any other applier fails
                    // composition here.
                    invalidApplier()
                }
                // startReusableNode must be paired with the endNode call after the button, and the
                // nodes between them become this node's children.
                composer.startReusableNode()
                // A new node is created only while inserting; on recomposition the existing node
                // is reused and only its changed properties are updated.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // Measure policy and composition locals are pushed through Updater, which writes
                // them to the node only when the value differs from the last one.
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is stored in a slot and applied only on insert or when it changes.
                // On first composition inserting is true, so it is both saved and set; a later
                // pass with the same hash does neither.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setCompositeKeyHash)
                }
                // The modifier, already materialized against this composer, is set last, after the
                // measure policy and locals.
                Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)
                // Button text comes from a string resource; "btnStartJourney" goes in as the
                // second argument and the bare Modifier as the third. Clicks go to
                // NavigationActions kind 26.
                MediumButton(
                    getStringResource(composer, 2132018075),
                    "btnStartJourney",
                    companion,
                    true,
                    false,
                    false,
                    NavigationActions(viewModel, 26),
                    composer,
                    3504,
                    48,
                )
                // Closes the node opened by startReusableNode, so that the button becomes its only
                // child.
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }

            // Navigation button that kind 13 nests: NavigationActions kind 29, with
            // FilterScreenSlots.navigationIcon as content.
            12 -> if ((changed and 0xb) != 2 || !composer.skipping) {
                val onClick = NavigationActions(viewModel, 29)
                composer.startReplaceGroup(-1908760798)
                var semanticsLambda = composer.rememberedValue()
                if (semanticsLambda == Composer.Empty) {
                    // SemanticsLambda 9 is remembered once, in the same way as kind 0's semantics.
                    semanticsLambda = SemanticsLambda(9)
                    composer.updateRememberedValue(semanticsLambda)
                }
                val properties = semanticsLambda as (SemanticsPropertyReceiver) -> Unit
                composer.endReplaceGroup()
                IconButton(
                    onClick,
                    Modifier.semantics(false, properties),
                    false,
                    null,
                    null,
                    FilterScreenSlots.navigationIcon,
                    composer,
                    196608,
                    28,
                )
            } else {
                composer.skipToGroupEnd()
            }

            // Top bar for FilterScreenSlots: 6.dp shadow, with kind 12 of this viewModel in the
            // navigation slot. The colour call passes 0L where kind 1 passes its second white and
            // its second black.
            13 -> if ((changed and 0xb) != 2 || !composer.skipping) {
                val colors = TopAppBarDefaults.topAppBarColors(
                    Color.White,
                    0L,
                    Color.Black,
                    0L,
                    composer,
                    26,
                )
                val title = FilterScreenSlots.title
                val modifier = Modifier.shadow(6.dp)
                // Kind 12 is wrapped in a remembered composable lambda under its own key, so the
                // slot keeps its identity across recompositions.
                TopAppBar(
                    title,
                    modifier,
                    rememberComposableLambda(-25608288, ComposeLambda(viewModel, 12), composer),
                    null,
                    0.0f,
                    null,
                    colors,
                    null,
                    composer,
                    438,
                    184,
                )
            } else {
                composer.skipToGroupEnd()
            }

            // Hands the slot to AbstractDecoder.Content with this viewModel.
            14 -> if ((changed and 0xb) != 2 || !composer.skipping) {
                AbstractDecoder.Content(viewModel, composer, 8)
            } else {
                composer.skipToGroupEnd()
            }

            15 -> if ((changed and 0xb) != 2 || !composer.skipping) {
                SkillsScreens.Content(viewModel, composer, 8)
            } else {
                composer.skipToGroupEnd()
            }

            // Navigation button that kind 17 nests. Its click goes to NavigationAction from
            // app.jobs rather than NavigationActions, with kind 1, and a remembered TestTagLambda
            // 6 supplies its semantics.
            16 -> if ((changed and 0xb) != 2 || !composer.skipping) {
                composer.startReplaceGroup(216871997)
                var event = composer.rememberedValue()
                if (event == Composer.Empty) {
                    event = TestTagLambda(6)
                    composer.updateRememberedValue(event)
                }
                val properties = event as (SemanticsPropertyReceiver) -> Unit
                composer.endReplaceGroup()
                val modifier = Modifier.semantics(false, properties)
                // The semantics modifier is built before the call, and
                // FilterKeyHolders.navigationIcon fills the content slot.
                IconButton(
                    NavigationAction(viewModel, 1),
                    modifier,
                    false,
                    null,
                    null,
                    FilterKeyHolders.navigationIcon,
                    composer,
                    196608,
                    28,
                )
            } else {
                composer.skipToGroupEnd()
            }

            // Top bar for FilterKeyHolders, with kind 16 as its navigation slot; it uses the same
            // colour arguments as kind 13.
            17 -> if ((changed and 0xb) != 2 || !composer.skipping) {
                val colors = TopAppBarDefaults.topAppBarColors(
                    Color.White,
                    0L,
                    Color.Black,
                    0L,
                    composer,
                    26,
                )
                val title = FilterKeyHolders.title
                // wrapContentHeight comes first and a 4.dp shadow, lighter than the 6.dp of kinds
                // 1 and 13, is chained onto it inside the call.
                val modifier = Modifier.wrapContentHeight()
                TopAppBar(
                    title,
                    modifier.shadow(4.dp),
                    rememberComposableLambda(-1742989231, ComposeLambda(viewModel, 16), composer),
                    null,
                    0.0f,
                    null,
                    colors,
                    null,
                    composer,
                    438,
                    184,
                )
            } else {
                composer.skipToGroupEnd()
            }

            // Hands the slot to CallbackScreens.Content with this viewModel.
            18 -> if ((changed and 0xb) != 2 || !composer.skipping) {
                CallbackScreens.Content(viewModel, composer, 8)
            } else {
                composer.skipToGroupEnd()
            }

            // Bare navigation button calling NavigationAction kind 4, with
            // AssessmentIcons.navigationIcon as content.
            19 -> if ((changed and 0xb) != 2 || !composer.skipping) {
                IconButton(
                    NavigationAction(viewModel, 4),
                    null,
                    false,
                    null,
                    null,
                    AssessmentIcons.navigationIcon,
                    composer,
                    196608,
                    30,
                )
            } else {
                composer.skipToGroupEnd()
            }

            // Draws LoadingIndicator for this viewModel; what it shows and when depends on that
            // function.
            20 -> if ((changed and 0xb) != 2 || !composer.skipping) {
                LoadingIndicator(
                    viewModel,
                    composer,
                    8,
                )
            } else {
                composer.skipToGroupEnd()
            }

            // Bare navigation button calling NavigationAction kind 5, with
            // ActionIconLambdas.navigationIcon as content.
            21 -> if ((changed and 0xb) != 2 || !composer.skipping) {
                IconButton(
                    NavigationAction(viewModel, 5),
                    null,
                    false,
                    null,
                    null,
                    ActionIconLambdas.navigationIcon,
                    composer,
                    196608,
                    30,
                )
            } else {
                composer.skipToGroupEnd()
            }

        }
}
