package app.flow

/** A step run on request (WebinarInitCollector runs its initializer through it); named by that caller, defined nowhere. */
fun interface Callback {
    fun execute()
}
