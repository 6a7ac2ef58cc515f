/*
 * Composable content for a badge. It draws a dot when count is zero or negative, and a count label
 * otherwise, applying contentColors before the passed modifier.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * 徽章内容。
 */
public final class BadgeContent implements Function3<Object, Object, Object, Object> {
    /**
     * 计数。
     */
    public int count;

    /**
     * 样式。
     */
    public BadgeStyle style;

    /**
     * 宽度。
     */
    public float width;

    /**
     * 与传入修饰组合的修饰。
     */
    public UiModifier contentColors;

    /**
     * 高度。
     */
    public float height;

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        int intValue = this.count;
        BadgeStyle style = this.style;
        float width = this.width;
        UiModifier contentColors = this.contentColors;
        float height = this.height;
        UiModifier modifier = (UiModifier) modifierArg;
        Composer composer = (Composer) composerArg;
        int intValue2 = (Integer) changedArg;
        // When neither bit 2 nor bit 4 of the flags is set, the composer is asked whether the
        // modifier changed, and 4 (changed) or 2 (unchanged) is recorded.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.changed(modifier) ? 4 : 2;
        }
        // The body runs unless the masked flags (mask 19) equal exactly 18; the low bit is passed
        // to shouldExecute separately.
        if (composer.shouldExecute(intValue2 & 1, (intValue2 & 19) != 18)) {
            if (intValue <= 0) {
                // Separate replace-group keys let the composer tell the dot branch and the count
                // branch apart.
                composer.startReplaceGroup(-83371688);
                BadgeUi.drawDot(style, width, contentColors.then(modifier), composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-83224562);
                // The label is the decimal count, and true is passed for counts of 1000 or more;
                // the width comes from BadgeUi.countWidth using the height and the count.
                BadgeUi.drawCount(String.valueOf(intValue), intValue >= 1000, BadgeUi.countWidth(height, intValue), style, height, contentColors.then(modifier), composer, 0);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
