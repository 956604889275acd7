/*
 * Runs the VisEdgeTest script through the launcher, which rethrows anything the script throws, so
 * a script failure fails the test. Also checks getLimitFunction's result and the data string round
 * trip directly.
 */
package taltelin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sun.javafx.functions.Function4;
import com.sun.javafx.runtime.sequence.Sequence;

import org.junit.jupiter.api.Test;

class VisEdgeTests {
    @Test
    void scriptRunsThroughTheLauncher() throws Throwable {
        com.sun.javafx.runtime.Main.main(new String[]{"taltelin.VisEdgeTest"});
    }

    @Test
    void acceptedLimitMoveLandsAtTheStickLengthOnTheOldSide() {
        VisEdge edge = new VisEdge();
        Function4<Sequence<? extends Float>, Float, Float, Float, Float> limit = edge.getLimitFunction(edge.get$b());
        // b is at (0,50); the end at (30,10) is 50 away, above b
        Sequence<?> below = (Sequence<?>) limit.invoke$(30.0F, -40.0F, new Object[]{10.0F, 90.0F});
        // With x at -40 the end is 40 across from b, so the 50 length leaves 30 vertically: 50 −
        // 30 = 20, on the side of the old y 10.
        assertEquals(-40.0F, below.getAsFloat(0), 1e-4);
        assertEquals(20.0F, below.getAsFloat(1), 1e-4);
        // the same move from below b stays below it
        Sequence<?> above = (Sequence<?>) limit.invoke$(30.0F, -40.0F, new Object[]{90.0F, 10.0F});
        // Here the old y 90 lies past b's 50, so y becomes 50 + 30 = 80.
        assertEquals(80.0F, above.getAsFloat(1), 1e-4);
    }

    @Test
    void dataStringGivesBackAnEqualStick() {
        VisEdge edge = VisEdge.fromDataString("12.5,-3.0;7,1.0,2.0;8,1.0,52.0");
        assertEquals(8, edge.get$b().get$number());
        assertEquals(52.0F, edge.get$b().get$translateY());
        assertEquals("12.5,-3.0;7,1.0,2.0;8,1.0,52.0", edge.toDataString());
        // Parsing and printing again gives the same string, so the format loses nothing.
        assertEquals(edge.toDataString(), VisEdge.fromDataString(edge.toDataString()).toDataString());
    }
}
