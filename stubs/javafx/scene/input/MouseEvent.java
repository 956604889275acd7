/* Stand-in for the JavaFX 1.x runtime (stubs/): a mouse event, at a point of the scene. */
package javafx.scene.input;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;

public class MouseEvent extends FXBase implements FXObject {
    @Public
    @SourceName("sceneX")
    public final float $sceneX;

    @Public
    @SourceName("sceneY")
    public final float $sceneY;

    public MouseEvent(float sceneX, float sceneY) {
        super(false);
        $sceneX = sceneX;
        $sceneY = sceneY;
    }

    public float get$sceneX() {
        return $sceneX;
    }

    public float get$sceneY() {
        return $sceneY;
    }
}
