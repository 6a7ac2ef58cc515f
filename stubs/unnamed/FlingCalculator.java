/*
 * Stand-in for the foundation library's fling decay: converts between pixels and dp units at the
 * screen density, units to nanoseconds, and samples an exponentially decaying velocity.
 */
package unnamed;

public final class FlingCalculator {
    public final float density;
    public final float friction;
    public float velocity;

    public FlingCalculator(float density, float friction) {
        this.density = density;
        this.friction = friction;
    }

    public float toUnits(float px) {
        return px / density;
    }

    public float toPx(float units) {
        return units * density;
    }

    public long toTime(float units) {
        return (long) (Math.abs(units) * 1_000_000L);
    }

    public float sample(float startVelocity, long timeNanos, int direction) {
        return direction * startVelocity * (float) Math.exp(-friction * timeNanos / 1e9);
    }
}
