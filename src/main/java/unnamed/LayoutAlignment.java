/*
 * Collects alignment-line values for one layout owner. mode 0 reads coordinators directly, and any
 * other mode reads their lookahead nodes. updateAlignment walks a coordinator chain outward to the
 * owner's measurer, turning a position into the measurer's space, and merges it into values. reset
 * clears values, installs a callback on the owner and copies the measurer's lines. flush sends the
 * requests that the dirty flags call for and repeats up through the parents. resolve keeps
 * cachedOverride pointing at the nearest dirty alignment.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * 对齐线。
 */
public final class LayoutAlignment {
    /**
     * 模式。
     */
    public final int mode;

    /**
     * 持有者。
     */
    public final LayoutHost owner;

    /**
     * 初始为 true，重置后为 false。
     */
    public boolean valid;

    /**
     * 对齐线到值的映射。
     */
    public final HashMap values;

    /**
     * 是否布局失效。
     */
    public boolean layoutInvalid;

    /**
     * 是否度量失效。
     */
    public boolean measureInvalid;

    /**
     * 是否重放失效。
     */
    public boolean placementInvalid;

    /**
     * 缓存的覆盖节点。
     */
    public LayoutHost cachedOverride;

    /**
     * 构造器。
     *
     * @param owner 持有者。
     * @param mode 模式。
     */
    public LayoutAlignment(LayoutHost owner, int mode) {
        // Starts valid with an empty map; reset and updateAlignment fill it later.
        this.mode = mode;
        this.owner = owner;
        this.valid = true;
        this.values = new HashMap();
    }

    /**
     * 沿坐标链向上换算位置，直到持有者的测量者，再把对齐线的值合并进映射。
     *
     * @param line 对齐线。
     * @param position 坐标。
     * @param alignment 起始坐标节点。
     */
    public final void updateAlignment(AlignmentLine line, int position, Coordinator alignment) {
        // The int position is widened to float and its bits fill both 32-bit halves, so the point
        // starts as (position, position) in packed form.
        long highBits = Float.floatToRawIntBits(position);
        long high = highBits & 4294967295L;
        long lowBits = Float.floatToRawIntBits(position);
        long point = (lowBits & 4294967295L) | (high << 32);
        do {
            switch (this.mode) {
                // Mode 0 maps through the coordinator's layer matrix, skipped for an identity
                // layer, and then adds the coordinator's own position.
                case 0:
                    OwnedLayer layer = alignment.layer;
                    if (layer != null) {
                        LayerImpl rectLike = (LayerImpl) layer;
                        float[] copyMatrix = rectLike.getMatrix();
                        if (!rectLike.isIdentity) {
                            point = MatrixMath.mapPoint(copyMatrix, point);
                        }
                    }
                    point = IntOffsets.offsetBy(point, alignment.position);
                    break;
                default:
                    // Other modes instead convert the lookahead node's integer offset to packed
                    // float halves and combine it with the point through Offsets.add.
                    LookaheadNode nodeCoordinator = alignment.getLookahead();
                    long offset = nodeCoordinator.offset;
                    long xBits = Float.floatToRawIntBits((int) (offset >> 32));
                    long yBits = Float.floatToRawIntBits((int) (offset & 4294967295L));
                    point = Offsets.add(yBits & 4294967295L | xBits << 32, point);
            }
            // Steps one level outward. The chain must reach the owner's measurer, because a null
            // wrappedBy would throw on equals.
            alignment = alignment.wrappedBy;

            if (!alignment.equals(this.owner.getMeasurer())) {
                // A wrapper that reports its own value for this line replaces the accumulated
                // point, setting both halves to that value.
                if (getValues(alignment).containsKey(line)) {
                    int alignmentValue = getAlignmentValue(alignment, line);
                    long valueBits = Float.floatToRawIntBits(alignmentValue);
                    long valueHigh = valueBits & 4294967295L;
                    long valueLowBits = Float.floatToRawIntBits(alignmentValue);
                    point = (valueLowBits & 4294967295L) | (valueHigh << 32);
                }
            } else {
                // At the measurer, the low 32-bit half is rounded to an int; for any non-null line
                // the instanceof test holds, so that half is the one used.
                int i = Math.round(line instanceof AlignmentLine ? Float.intBitsToFloat((int) (point & 4294967295L)) : Float.intBitsToFloat((int) (point >> 32)));
                HashMap values = this.values;
                // A line that is already present is combined by its merger with the stored value
                // passed first, as in merge(12, 15); otherwise the new value is stored as it is.
                if (values.containsKey(line)) {
                    Object stored = values.get(line);
                    if (stored == null && !values.containsKey(line)) {
                        throw new NoSuchElementException("Key " + line + " is missing in the map.");
                    }
                    int intValue = ((Number) stored).intValue();
                    AlignmentLine firstLineTopKey = FontDefaults.startValue;
                    i = ((Number) line.merger.merge(Integer.valueOf(intValue), Integer.valueOf(i))).intValue();
                }
                values.put(line, Integer.valueOf(i));
                // The loop ends only through this return.
                return;
            }
        } while (true);
    }

