/*
 * See-all event carrying the newly chosen SeeAllType.
 */
package app.home

import events.SeeAllEvent

data class TypeChanged(val type: SeeAllType) : SeeAllEvent()
