/* Stand-in for the JavaFX 1.x runtime (stubs/): what fills or strokes a shape. */
package javafx.scene.paint;

public abstract class Paint {
}