    /**
     * 获取对齐线映射。
     *
     * @param lookAhead 坐标节点。
     * @return 映射。
     */
    public final Map getValues(Coordinator lookAhead) {

        // Mode 0 reads lines from the coordinator's measure outcome, and any other mode from its
        // lookahead node's outcome, matching getAlignmentValue.
        switch (mode) {
            case 0:
                return lookAhead.getMeasureOutcome().getAlignmentLines();
            default:
                LookaheadNode lookaheadNode = lookAhead.getLookahead();

                return lookaheadNode.getMeasureOutcome().getAlignmentLines();
        }
    }

    /**
     * 获取对齐线的值。
     *
     * @param lookAhead 坐标节点。
     * @param line      对齐线。
     * @return 值。
     */
    public final int getAlignmentValue(Coordinator lookAhead, AlignmentLine line) {
        switch(mode) {
            case 0:
                int value = lookAhead.alignmentValue(line);
                return value;
            default:
                LookaheadBase coordinator = lookAhead.getLookahead();
                return coordinator.alignmentValue(line);
        }
    }

    /**
     * 是否有失效标记。
     *
     * @return 是否有失效标记。
     */
    public final boolean isDirty() {
        return this.layoutInvalid || this.measureInvalid || this.placementInvalid;
    }

    /**
     * 是否有覆盖。
     *
     * @return 是否有覆盖。
     */
    public final boolean hasOverride() {
        // Refreshes cachedOverride before testing it, so the answer reflects the current dirty
        // flags.
        resolve();
        return this.cachedOverride != null;
    }

    /**
     * 按失效标记请求布局，并向父级传递。
     */
    public final void flush() {
        // Marked valid even when there is no parent; in that case no requests are made.
        this.valid = true;
        LayoutHost layoutNode = this.owner;
        LayoutHost parent = layoutNode.getOwner();
        if (parent == null) return;

        // Each flag sends its own request: requestLayout on the parent, then invalidateLayout or
        // requestLayout on this node. The flags themselves stay set.
        if (this.layoutInvalid) {
            parent.requestLayout();
        }

        if (this.measureInvalid) {
            layoutNode.invalidateLayout();
        }

        if (this.placementInvalid) {
            layoutNode.requestLayout();
        }

        // The parent's alignment is flushed next, so the requests repeat up to a node with no
        // parent.
        parent.getTextStyle().flush();
    }

    /**
     * 重新收集对齐线的值。
     */
    public final void reset() {
        HashMap values = this.values;
        // Cleared first, so values gathered afterwards do not mix with stale ones.
        values.clear();

        // Installs a NodeLambda that captures this alignment as the owner's layout result
        // callback.
        NodeLambda m = new NodeLambda(2);
        m.captured = this;
        VarHandle.storeStoreFence();
        LayoutHost layoutNode = this.owner;
        layoutNode.setLayoutResult(m);

        // Copies the measurer's own lines; putAll overwrites any entry already stored under the
        // same line.
        Map copyAndClearValues = getValues(layoutNode.getMeasurer());
        values.putAll(copyAndClearValues);
        this.valid = false;
    }

    /**
     * 解决。
     */
    public final void resolve() {

        LayoutHost node;
        // A dirty alignment is its own override.
        if (isDirty()) {
            node = this.owner;
        } else {
            LayoutHost ownerParent = this.owner.getOwner();
            if (ownerParent == null) return;

            // Otherwise a dirty override held by the parent is adopted.
            node = ownerParent.getTextStyle().cachedOverride;
            if (node == null || !node.getTextStyle().isDirty()) {
                LayoutHost parentNode = this.cachedOverride;
                // With no cached override, or one that is still dirty, the current value is kept.
                if (parentNode == null || parentNode.getTextStyle().isDirty()) {
                    return;
                }

                // A cached override that has become clean is replaced: its parent's alignment is
                // resolved first, then that alignment's cachedOverride, possibly null, is taken.
                LayoutHost parent = parentNode.getOwner();
                if (parent != null) {
                    LayoutAlignment parentTextStyle = parent.getTextStyle();
                    if (parentTextStyle != null) {
                        parentTextStyle.resolve();
                    }
                }

                LayoutHost parent2 = parentNode.getOwner();
                if (parent2 != null) {
                    LayoutAlignment parentTextStyle2 = parent2.getTextStyle();
                    if (parentTextStyle2 != null) {
                        node = parentTextStyle2.cachedOverride;
                    } else {
                        node = null;
                    }
                } else {
                    node = null;
                }
            }
        }

        this.cachedOverride = node;
    }
}
