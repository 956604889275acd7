/* Stand-in for the JavaFX 1.x runtime (stubs/): a window that shows a scene; it opens when the stage is
 * complete, and closing it ends the program. */
package javafx.stage;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;

import javafx.scene.Scene;
import javafx.scene.ScenePanel;

import javax.swing.JFrame;

public class Stage extends FXBase {
    private static int VCNT$ = -1;
    public static int VOFF$title;
    public static int VOFF$scene;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count = VCNT$ = FXBase.VCNT$() + 2;
            VOFF$title = count - 2;
            VOFF$scene = count - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    public Stage(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    @Public
    @SourceName("title")
    public String $title = "";
    public short VFLG$title = 1;

    public String get$title() {
        return $title;
    }

    public String set$title(String newValue) {
        if ((VFLG$title & 0x200) != 0) {
            restrictSet$(VFLG$title);
        }
        String oldValue = $title;
        int oldFlags = VFLG$title;
        VFLG$title |= 24;
        if (!Checks.equals(oldValue, newValue) || (oldFlags & 16) == 0) {
            invalidate$title(97);
            $title = newValue;
            invalidate$title(94);
        }
        VFLG$title = (short) (VFLG$title & ~7 | 1);
        return $title;
    }

    public void invalidate$title(int phase$) {
        int state = VFLG$title & 0x7;
        if ((state & phase$) == state) {
            VFLG$title = (short) (VFLG$title & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$title, phase$);
        }
    }

    @Public
    @SourceName("scene")
    public Scene $scene;
    public short VFLG$scene = 1;

    public Scene get$scene() {
        return $scene;
    }

    public Scene set$scene(Scene newValue) {
        if ((VFLG$scene & 0x200) != 0) {
            restrictSet$(VFLG$scene);
        }
        Scene oldValue = $scene;
        int oldFlags = VFLG$scene;
        VFLG$scene |= 24;
        if (oldValue != newValue || (oldFlags & 16) == 0) {
            invalidate$scene(97);
            $scene = newValue;
            invalidate$scene(94);
        }
        VFLG$scene = (short) (VFLG$scene & ~7 | 1);
        return $scene;
    }

    public void invalidate$scene(int phase$) {
        int state = VFLG$scene & 0x7;
        if ((state & phase$) == state) {
            VFLG$scene = (short) (VFLG$scene & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$scene, phase$);
        }
    }

    @Override
    public void complete$() {
        super.complete$();
        // The title and the scene are read only once, here. Later set$title or set$scene calls
        // change the fields but not the open window, unlike a JavaFX 1.x Stage, which follows
        // them.
        JFrame frame = new JFrame(get$title());
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setContentPane(new ScenePanel(get$scene()));
        frame.pack();
        frame.setVisible(true);
    }

    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -2:
                return VFLG$title = (short) (VFLG$title & ~clearBits | setBits);
            case -1:
                return VFLG$scene = (short) (VFLG$scene & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }
}
