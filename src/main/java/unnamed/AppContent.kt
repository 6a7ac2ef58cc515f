/*
 * The settings screen's root content, set by FontSettingsActivity.
 */
package unnamed

object AppContent {
    @JvmField
    val root = ContentLambda()
}
