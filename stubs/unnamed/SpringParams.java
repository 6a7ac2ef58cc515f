/*
 * Stand-in for a spring's configuration (tension and friction, as in the Rebound spring model).
 */
package unnamed;

public final class SpringParams {
    public double tension;
    public double friction;

    public SpringParams(double tension, double friction) {
        this.tension = tension;
        this.friction = friction;
    }
}
