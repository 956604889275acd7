/*
 * Checks that select sets a VisNode's border stroke to red and clearing it sets black. assertSame
 * requires the very Color constants, not equal copies.
 */
package taltelin;

import static org.junit.jupiter.api.Assertions.assertSame;

import javafx.scene.paint.Color;
import javafx.scene.shape.Circle;

import org.junit.jupiter.api.Test;

class VisNodeTest {
    @Test
    void selectTurnsTheOutlineRedAndClearingItBlackAgain() {
        VisNode node = new VisNode();
        Circle border = (Circle) node.get$(VisNode.VOFF$border);
        node.set$select(true);
        assertSame(Color.get$RED(), border.get$stroke());
        node.set$select(false);
        assertSame(Color.get$BLACK(), border.get$stroke());
    }
}
