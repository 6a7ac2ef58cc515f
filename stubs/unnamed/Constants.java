/*
 * Stand-in for the material library's default disabled alpha, packed like a colour.
 */
package unnamed;

public final class Constants {
    public static final long DEFAULT_ALPHA = 0x3EC28F5C00000000L;

    private Constants() {
    }
}
