/*
 * A weight and an italic flag compared by value; hashCode mixes the same two fields, so equal keys
 * hash alike.
 */
package unnamed;

public final class WeightKey {
    public int weight;
    public boolean italic;

    @Override
    public boolean equals(Object other) {
        return other instanceof WeightKey && ((WeightKey) other).weight == weight && ((WeightKey) other).italic == italic;
    }

    @Override
    public int hashCode() {
        return weight * 31 + Boolean.hashCode(italic);
    }
}
