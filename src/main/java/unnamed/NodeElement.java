/*
 * Carries a node's configuration as a value: createNode copies the eight fields into a fresh
 * NodeImpl, and updateNode compares an existing NodeImpl with this element, copies what differs
 * and decides what to rebuild or invalidate. equals and hashCode cover the same eight fields, so
 * two elements that compare equal describe the same node state.
 */
package unnamed;

public final class NodeElement extends AbstractNodeElement {

    public TextStyle keyBinding;

    public LayoutSpec layoutRef;

    public ContentSpec contentRef;

    public ShapeSpec shapeRef;

    public int elevation;

    public boolean enabled;

    public int paddingStart;

    public int paddingEnd;

    @Override
    public Node createNode() {
        // Fields pass through locals unchanged; the new node receives exactly the element's
        // values, with nothing derived.
        TextStyle style = keyBinding;
        LayoutSpec layoutSpec = layoutRef;
        ContentSpec contentLabel = contentRef;
        ShapeSpec shape = shapeRef;
        int property = elevation;
        boolean element = enabled;
        int priority = paddingStart;
        int tabCount = paddingEnd;
        NodeImpl nodeImpl = new NodeImpl();
        nodeImpl.keyBinding = style;
        nodeImpl.layoutRef = layoutSpec;
        nodeImpl.contentRef = contentLabel;
        nodeImpl.shapeRef = shape;
        nodeImpl.elevation = property;
        nodeImpl.enabled = element;
        nodeImpl.paddingStart = priority;
        nodeImpl.paddingEnd = tabCount;
        return nodeImpl;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NodeElement otherElement) {
                // shapeRef is compared by reference, while keyBinding, layoutRef and contentRef go
                // through Checks.areEqual.
                if (Checks.areEqual(keyBinding, otherElement.keyBinding)
                        && Checks.areEqual(layoutRef, otherElement.layoutRef)
                        && Checks.areEqual(contentRef, otherElement.contentRef)
                        && shapeRef == otherElement.shapeRef
                        && elevation == otherElement.elevation
                        && enabled == otherElement.enabled
                        && paddingStart == otherElement.paddingStart
                        && paddingEnd == otherElement.paddingEnd) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public void updateNode(Node node) {
        NodeImpl paragraphNode = (NodeImpl) node;
        // changed is true only when the layout reference differs and its metrics are not the same,
        // so a different object with matching metrics counts as unchanged; when the references
        // differ, both must have non-null metrics.
        boolean changed = paragraphNode.layoutRef != layoutRef
                ? !layoutRef.metrics.isSame(paragraphNode.layoutRef.metrics)
                : false;
        TextStyle newKeyBinding = keyBinding;
        // Only family and weight of the text style are compared, so a style that differs only in
        // other properties is not copied; a family change also clears cachedValue so it is
        // recomputed.
        boolean familyEqual = Checks.areEqual(paragraphNode.keyBinding.family, newKeyBinding.family);
        boolean weightEqual = Checks.areEqual(paragraphNode.keyBinding.weight, newKeyBinding.weight);
        boolean keyBindingChanged = !familyEqual || !weightEqual;
        if (keyBindingChanged) {
            paragraphNode.keyBinding = newKeyBinding;
        }
        if (!familyEqual) {
            paragraphNode.cachedValue = null;
        }
        LayoutSpec newMeasureHelper = layoutRef;
        // The local names are crossed, but node.paddingEnd still receives this.paddingEnd and
        // node.paddingStart receives this.paddingStart.
        int newPaddingStart = paddingEnd;
        int newPaddingEnd = paddingStart;
        boolean newEnabled = enabled;
        ContentSpec newContentRef = contentRef;
        int newElevation = elevation;
        // The redraw flag starts from layoutRef equivalence and is raised by any differing
        // padding, enabled, content or elevation value, each of which is copied into the node as
        // it is found.
        boolean newNeedsRedraw = !paragraphNode.layoutRef.isEquivalent(newMeasureHelper);
        paragraphNode.layoutRef = newMeasureHelper;
        if (paragraphNode.paddingEnd != newPaddingStart) {
            paragraphNode.paddingEnd = newPaddingStart;
            newNeedsRedraw = true;
        }
        if (paragraphNode.paddingStart != newPaddingEnd) {
            paragraphNode.paddingStart = newPaddingEnd;
            newNeedsRedraw = true;
        }
        if (paragraphNode.enabled != newEnabled) {
            paragraphNode.enabled = newEnabled;
            newNeedsRedraw = true;
        }
        if (!Checks.areEqual(paragraphNode.contentRef, newContentRef)) {
            paragraphNode.contentRef = newContentRef;
            newNeedsRedraw = true;
        }
        if (paragraphNode.elevation != newElevation) {
            paragraphNode.elevation = newElevation;
            newNeedsRedraw = true;
        }
        ShapeSpec newShapeRef = shapeRef;
        boolean shapeChangedFlag = false;
        boolean refChanged = paragraphNode.shapeRef != newShapeRef;
        if (refChanged) {
            paragraphNode.shapeRef = newShapeRef;
            shapeChangedFlag = true;
        }
        // The layout state is rebuilt once, from the node's fields after all copies are done, and
        // only when something changed.
        if (keyBindingChanged || newNeedsRedraw || shapeChangedFlag) {
            paragraphNode.getLayoutState().updateLayout(
                    paragraphNode.keyBinding,
                    paragraphNode.layoutRef,
                    paragraphNode.contentRef,
                    paragraphNode.elevation,
                    paragraphNode.enabled,
                    paragraphNode.paddingStart,
                    paragraphNode.paddingEnd,
                    null
            );
        }
        // Only attached nodes are invalidated: markDirty runs on a style change, or on a metrics
        // change when a measurer exists, and a metrics change alone still invalidates the node.
        if (paragraphNode.attached) {
            if (keyBindingChanged || (changed && paragraphNode.measurer != null)) {
                NodeUtils.markDirty(paragraphNode);
            }
            if (keyBindingChanged || newNeedsRedraw || shapeChangedFlag) {
                FontHookUtils.scheduleRecompose(paragraphNode);
                LayoutUtils.invalidateNode(paragraphNode);
            }
            if (changed) {
                LayoutUtils.invalidateNode(paragraphNode);
            }
        }
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order with multiplier 31 and a null shapeRef adds 0;
        // keyBinding, layoutRef and contentRef must be non-null, and the result is scaled by a
        // final constant.
        int hash = keyBinding.hashCode() * 31;
        int hash1 = (layoutRef.hashCode() + hash) * 31;
        int hash2 = (contentRef.hashCode() + hash1) * 31;
        int hash3 = (hash2 + (shapeRef != null ? shapeRef.hashCode() : 0)) * 31;
        return ((StringFormatter.mixBoolean(StringFormatter.mix(elevation, hash3, 31), 31, enabled)
                + paddingStart) * 31 + paddingEnd)
                * 28629151;
    }
}
