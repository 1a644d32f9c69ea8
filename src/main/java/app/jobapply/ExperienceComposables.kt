package app.jobapply

import androidx.compose.runtime.Composable

/** The experience card's icon slot under the name the card reads: EditIconLambdas' Edit icon. */
object ExperienceComposables {
    @Suppress("UNCHECKED_CAST")
    val iconContent: @Composable () -> Unit
        get() = EditIconLambdas.editIconLambda as @Composable () -> Unit
}
