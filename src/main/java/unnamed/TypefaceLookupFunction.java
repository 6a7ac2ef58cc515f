/*
 * Holds two Function4 bodies chosen by kind, and both read their captured state from owner. Kind 0
 * resolves a font key, looks up a Typeface through the owner's cache engine and may record the
 * lookup at the head of the owner's node list. The other kind is a composable body: it computes
 * change flags for its condition and block, then either emits an empty group or renders the block
 * with a remembered action.
 */
package unnamed;

import android.graphics.Typeface;

import java.lang.invoke.VarHandle;
import java.util.Objects;
import kotlin.jvm.functions.Function4;

public final class TypefaceLookupFunction implements Function4<Object, Object, Object, Object, Object> {
    public Object owner;

    public final int kind;

    public TypefaceLookupFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        switch (kind) {
            case 0: {
                SnapshotStateObject candidate = (SnapshotStateObject) owner;
                TextContext context = (TextContext) arg1;
                FontKey key = (FontKey) arg2;
                WeightSpec weightSpec = (WeightSpec) arg3;
                StyleSpec style = (StyleSpec) arg4;

                Object engine = candidate.store;
                // Kind 0: weight and style are unwrapped to ints, and the key is resolved before
                // the lookup request is built.
                int weight = weightSpec.weight;
                int styleValue = style.style;
                CacheEngine cacheEngine = (CacheEngine) engine;
                KeyResolver resolver = cacheEngine.resolver;
                FontKey resolvedKey = resolver.resolve(key);
                LookupResult item = cacheEngine.lookup(new LookupRequest(context, resolvedKey, weight, styleValue, null));

                if (!(item instanceof LookupResult)) {
                    CacheNode previousHead = candidate.head;
                    CacheNode cacheNode = new CacheNode(0);
                    cacheNode.result = item;
                    cacheNode.next = previousHead;
                    Object typeface = item.value;
                    cacheNode.payload = typeface;
                    // The node's fields are made visible before the node becomes the new list
                    // head, which links back to the old head.
                    VarHandle.storeStoreFence();
                    candidate.head = cacheNode;
                    // A null value throws here and is never returned.
                    Objects.requireNonNull(typeface);
                    return (Typeface) typeface;
                } else {
                    Object typeface = item.value;
                    Objects.requireNonNull(typeface);
                    return (Typeface) typeface;
                }
            }
            default: {
                MutableState amount = (MutableState) owner;
                boolean condition = (boolean) arg1;
                Transform block = (Transform) arg2;
                Composer composer = (Composer) arg3;
                int changed = (int) arg4;

                Objects.requireNonNull(block);

                int dirty = changed;
                // When bits 6 of the incoming flags are clear, the caller has not said whether
                // condition changed, so 4 is set for changed and 2 for unchanged; bits 48 do the
                // same for block with 32 and 16.
                if ((changed & 6) == 0) {
                    int conditionFlag = 2;
                    if (composer.changed(condition)) {
                        conditionFlag = 4;
                    }
                    dirty |= conditionFlag;
                }

                if ((changed & 48) == 0) {
                    boolean blockChanged = composer.changedInstance(block);
                    int blockFlag = 16;
                    if (blockChanged) {
                        blockFlag = 32;
                    }
                    dirty |= blockFlag;
                }
                // Skipping is possible only when the masked bits equal 146. Example: incoming
                // flags 0 give at least 2 | 16 = 18, so the body always runs; incoming flags of
                // 146 stay 146 and allow a skip.
                if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
                    // Each branch uses its own group key so the composer can tell the shown and
                    // hidden states apart.
                    if (!condition) {
                        composer.startGroup(778782205);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(778409337);
                        boolean amountChanged = composer.changed(amount);
                        Object action = composer.nextSlot();
                        // The action is rebuilt only when the amount state changes or no action is
                        // stored yet.
                        if (amountChanged || action == ComposerSlots.EMPTY) {
                            ActionLambda dismissAction = new ActionLambda(9);
                            action = dismissAction;
                            dismissAction.state = amount;
                            VarHandle.storeStoreFence();
                            composer.updateValue(action);
                        }

                        Callback onDismiss = (Callback) action;
                        ScopeOptions properties = new ScopeOptions(false, false, false, 230);
                        ContentLambda3 composeContent = new ContentLambda3(5);
                        composeContent.transform = block;
                        VarHandle.storeStoreFence();
                        ComposeUtils.renderBlock(onDismiss, properties, BaseModel.composableLambda(1944520339, composeContent, composer), composer, 384);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                return UnitValue.INSTANCE;
            }
        }
    }
}
