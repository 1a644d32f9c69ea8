package app.jobapply

import androidx.compose.runtime.Composable

/** The experience card's icon slot under the name the card reads: EditIconLambdas' Edit icon. */
object ExperienceComposables {
    @Suppress("UNCHECKED_CAST")
    val iconContent: @Composable () -> Unit
        get() = EditIconLambdas.editIconLambda as @Composable () -> Unit
}

/**
 * The experience card's edit-button semantics block (`ArgumentCallback(7)`): the jobs part's
 * merged single-kind semantics lambda, whose kind 7 takes the semantics receiver (as the card's
 * other lambda, app.jobs.ExperienceActionTask, lives with the jobs lambdas).
 */
typealias ArgumentCallback = app.jobs.TestTagLambda
