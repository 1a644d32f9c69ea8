// Adapter: app.sheet.SheetProperties is material3's ModalBottomSheetProperties
// (shouldDismissOnBackPress).
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.sheet

typealias SheetProperties = androidx.compose.material3.ModalBottomSheetProperties
