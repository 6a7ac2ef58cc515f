/*
 * Stand-in for the ui library's key part, one slot of a FourSlotKey; slots compare with equals.
 */
package unnamed;

public class KeyPart {
}
