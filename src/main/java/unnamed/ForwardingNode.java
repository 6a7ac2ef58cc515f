/*
 * Modifier node that hands each forwarded PropertyReceiver straight to its fixed Callback target.
 */
package unnamed;

public final class ForwardingNode extends ModifierNode implements PropertyNode {

	public final Callback target;

	public ForwardingNode(Callback target) {
		this.target = target;
	}

	@Override
	public void forward(PropertyReceiver selection) {
		target.invoke(selection);
	}

}
