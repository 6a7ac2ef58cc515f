/*
 * Stand-in for a spring in the Rebound model: position moving toward target under its active
 * parameters (tension pulls, friction slows); advance steps it by a time in seconds and marks it
 * settled, at the target, once both speed and distance are below 0.005.
 */
package unnamed;

public final class MotionState {
    public final int kind;
    public double position;
    public double speed;
    public double anchor;
    public double target;
    public double pending;
    public boolean settled;
    public boolean running;
    public float density = 1f;
    public float startVelocity;
    public SpringParams springParams = new SpringParams(0.0, 0.0);
    public SpringParams activeParams = springParams;

    public MotionState(float start, int kind) {
        this.position = start;
        this.kind = kind;
    }

    public void advance(double seconds) {
        double force = activeParams.tension * (target - position) - activeParams.friction * speed;
        speed += force * seconds;
        position += speed * seconds;
        if (Math.abs(speed) < 0.005 && Math.abs(target - position) < 0.005) {
            position = target;
            speed = 0.0;
            settled = true;
            running = false;
        }
    }
}
