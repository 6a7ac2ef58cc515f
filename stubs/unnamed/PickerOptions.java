/*
 * Stand-in for the semantics role a selectable row carries (kind 3: a radio button).
 */
package unnamed;

public final class PickerOptions {
    public int kind;
}
