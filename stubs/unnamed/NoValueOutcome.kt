/*
 * Stand-in for the result of a loader that loaded nothing.
 */
package unnamed

class NoValueOutcome : Outcome(null)
