/*
 * Walks an array of alternating keys and values two slots at a time: mode 0 yields key/value
 * pairs, mode 1 yields keys and any other mode yields values, moving the index forward by 2 before
 * reading.
 */
package unnamed;

public final class MapIterator extends ReadOnlyArrayIterator {

	public final int mode;

	public MapIterator(int mode) {
		this.mode = mode;
	}

	@Override
	public Object next() {
		switch (mode) {
			case 0:
				int index = super.index;
				super.index = index + 2;
				return new NamedValue(super.array[index], super.array[index + 1]);

			case 1:
				int keyIndex = super.index;
				super.index = keyIndex + 2;
				return super.array[keyIndex];

			default:
				int valueIndex = super.index;
				super.index = valueIndex + 2;
				return super.array[valueIndex + 1];
		}
	}
}
