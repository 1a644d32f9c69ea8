package app.network

/** Whether a network reaching the internet is there (the apply flow's steps read it). */
sealed class ConnectivityStatus {
    object Available : ConnectivityStatus()
    object Unavailable : ConnectivityStatus()
}
