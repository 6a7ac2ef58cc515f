/*
 * Stand-in for the Kotlin runtime's Continuation as the inlined frames see it: resuming with a
 * result answers what the resumed code returns (a value, or the suspended marker).
 */
package unnamed;

public interface Continuation {
    Object resumeWith(Object result);
}
