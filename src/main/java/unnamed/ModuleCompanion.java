/*
 * An empty final class: no fields, no methods and no declared constructor.
 */
package unnamed;

public final class ModuleCompanion {
}
