/*
 * Adds a change type to an accessibility event's content change types, based on a semantics
 * node's configuration (the framework has no separate text change types).
 */
package unnamed;

import android.view.accessibility.AccessibilityEvent;

public abstract class AccessibilityHelper {
    public static final void updateTextChangeTypes(SemanticsNode semanticsNode, AccessibilityEvent accessibilityEvent) {
        SemanticsConfig node = semanticsNode.config;
        SemanticsKey key = SemanticsKeys.EDITABLE_TEXT;
        Object it = node.properties.getOrNull(key);
        // A node with an editable-text property takes the Preconditions.fail branch and gets no
        // change type.
        if (it != null) {
            Preconditions.fail();
        } else {
            SemanticsKey key2 = SemanticsKeys.TEXT_SELECTION;
            TextRange it2 = (TextRange) node.properties.getOrNull(key2);
            // A selection range ORs 1 into the existing types. Without one, the types stay as they
            // were.
            accessibilityEvent.setContentChangeTypes((it2 != null ? 1 : 0) | accessibilityEvent.getContentChangeTypes());
        }
    }
}
