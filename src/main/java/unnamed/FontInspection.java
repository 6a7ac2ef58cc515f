/*
 * What FontFiles.inspect found in a file; a plain instance means the file is no usable font, while
 * the ValidFont subclass carries the header it read.
 */
package unnamed;

public class FontInspection {
}
