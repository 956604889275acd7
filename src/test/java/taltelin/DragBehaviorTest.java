/*
 * Tests DragBehavior by building one over a node, optionally with a single limit function, and
 * then sending made-up mouse events through the node's own onMousePressed and onMouseDragged
 * handlers. Each test then reads the node's translate values. The results show that a drag moves
 * the node by the pointer's total travel since the press, divided by scale. They also show that a
 * limit function can reshape the move, and that handlers set before the behaviour keep being
 * called.
 */
package taltelin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;

import java.util.concurrent.atomic.AtomicInteger;

import javafx.scene.Node;
import javafx.scene.input.MouseEvent;

import org.junit.jupiter.api.Test;

class DragBehaviorTest {
    /**
     * Follows the steps of FXBase.initialize$(true), but assigns target and limits between
     * initVars$ and applyDefaults$, so complete$ runs with both already set. A null limit leaves
     * limits unassigned.
     */
    private static DragBehavior drag(Node target, Object limit) {
        DragBehavior drag = new DragBehavior(true);
        drag.initVars$();
        drag.set$target(target);
        if (limit != null) {
            ObjectArraySequence<Object> limits = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            limits.add(limit);
            // Goes through Sequences.set, not a plain store, so the var is marked, invalidated
            // before and after, and stored with seq$ as an assignment would be.
            Sequences.set(drag, DragBehavior.VOFF$limits, limits);
        }
        drag.applyDefaults$();
        drag.complete$();
        return drag;
    }

    /**
     * Makes one press and two drags, the first halfway. The checks read only the end position, so
     * the halfway step must not add to the move.
     */
    private static void pressAndDrag(Node node, float fromX, float fromY, float toX, float toY) {
        node.get$onMousePressed().invoke$(new MouseEvent(fromX, fromY), null, null);
        node.get$onMouseDragged().invoke$(new MouseEvent((fromX + toX) / 2, (fromY + toY) / 2), null, null);
        node.get$onMouseDragged().invoke$(new MouseEvent(toX, toY), null, null);
    }

    @Test
    void pressAndDragsThroughTheTargetsHandlersMoveIt() {
        VisNode node = new VisNode();
        node.set$translateX(100.0F);
        drag(node, null);
        // The pointer travels from (105,5) to (125,-35), which is +20 and -40, so translateX goes
        // from 100 to 120 and translateY from 0 to -40.
        pressAndDrag(node, 105.0F, 5.0F, 125.0F, -35.0F);
        assertEquals(120.0F, node.get$translateX());
        assertEquals(-40.0F, node.get$translateY());
    }

    @Test
    void scaledDragMovesByTheSceneDistanceOverTheScale() {
        VisNode node = new VisNode();
        node.set$translateX(100.0F);
        drag(node, null).set$scale(2.0F);
        // A move of 20 and -40 in the scene, divided by scale 2, gives +10 and -20, so translateX
        // becomes 110.
        pressAndDrag(node, 205.0F, 0.0F, 225.0F, -40.0F);
        assertEquals(110.0F, node.get$translateX());
        assertEquals(-20.0F, node.get$translateY());
    }

    @Test
    void limitAdjustsTheMove() {
        VisEdge edge = new VisEdge();
        drag(edge.get$a(), edge.getLimitFunction(edge.get$b()));
        // a is at (0,0), 50 above b at (0,50): dragged to the right it swings around b
        pressAndDrag(edge.get$a(), 0.0F, 0.0F, 30.0F, 0.0F);
        // At x 30 the 50 length leaves 40 vertically (30-40-50), so y becomes 50 − 40 = 10, still
        // above b.
        assertEquals(30.0F, edge.get$a().get$translateX(), 1e-4);
        assertEquals(10.0F, edge.get$a().get$translateY(), 1e-4);
        assertEquals(50.0F, edge.get$a().distance(edge.get$b()), 1e-4);
    }

    @Test
    void handlerSetBeforeTheBehaviourIsStillCalled() {
        final AtomicInteger calls = new AtomicInteger();
        VisNode node = new VisNode();
        FXBase owner = new FXBase(false) {
            @Override
            public Object invoke$(int number, Object arg1, Object arg2, Object[] rest) {
                calls.incrementAndGet();
                return null;
            }
        };
        // The owner counts every invoke$ whatever its number, so calls totals the handler
        // invocations.
        node.set$onMousePressed(new Function1<Void, MouseEvent>(owner, 0));
        node.set$onMouseDragged(new Function1<Void, MouseEvent>(owner, 1));
        drag(node, null);
        pressAndDrag(node, 0.0F, 0.0F, 10.0F, 10.0F);
        // Three calls means one press and two drags reached the earlier handlers, while the node
        // still moved by 10.
        assertEquals(3, calls.get());
        assertEquals(10.0F, node.get$translateX());
    }
}
