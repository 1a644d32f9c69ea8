package app.home

// The resume builder card's name for the merged semantics lambda HomeScreenLambda (its case 24 sets
// the button's test tag btnBuildResume).
typealias HomeSemantics = HomeScreenLambda

/**
 * The resume card button's content (named by ResumeBuilderCard, defined nowhere): its label. The
 * code shows no text for it; "Build Resume" follows the button's test tag (btnBuildResume).
 */
val ResumeBuilderButtonContent: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit =
    { androidx.compose.material3.Text("Build Resume") }
