/* Stand-in for the JavaFX 1.x runtime (stubs/): a node whose content is the node that its create() returns. */
package javafx.scene;

public abstract class CustomNode extends Node {
    Node $child;

    public CustomNode(boolean dummy) {
        super(dummy);
    }

    public abstract Node create();

    // create() runs once, when the node is complete; its result becomes the child.
    @Override
    public void complete$() {
        super.complete$();
        $child = create();
        if ($child != null) {
            $child.$parent = this;
        }
    }
}
