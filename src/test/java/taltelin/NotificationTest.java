/*
 * Checks that setting a Notification's content resizes its background rectangle to the new text
 * with padding, and that its fade ends with the group fully transparent.
 */
package taltelin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.atomic.AtomicReference;

import javafx.geometry.Bounds;
import javafx.scene.shape.Rectangle;
import javafx.scene.text.Text;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class NotificationTest {
    @Test
    void newContentMakesTheBackgroundFitTheNewText() {
        Notification notification = new Notification();
        // The group's content holds the background at index 0 and the text at index 1.
        Rectangle background = (Rectangle) notification.get$Notification$textNode().elem$content(0);
        Text text = (Text) notification.get$Notification$textNode().elem$content(1);
        float emptyWidth = background.get$width();
        notification.set$content("3 sticks saved");
        Bounds bounds = text.get$layoutBounds();
        assertEquals("3 sticks saved", text.get$content());
        assertTrue(bounds.get$width() > 0);
        // The padding is 20 in width and 10 in height. y is minus the text height, which puts the
        // top of the rectangle that far above the group's origin.
        assertEquals(bounds.get$width() + 20, background.get$width(), 1e-3);
        assertEquals(bounds.get$height() + 10, background.get$height(), 1e-3);
        assertEquals(-bounds.get$height(), background.get$y(), 1e-3);
        assertTrue(background.get$width() > emptyWidth);
    }

    @Test
    void fadeEndsWithHideLeavingOpacityZero() throws Exception {
        final Notification notification = new Notification();
        notification.set$content("2 sticks loaded");
        // Waits 5.6 s so the fade can end. The opacity is then read on the event thread, after the
        // events already queued there have run.
        Thread.sleep(5600);
        final AtomicReference<Float> opacity = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> opacity.set(notification.get$Notification$textNode().get$opacity()));
        assertEquals(0.0F, opacity.get());
    }
}
