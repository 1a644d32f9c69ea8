// Adapter: the view-model lookup the enquiry and profile screens name koinViewModel is the
// hilt-navigation-compose lookup (stubs/androidx/hilt/navigation/compose/HiltViewModel.kt).
package org.koin.androidx.compose

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel

@Composable
inline fun <reified VM : ViewModel> koinViewModel(): VM = hiltViewModel()
