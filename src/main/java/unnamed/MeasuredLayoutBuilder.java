/*
 * Builds a MeasuredLayout from the shared LayoutState. Each entry of the state's int-keyed map is
 * resolved to a Measurable through the input's registry and stored under the same key. The keys
 * form a sorted index list that also contains 0 and the selected index, while sizes, offsets,
 * order and alignment come from shared defaults.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Arrays;
import kotlin.collections.ArraysKt;

public final class MeasuredLayoutBuilder implements Measurer {

	public LayoutState state;

	@Override
	public MeasureResult measure(MeasureInput input) {
		LayoutState layoutState = state;
		IntKeyMap inputMap = (MutableMap) layoutState.entries;
		IntList indexes = new IntList(inputMap.count + 2);
		MutableMap entries = new MutableMap(inputMap.count);
		int[] keys = inputMap.keys;
		Object[] values = inputMap.values;
		long[] metadata = inputMap.metadata;
		// Metadata is scanned one long at a time, each holding eight slot bytes, and a byte below
		// 128 marks an occupied slot whose key and value sit at index i * 8 + j.
		int metadataLength = metadata.length - 2;
		// Walk the occupied slots of the map, eight metadata bytes per group
		if (metadataLength >= 0) {
			int i = 0;
			while (true) {
				long m = metadata[i];
				long specialBitsMask = -9187201950435737472L;
				// Groups with no occupied slot are skipped; bitCount is 8 for every group except
				// the one at metadataLength, where it is 7, and that group ends the scan.
				if ((~m << 7 & m & -9187201950435737472L) != specialBitsMask) {
					int bitCount = 8 - (~(i - metadataLength) >>> 31);
					for (int j = 0; j < bitCount; j++) {
						if (((255 & m) < 128)) {
							int slot = (i << 3) + j;
							int key = keys[slot];
							PairKey measurableId = (PairKey) values[slot];
							indexes.add(key);
							// Each map value is a PairKey; its id is looked up in input.registry,
							// and its type is copied into the new entry.
							Measurable measurable = (Measurable) input.registry.get(measurableId.id);
							KeyType keyType = measurableId.type;
							MeasuredEntry measuredEntry = new MeasuredEntry();
							measuredEntry.measurable = measurable;
							measuredEntry.type = keyType;
							VarHandle.storeStoreFence();
							entries.put(key, measuredEntry);
						}
						m >>= 8;
					}
					if (bitCount != 8) {
						break;
					}
				}
				if (i == metadataLength) {
					break;
				} else {
					i++;
				}
			}
		}
		// When key 0 is absent, 0 is inserted at the front by shifting the elements right one
		// place, e.g. [3, 5] becomes [0, 3, 5].
		if (!inputMap.containsKey(0)) {
			int size = indexes.size;
			if (size < 0) {
				Alignment.fail("Index must be between 0 and size");
				return null;
			}
			indexes.ensureCapacity(size + 1);
			int[] elements = indexes.elements;
			int currentSize = indexes.size;
			if (currentSize != 0) {
				ArraysKt.copyInto(elements, elements, 1, 0, currentSize);
			}
			elements[0] = 0;
			indexes.size++;
		}
		// The selected index is appended if absent and the sort puts it in place; 0 is already in
		// the list by now.
		if (layoutState.selectedIndex != 0 && !inputMap.containsKey(layoutState.selectedIndex)) {
			indexes.add(layoutState.selectedIndex);
		}
		int size2 = indexes.size;
		if (size2 != 0) {
			int[] elements2 = indexes.elements;
			Arrays.sort(elements2, 0, size2);
		}
		int selectedIndex = layoutState.selectedIndex;
		Alignment alignment = LayoutDefaults.defaultAlignment;
		MeasuredLayout result = new MeasuredLayout();
		result.indexes = indexes;
		result.entries = entries;
		result.selectedIndex = selectedIndex;
		result.alignment = alignment;
		result.sizes = MeasureDefaults.defaultSizes;
		// offsets, startOffsets and endOffsets share one default array instance.
		float[] defaultOffsets = MeasureDefaults.defaultOffsets;
		result.offsets = defaultOffsets;
		result.startOffsets = defaultOffsets;
		result.endOffsets = defaultOffsets;
		result.order = MeasureDefaults.defaultOrder;
		VarHandle.storeStoreFence();
		return result;
	}
}
