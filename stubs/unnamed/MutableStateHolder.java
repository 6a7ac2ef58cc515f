/*
 * Stand-in for the Compose runtime's MutableState under the name the animation state uses;
 * MutableState implements it.
 */
package unnamed;

public interface MutableStateHolder extends State {
    void setValue(Object value);
}
