/* Stand-in for the JavaFX 1.x runtime (stubs/): a point in the scene. */
package javafx.geometry;

public class Point2D {
    private final float x;
    private final float y;

    public Point2D(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float distance(Point2D other) {
        return (float) Math.hypot(x - other.x, y - other.y);
    }
}
