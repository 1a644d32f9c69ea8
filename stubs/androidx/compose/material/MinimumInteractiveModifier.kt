// Adapter for androidx.compose.material.MinimumInteractiveModifier (d = the object itself, R8's INSTANCE field).
@file:JvmName("MinimumInteractiveModifierShortNames")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE")

package androidx.compose.material

import androidx.compose.ui.Modifier

val MinimumInteractiveModifier.d: Modifier get() = this
