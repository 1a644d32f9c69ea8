package app.jobs

/**
 * Takes each new value of the state CollectSearchFlow watches (written from that one use: the
 * search sheet's value as it changes).
 */
fun interface FlowAdapter {
    fun onChanged(value: Any?)
}
