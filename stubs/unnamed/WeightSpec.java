/*
 * Stand-in for the ui library's FontWeight (100 to 1000).
 */
package unnamed;

public final class WeightSpec {
    public final int weight;

    public WeightSpec(int weight) {
        this.weight = weight;
    }
}
