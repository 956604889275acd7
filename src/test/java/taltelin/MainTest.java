/*
 * Starts the Main script once through the launcher and checks the stage, group and sticks it
 * builds, then drags through the nodes' own handlers. All tests share the one stage and its
 * sticks, so positions and selections changed by one test remain for the others.
 */
package taltelin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javafx.scene.Node;
import javafx.scene.input.MouseEvent;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// Needs a display (xvfb-run): Main opens its window.
class MainTest {
    @BeforeAll
    static void start() throws Throwable {
        // A non-null stage means Main already ran, perhaps from another test class, so the
        // launcher is not started a second time.
        if (Main.get$stage() == null) {
            com.sun.javafx.runtime.Main.main(new String[]{"taltelin.Main"});
        }
    }

    private static VisEdge stick(int index) {
        return (VisEdge) Main.get$sticks().get(index);
    }

    // A press, then a drag by (dx, dy), through node's own handlers.
    private static void drag(final Node node, final float dx, final float dy) throws Exception {
        // The scene is live, so the press and the single drag run on the Swing event thread and
        // the call waits for them.
        SwingUtilities.invokeAndWait(() -> {
            node.get$onMousePressed().invoke$(new MouseEvent(200.0F, 200.0F), null, null);
            node.get$onMouseDragged().invoke$(new MouseEvent(200.0F + dx, 200.0F + dy), null, null);
        });
    }

    @Test
    void startBuildsTheStageWithItsThreeSticks() {
        assertEquals("Matchstick", Main.get$stage().get$title());
        assertSame(Main.get$sticksGroup(), Main.get$stage().get$scene().get$content().get(0));
        assertEquals(3, Main.get$sticksGroup().size$content());
        assertEquals(3, Main.get$sticks().size());
    }

    @Test
    void draggingAnEndKeepsItsSticksLength() throws Exception {
        VisEdge stick = stick(0);
        float length = stick.get$a().distance(stick.get$b());
        drag(stick.get$b(), 50.0F, 0.0F);
        // x follows the drag exactly, while the limit brings the length back, as in
        // DragBehaviorTest's limit test.
        assertEquals(50.0F, stick.get$b().get$translateX(), 1e-3);
        assertEquals(length, stick.get$a().distance(stick.get$b()), 1e-3);
    }

    @Test
    void stickDragSelectsTheNearestPairOfEnds() throws Exception {
        // Pre-selects another stick's end, which the stick drag must clear.
        stick(0).get$a().set$select(true);
        VisEdge stick = stick(1);
        drag(stick, 0.0F, 5.0F);
        // end 4 of the middle stick is nearest to end 5 of the right one
        assertTrue(stick.get$b().get$select());
        assertTrue(stick(2).get$a().get$select());
        assertFalse(stick(0).get$a().get$select());
        assertFalse(stick.get$a().get$select());
        // A drag of 5 down leaves translateY 5 above the 120 this stick is checked against.
        assertEquals(5.0F, stick.get$translateY() - 120.0F, 1e-3);
    }
}
