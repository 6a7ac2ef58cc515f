/*
 * Stand-in for the holder (kind 26) of a snapshot flow's observation: read subscribes the channel
 * to the observation's changes and reads the value.
 */
package unnamed

class ObservationHolder(val kind: Int) {
    @JvmField
    var manager: Any? = null

    fun read(channel: ReceiveQueue, reader: ValueReader): Any? {
        (manager as ApplyObserverState).channel = channel
        return reader.read()
    }
}
