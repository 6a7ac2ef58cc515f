/*
 * Holds one shared spring spec, built once at class initialization from a NoopModel.
 */
package unnamed;

public abstract class SharedDefaults {

	public static final SpringSpec defaultSpec = SpringSpecs.create(new NoopModel(7));
}
