/*
 * Mutable font payload that names one compressed range by its start offset and compressed length;
 * equality and hashing use both fields.
 */
package unnamed;

public final class WoffRange implements FontPayload {

	public long offset;
	public long compressedLength;

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof WoffRange)) {
			return false;
		}
		WoffRange that = (WoffRange) other;
		if (offset != that.offset) {
			return false;
		}
		return compressedLength == that.compressedLength;
	}

	@Override
	public int hashCode() {
		int result = Long.hashCode(offset);
		// Standard 31-multiplier combination, for example offset 1 and length 2 give 31 * 1 + 2 =
		// 33.
		return (31 * result) + Long.hashCode(compressedLength);
	}

	@Override
	public String toString() {
		return "Woff(offset=" + offset + ", compressedLength=" + compressedLength + ")";
	}

}
