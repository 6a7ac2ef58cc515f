/*
 * Stand-in for the ui library's semantics property keys that AccessibilityHelper reads.
 */
package unnamed;

public final class SemanticsKeys {
    public static final SemanticsKey EDITABLE_TEXT = new SemanticsKey("EditableText");
    public static final SemanticsKey TEXT_SELECTION = new SemanticsKey("TextSelectionRange");

    private SemanticsKeys() {
    }
}
