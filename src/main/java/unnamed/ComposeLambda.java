/*
 * Bundles several Compose closures in one Transform: kind picks the body, and the captured slots
 * first, second and third hold a different type for each kind. Kinds 0, 2, 3 and 4 and the default
 * take the Composer as p1, render through ComposeUtils, Sections or BaseModel, and return
 * UnitValue.INSTANCE. Kind 1 is a numeric check that returns a Boolean, and kind 5 moves a float
 * reference by a sampled fling velocity. Remembered objects live in composer slots that are read in
 * a fixed order, so each call must touch the slots in the same sequence.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Objects;
import kotlin.jvm.internal.Ref;

public final class ComposeLambda implements Transform {
    public Object first;
    public Object second;
    public Object third;
    /**
     * Fixed at construction; values other than 0 to 5 run the default branch.
     */
    public final int kind;

    public ComposeLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                Composer c = (Composer) p1;
                // Only null-checks p2; the flags passed on come from a constant.
                Objects.requireNonNull(p2);
                ComposeUtils.renderBlock((Callback) first, (ScopeOptions) second, (ComposableFn) third, c, FontErrors.changedFlags(385));
                return UnitValue.INSTANCE;
            }
            case 1: {
                double progress = (double) p1;
                double scale = (double) p2;
                Ref.DoubleRef llp = (Ref.DoubleRef) first;
                Curve curve = (Curve) second;
                Ref.FloatRef holder = (Ref.FloatRef) third;
                // Kind 1: the delta is the progress made since the previous call. llp is updated
                // before the check, so the next call always measures from this progress.
                float currentDeltaPx = (float) (progress - llp.element);
                llp.element = progress;
                float expected = curve.evaluate(currentDeltaPx);
                // Example: llp 10 and progress 12 give a delta of 2; if the curve returns 1.2,
                // the gap of 0.8 exceeds 0.5, so scale is stored and false is returned. A gap of
                // 0.5 or less returns true and leaves holder untouched.
                if (Math.abs(currentDeltaPx - expected) > 0.5f) {
                    holder.element = (float) scale;
                    return false;
                }
                return true;
            }
            case 2: {
                Composer c = (Composer) p1;
                Objects.requireNonNull(p2);
                Sections.show((MessageHandler) first, (Listener) second, (Transform) third, c, FontErrors.changedFlags(1));
                return UnitValue.INSTANCE;
            }
            case 3: {
                Composer c = (Composer) p1;
                int flags = (int) p2;
                FontSpec spec = (FontSpec) first;
                String family = spec.defaultName;
                State fontSize = (MutableState) second;
                MutableState isLoading = (MutableState) third;
                // The row is skipped when the low two flag bits equal 2 and the composer permits
                // skipping; otherwise it is rebuilt.
                if (!c.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    c.skipToGroupEnd();
                } else {
                    String customLabel = spec.name;
                    // The custom name is shown as a subtitle only if it is not blank and differs
                    // from the default name by more than case, so "Bold" against "bold" shows no
                    // subtitle.
                    String subtitle = (!Texts.isBlank(customLabel) && !customLabel.equalsIgnoreCase(family)) ? customLabel : null;
                    // The row is marked selected when the state's current number equals this
                    // spec's weight.
                    boolean selected = ((Number) fontSize.getValue()).intValue() == spec.weight;
                    boolean enabled = isLoading != null;

                    boolean changed = c.changedInstance(spec);
                    Object next = c.nextSlot();
                    // The click callback is rebuilt only when spec is a different instance or the
                    // slot is empty; otherwise the stored one is reused.
                    if (changed || next == ComposerSlots.EMPTY) {
                        SelectionCallback selectionCallback = new SelectionCallback(11);
                        selectionCallback.spec = spec;
                        selectionCallback.state = fontSize;

                        // Makes the callback's fields visible before it is stored in the slot.
                        VarHandle.storeStoreFence();
                        next = selectionCallback;
                        c.updateValue(next);
                    }
                    Callback onClick = (Callback) next;
                    Style labelStyle = Styles.activeStyle(c);
                    Style subtitleStyle = Styles.defaultStyle(c);
                    long baseSize = ((SettingsState) c.consume(Locals.SettingsLocal)).baseSize();
                    long lineHeight = ((SettingsState) c.consume(Locals.SettingsLocal)).lineHeight();
                    long primaryColor = ((ColorValue) ((SettingsState) c.consume(Locals.SettingsLocal)).primaryColor.getValue()).value;
                    long secondaryColor = ((ColorValue) ((SettingsState) c.consume(Locals.SettingsLocal)).secondaryColor.getValue()).value;
                    long defaultColor = ColorValue.UNSPECIFIED;
                    long letterSpacing = ((SettingsState) c.consume(Locals.SettingsLocal)).letterSpacing();
                    long alpha = Constants.DEFAULT_ALPHA;
                    // The non-short-circuit | makes every changed() call run, so all seven values
                    // are recorded in their slots even after an earlier one has changed; skipping
                    // any would shift the slots read afterwards.
                    boolean changedCfg = c.changed(baseSize) | c.changed(lineHeight) | c.changed(primaryColor) | c.changed(secondaryColor) | c.changed(defaultColor) | c.changed(letterSpacing) | c.changed(alpha);
                    Object cfgNext = c.nextSlot();
                    // The size config is rebuilt only when one of the seven values changed or no
                    // config is stored yet.
                    if (changedCfg || cfgNext == ComposerSlots.EMPTY) {
                        Config config = new Config();
                        config.size = baseSize;
                        config.lineHeight = lineHeight;
                        config.primaryColor = primaryColor;
                        config.secondaryColor = secondaryColor;
                        config.defaultColor = defaultColor;
                        config.letterSpacing = letterSpacing;
                        config.alpha = alpha;

                        VarHandle.storeStoreFence();
                        cfgNext = config;
                        c.updateValue(cfgNext);
                    }
                    Config pickerSizes = (Config) cfgNext;
                    Phase animationStage = Phase.Start;
                    Family labelFamily = Styles.defaultFamily;
                    Density height = (Density) c.consume(DensityKeys.LocalDensity);
                    MutableState animation = Remember.rememberState(onClick, c);
                    // This startGroup must be matched by the endGroup below, and the ok-button
                    // lambda is created between them.
                    c.startGroup(634034336);
                    ContentArgs callback = new ContentArgs();
                    callback.phase = animationStage;
                    callback.selected = selected;
                    callback.enabled = enabled;
                    callback.config = pickerSizes;

                    VarHandle.storeStoreFence();
                    ComposableFn okButton = BaseModel.composableLambda(180201377, callback, c);
                    c.endGroup(false);
                    TitleArgs divider = new TitleArgs();
                    divider.phase = animationStage;
                    divider.selected = selected;
                    divider.enabled = enabled;
                    divider.config = pickerSizes;

                    VarHandle.storeStoreFence();
                    ComposableFn bottomButtons = BaseModel.composableLambda(1147425672, divider, c);

                    // The save action is rebuilt when either the remembered animation state or
                    // enabled changes.
                    boolean changedSave = c.changed(animation) | c.changed(enabled);
                    Object nextSave = c.nextSlot();
                    if (changedSave || nextSave == ComposerSlots.EMPTY) {
                        SaveAction saveAction = new SaveAction();
                        saveAction.state = animation;
                        saveAction.enabled = enabled;

                        VarHandle.storeStoreFence();
                        nextSave = saveAction;
                        c.updateValue(nextSave);
                    }
                    Callback cancelCallback = (Callback) nextSave;

                    PickerOptions scope = new PickerOptions();
                    scope.kind = 3;

                    VarHandle.storeStoreFence();
                    BaseModel.renderPicker(TextDefaults.DEFAULT_COLORS, family, labelStyle, subtitle, subtitleStyle, okButton, bottomButtons, labelFamily, height, cancelCallback, scope, enabled, c, 1572864, 0, 1017856);
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                FilePicker picker = (FilePicker) first;
                State selected = (MutableState) second;
                MutableState pathState = (MutableState) third;
                Composer c = (Composer) p1;
                int flags = (int) p2;
                if (!c.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    c.skipToGroupEnd();
                } else {
                    // Kind 4: a null path shows a fixed placeholder label.
                    String fileLabel = ((FontFileInfo) selected.getValue()).path;
                    if (fileLabel == null) {
                        fileLabel = "尚未选择字体文件";
                    }
                    String mimeType = null;
                    // A MIME type subtitle appears only once a file is present, and defaults to
                    // "font/ttf" when none is recorded.
                    if (((FontFileInfo) selected.getValue()).hasFile) {
                        mimeType = ((FontFileInfo) selected.getValue()).mimeType;
                        if (mimeType == null) {
                            FontType ttf = FontType.TTF;
                            mimeType = "font/ttf";
                        }
                    }
                    // The action label switches between two texts depending on whether a file is
                    // already chosen.
                    String actionLabel = ((FontFileInfo) selected.getValue()).hasFile ? "更换" : "选择";
                    boolean enabledvalue = pathState != null;

                    boolean changed = c.changedInstance(picker);
                    Object next = c.nextSlot();
                    // The click handler is rebuilt only when the picker instance changes.
                    if (changed || next == ComposerSlots.EMPTY) {
                        ClickLambda clickLambda = new ClickLambda(5);
                        clickLambda.target = picker;

                        VarHandle.storeStoreFence();
                        next = clickLambda;
                        c.updateValue(next);
                    }
                    Callback onClick = (Callback) next;
                    Style labelStyle = Styles.activeStyle(c);
                    Style subtitleStyle = Styles.defaultStyle(c);

                    ComposableFn composableFn = ObjectUtils.EMPTY_ICON;

                    // The four settings values are read through the composition local on each pass
                    // and combined into one measure.
                    long baseSize = ((SettingsState) c.consume(Locals.SettingsLocal)).baseSize();
                    long spacing = ((SettingsState) c.consume(Locals.SettingsLocal)).lineHeight();
                    long color = ((ColorValue) ((SettingsState) c.consume(Locals.SettingsLocal)).tintColor.getValue()).value;
                    long letterSpacing = ((SettingsState) c.consume(Locals.SettingsLocal)).letterSpacing();
                    Measure measure = Measures.measure(baseSize, spacing, color, letterSpacing, c, 0);

                    Family isHeader = DefaultFamilies.systemFamily;
                    Family labelFamily = Styles.defaultFamily;
                    Density height = (Density) c.consume(DensityKeys.LocalDensity);

                    FontRowContent content = new FontRowContent(0);
                    content.label = actionLabel;
                    content.callback = onClick;
                    content.enabled = enabledvalue;
                    content.measure = measure;
                    content.family = isHeader;
                    content.icon = composableFn;

                    VarHandle.storeStoreFence();
                    ComposableFn startButton = BaseModel.composableLambda(326513903, content, c);

                    // Unlike kind 3, this call passes null for the first lambda, for the callback
                    // and for the options.
                    BaseModel.renderPicker(TextDefaults.DEFAULT_COLORS, fileLabel, labelStyle, mimeType, subtitleStyle, null, startButton, labelFamily, height, null, null, enabledvalue, c, 1572864, 0, 1021952);
                }
                return UnitValue.INSTANCE;
            }
            case 5: {
                Ref.FloatRef offset = (Ref.FloatRef) first;
                FlingCalculator calculator = (FlingCalculator) second;
                Ref.ObjectRef<FlingCalculator> holder = (Ref.ObjectRef<FlingCalculator>) third;
                float scrollPositionPx = (float) p1;
                Objects.requireNonNull(((Float) p2));
                // Kind 5: the distance from the stored offset to the new scroll position is
                // converted to units and then to a time.
                long time = calculator.toTime(
                        calculator.toUnits(scrollPositionPx - offset.element));
                FlingCalculator state = holder.element;
                // The held state's velocity is sampled at that time; the result is converted to
                // pixels and back to units, then added to the offset.
                float v = calculator.toUnits(calculator.toPx(state.sample(state.velocity, time, 1)));
                offset.element += v;
                return UnitValue.INSTANCE;
            }
            default: {
                Composer c = (Composer) p1;
                int flags = (int) p2;
                SlotHolder holder = (SlotHolder) first;
                AnimationHolder pos = (AnimationHolder) second;
                Transform content = (Transform) third;
                if (!c.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    c.skipToGroupEnd();
                } else {
                    MessageHandler f = holder.view;
                    boolean changed = c.changedInstance(holder);
                    Object next = c.nextSlot();
                    if (changed || next == ComposerSlots.EMPTY) {
                        // Two transforms are built for the same holder with index 0 and index 1
                        // and kept in separate slots; both are rebuilt when holder changes
                        // instance.
                        next = new ItemTransform(holder, null, 0);
                        c.updateValue(next);
                    }
                    ComposeUtils.attachTo((Transform) next, c, f);
                    boolean changed1 = c.changedInstance(holder);
                    Object next1 = c.nextSlot();
                    if (changed1 || next1 == ComposerSlots.EMPTY) {
                        next1 = new ItemTransform(holder, null, 1);
                        c.updateValue(next1);
                    }
                    ComposeUtils.attachTo((Transform) next1, c, f);
                    // The animation runs last, after both transforms are attached to the holder's
                    // view.
                    pos.animate(f, content, c, 0);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
