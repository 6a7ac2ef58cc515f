/*
 * Stand-in for the one-argument lambdas the screen hands around (click actions get null).
 */
package unnamed;

public interface Callback {
    Object invoke(Object arg);
}
