/* Stand-in for the JavaFX 1.x runtime (stubs/): the named colours that the program uses. */
package javafx.scene.paint;

public class Color extends Paint {
    private static final Color WHITE = new Color(255, 255, 255);
    private static final Color BLACK = new Color(0, 0, 0);
    private static final Color RED = new Color(255, 0, 0);
    private static final Color LIGHTBLUE = new Color(173, 216, 230);

    private final java.awt.Color awtColor;

    private Color(int red, int green, int blue) {
        awtColor = new java.awt.Color(red, green, blue);
    }

    public static Color get$WHITE() {
        return WHITE;
    }

    public static Color get$BLACK() {
        return BLACK;
    }

    public static Color get$RED() {
        return RED;
    }

    public static Color get$LIGHTBLUE() {
        return LIGHTBLUE;
    }

    // the Java2D colour that paints it
    public java.awt.Color getAWTColor() {
        return awtColor;
    }
}
