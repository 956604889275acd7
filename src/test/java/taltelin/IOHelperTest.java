/*
 * Tests IOHelper's save and load through the real Swing file dialog, answered from a second
 * thread. answering() runs the call on the event thread with invokeAndWait. Meanwhile a helper
 * thread polls the open windows for a showing JFileChooser and approves a given file or cancels.
 * The saved file is read back as a Properties file with keys e0 and e1, each holding one stick's
 * toDataString, and a new IOHelper loads it again.
 */
package taltelin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Path;
import java.util.Properties;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Needs a display (xvfb-run): IOHelper asks for the file in a dialog.
class IOHelperTest {
    /**
     * JUnit gives each test a fresh temporary directory, so sticks.dat from one test is never seen
     * by another.
     */
    @TempDir
    Path dir;

    /**
     * Searches the component tree depth first and returns the first JFileChooser found, or null
     * when the tree holds none.
     */
    private static JFileChooser find(Component component) {
        if (component instanceof JFileChooser) {
            return (JFileChooser) component;
        }
        if (component instanceof Container) {
            for (Component child : ((Container) component).getComponents()) {
                JFileChooser chooser = find(child);
                if (chooser != null) {
                    return chooser;
                }
            }
        }
        return null;
    }

    // Runs call on the event thread while another thread answers the file dialog it opens:
    // it approves file, or cancels when file is null.
    private static <T> T answering(final File file, final Callable<T> call) throws Exception {
        Thread answer = new Thread(() -> {
            // Polls at most 200 times with 50 ms sleeps, about 10 s in all, then ends without
            // answering.
            for (int tries = 0; tries < 200; tries++) {
                for (Window window : Window.getWindows()) {
                    // Only showing windows are searched, so windows that are no longer showing but
                    // are still listed by Window.getWindows are skipped.
                    final JFileChooser chooser = window.isShowing() ? find(window) : null;
                    if (chooser != null) {
                        // The chooser is touched on the event thread. While the modal dialog is
                        // open it keeps pumping events, so this runnable runs even though
                        // invokeAndWait is still blocked inside call.
                        SwingUtilities.invokeLater(() -> {
                            if (file == null) {
                                chooser.cancelSelection();
                            } else {
                                chooser.setSelectedFile(file);
                                chooser.approveSelection();
                            }
                        });
                        // Answers only the first chooser found, so each answering call closes one
                        // dialog.
                        return;
                    }
                }
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        answer.start();
        final AtomicReference<T> result = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            try {
                result.set(call.call());
            } catch (Exception e) {
                // Runnable cannot throw checked exceptions, so they are wrapped. invokeAndWait
                // then throws its InvocationTargetException, which fails the test.
                throw new IllegalStateException(e);
            }
        });
        // Waits for the helper thread so that it cannot answer a dialog opened by the next call.
        answer.join();
        return result.get();
    }

    /**
     * Each string has a leading pair and then the number and coordinates of end a and end b.
     * VisEdgeTests reads the last group as b's number and translate values.
     */
    private static Sequence<VisEdge> sticks() {
        ObjectArraySequence<VisEdge> sticks = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
        sticks.add(VisEdge.fromDataString("10.0,20.0;1,0.0,0.0;2,30.0,40.0"));
        sticks.add(VisEdge.fromDataString("100.0,20.0;3,0.0,0.0;4,0.0,50.0"));
        return sticks;
    }

    @Test
    void saveThenLoadGivesBackEqualSticks() throws Exception {
        final IOHelper io = new IOHelper();
        final Sequence<VisEdge> sticks = sticks();
        File file = dir.resolve("sticks.dat").toFile();
        // The (int) cast unboxes the count so that assertEquals(int, int) is chosen over the
        // Object overload.
        assertEquals(2, (int) answering(file, () -> io.save(sticks)));
        Properties stored = new Properties();
        try (InputStream in = new FileInputStream(file)) {
            stored.load(in);
        }
        assertEquals(sticks.get(0).toDataString(), stored.getProperty("e0"));
        assertEquals(sticks.get(1).toDataString(), stored.getProperty("e1"));
        // A new IOHelper loads, so nothing kept by the saving instance can affect the result.
        Sequence<? extends VisEdge> loaded = answering(file, () -> new IOHelper().load());
        assertEquals(2, loaded.size());
        assertEquals(sticks.get(0).toDataString(), loaded.get(0).toDataString());
        assertEquals(sticks.get(1).toDataString(), loaded.get(1).toDataString());
    }

    @Test
    void cancelledDialogSavesAndLoadsNothing() throws Exception {
        final IOHelper io = new IOHelper();
        final Sequence<VisEdge> sticks = sticks();
        // Cancelling the dialog makes save report 0 sticks and load return an empty sequence.
        assertEquals(0, (int) answering(null, () -> io.save(sticks)));
        assertEquals(0, answering(null, () -> io.load()).size());
    }
}
