/*
 * Arrangement that hands placement to CommonUtils.placeFromStart with the flag false, ignoring the
 * total size and the scope.
 */
package unnamed;

public final class TopArrangement implements Arrangement {

	@Override
	public void arrange(int totalSize, LayoutScope scope, int[] input, int[] output) {
		CommonUtils.placeFromStart(input, output, false);
	}

	@Override
	public String toString() {
		return "Arrangement#Top";
	}
}
