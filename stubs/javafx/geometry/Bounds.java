/* Stand-in for the JavaFX 1.x runtime (stubs/): the size of a node's bounds; a new one stands for each change. */
package javafx.geometry;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;

public class Bounds extends FXBase implements FXObject {
    public static final int VOFF$width = 0;
    public static final int VOFF$height = 1;

    @Public
    @SourceName("width")
    public final float $width;

    @Public
    @SourceName("height")
    public final float $height;

    public Bounds(float width, float height) {
        super(false);
        $width = width;
        $height = height;
    }

    public float get$width() {
        return $width;
    }

    public float get$height() {
        return $height;
    }
}
