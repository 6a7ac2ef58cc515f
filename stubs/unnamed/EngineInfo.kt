/*
 * Stand-in for the Compose runtime's RecomposerInfo: removeRunning takes it out of the running
 * engines.
 */
package unnamed

class EngineInfo {
    companion object {
        @JvmStatic
        fun removeRunning(info: Any?) {
            val running = RecomposeEngine.runningEngines
            while (true) {
                val current = running.getValue() as LinkedSet
                val updated = current.minus(info)
                if (current === updated || running.compareAndSet(current, updated)) return
            }
        }
    }
}
