/*
 * Adds an owner and a timestamp to the data held by BaseEntry.
 */
package unnamed;

public final class TimedTask extends BaseEntry {
    public TaskOwner owner;
    public long timestamp;
}
