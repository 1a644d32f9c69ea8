/*
 * Immutable snapshot of the products screen, replaced by the handler through copy.
 */
package counselling

data class CounsellingProductsUIState(
    val isLoading: Boolean,
    val errorMessage: String?,
    val isBackEnabled: Boolean,
    val freeCounselling: List<*>
)
