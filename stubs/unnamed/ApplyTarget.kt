/*
 * Stand-in for the frame clock a recompose loop applies its changes on.
 */
package unnamed

interface ApplyTarget
