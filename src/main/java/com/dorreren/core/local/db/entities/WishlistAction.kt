package com.dorreren.core.local.db.entities

/**
 * The change a wishlist row waits to send to the server (SyncAction column).
 */
enum class WishlistAction { ADD, REMOVE, NONE }
