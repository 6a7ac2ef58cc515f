/*
 * Base snapshot that, when created with a nonzero id, pins one id in the global pinned set under
 * SnapshotGlobals.lock and keeps the returned index until released. acquire installs the snapshot
 * as the thread's current one and returns the previous, which recycle can put back. dispose, under
 * the same lock, removes the id from the global open set and then releases the pin. Subclasses
 * supply read-only status, callbacks, nesting, change notification, commit and close.
 */
package unnamed;

public abstract class Snapshot {

	public Snapshot(long id, IdSet parent) {
		int pinIndex;
		this.parent = parent;
		this.id = id;
		if (0 != id) {
			// Pin the lowest id held by the parent set, or this snapshot's own id when the set is empty
			long pinId = id;
			IdSet parentSet = getParent();
			long lowerBound = parentSet.lowerBound;
			long[] belowBound = parentSet.belowBound;
			if (belowBound != null) {
				pinId = belowBound[0];
			} else {
				long lowerSet = parentSet.lowerSet;
				if (0 != lowerSet) {
					int trailing = Long.numberOfTrailingZeros(lowerSet);
					pinId = trailing + lowerBound;
				} else {
					long upperSet = parentSet.upperSet;
					if (0 != upperSet) {
						int trailing = Long.numberOfTrailingZeros(upperSet);
						// Bits of upperSet stand for ids 64 above lowerBound, for example
						// lowerBound 128 with only bit 3 of upperSet set pins 64 + 128 + 3 = 195.
						pinId = 64 + lowerBound + trailing;
					}
				}
			}
			synchronized (SnapshotGlobals.lock) {
				pinIndex = SnapshotGlobals.pinned.add(pinId);
			}
		} else {
			// Id 0 takes no pin, and -1 marks that no pin is held.
			pinIndex = -1;
		}
		this.pinIndex = pinIndex;
	}

	public long id;
	public boolean closed;

	public int pinIndex;

	public IdSet parent;

	public static void recycle(Snapshot snapshot) {
		SnapshotGlobals.current.set(snapshot);
	}

	/**
	 * Both steps run under one lock so the open-id update and the pin release are seen together.
	 */
	public final void dispose() {
		synchronized (SnapshotGlobals.lock) {
			updateGlobal();
			release();
		}
	}

	public void updateGlobal() {
		SnapshotGlobals.openIds = SnapshotGlobals.openIds.clear(getId());
	}

	public IdSet getParent() {
		return parent;
	}

	public long getId() {
		return id;
	}

	public int getWriteCount() {
		return 0;
	}

	public abstract boolean isReadonly();

	public abstract Callback getRoot();

	public abstract Callback getCurrent();

	public abstract void detach();

	public abstract void validate();

	public abstract void close();

	public abstract void notifyChanged(ChangeRecord change);

	public abstract Snapshot createNested(Callback callback);

	/**
	 * Callers keep the returned snapshot and restore it with recycle when done.
	 */
	public final Snapshot acquire() {
		ThreadValue current = SnapshotGlobals.current;
		Snapshot previous = (Snapshot) current.get();
		current.set(this);
		return previous;
	}

	public final void releaseIndex() {
		int index = pinIndex;
		// Releases at most once: resetting the index to -1 makes later calls do nothing.
		if (index >= 0) {
			SnapshotGlobals.releasePin(index);
			pinIndex = -1;
		}
	}

	public void release() {
		releaseIndex();
	}

	public void setParent(IdSet parent) {
		this.parent = parent;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setWriteCount(int count) {
		// Snapshots that keep no write count reject updates; getWriteCount returns 0 for them.
		throw new IllegalStateException("Updating write count is not supported for this snapshot");
	}

	public abstract void commit();
}
