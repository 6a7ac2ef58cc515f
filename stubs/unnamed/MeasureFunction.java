/*
 * Stand-in for the ui library's measure policy under the name MeasuredLayoutBuilder implements; it
 * is a Measurer.
 */
package unnamed;

public interface MeasureFunction extends Measurer {
}
