/*
 * Saves a sequence of VisEdge values to a properties file and loads them back, with a Swing file
 * chooser picking the file each time. Each edge becomes one entry keyed e0, e1, ... in sequence
 * order, holding its toDataString text, and load rebuilds edges with VisEdge.fromDataString in
 * that same key order. The $file field is shared by both methods: it seeds each dialog and is
 * replaced by the absolute path of every approved choice, so a load after a save opens on the file
 * just written.
 */
package taltelin;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import javafx.util.Properties;

import javax.swing.JFileChooser;

@Public
public class IOHelper extends FXBase implements FXObject {

    /**
     * Default name offered by the first dialog; after any approved dialog it holds that file's
     * absolute path.
     */
    @ScriptPrivate
    @SourceName("file")
    private String $file = "matchstick.dat";

    public IOHelper() {
        this(false);
        initialize$(true);
    }

    public IOHelper(boolean dummy) {
        super(dummy);
    }

    /** Writes the edges as "e0", "e1", ... properties to a file chosen by the user. */
    @Public
    public int save(Sequence<? extends VisEdge> edges) {
        try {
            edges.incrementSharing();
            Properties p$ = new Properties();
            int cntr = 0;
            Sequence<? extends VisEdge> e$seq = edges;
            int e$limit = Sequences.size(e$seq);
            for (int e$index = 0; e$index < e$limit; e$index++) {
                VisEdge e = (VisEdge) e$seq.get(e$index);
                // Keys run from e0 without gaps, e.g. three edges give e0, e1, e2; load relies on
                // this to know where to stop. A null edge is stored as an empty string.
                String p = String.format("e%s", cntr++);
                String v = String.format("%s", e != null ? e.toDataString() : "");
                p$.put(p, v);
            }
            JFileChooser fc$ = new JFileChooser();
            File f$ = new File($file);
            fc$.setSelectedFile(f$);
            int retVal$ = fc$.showSaveDialog(null);
            // Cancelling or closing the dialog writes nothing, keeps $file as it was and returns
            // 0; otherwise the return is the number of edges written.
            if (retVal$ == JFileChooser.APPROVE_OPTION) {
                File selectedFile$ = fc$.getSelectedFile();
                $file = selectedFile$ != null ? selectedFile$.getAbsolutePath() : "";
                OutputStream out = new FileOutputStream($file);
                p$.store(out);
                return edges.size();
            }
            return 0;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /** Reads edges from a file chosen by the user until the next "eN" key is missing. */
    @Public
    public Sequence<? extends VisEdge> load() {
        try {
            Properties p$ = new Properties();
            // Starts as an empty sequence, so a cancelled dialog returns an empty sequence rather
            // than null.
            Sequence<? extends VisEdge> result$ = (Sequence) Sequences.incrementSharing(TypeInfo.getTypeInfo().emptySequence);
            JFileChooser fc$ = new JFileChooser();
            File f$ = new File($file);
            fc$.setSelectedFile(f$);
            int retVal$ = fc$.showOpenDialog(null);
            if (retVal$ != JFileChooser.APPROVE_OPTION) {
                return result$;
            }
            File selectedFile$ = fc$.getSelectedFile();
            $file = selectedFile$ != null ? selectedFile$.getAbsolutePath() : "";
            InputStream in = new FileInputStream($file);
            p$.load(in);
            int cntr = 0;
            // Reading stops at the first missing key: a file holding e0, e1 and e3 yields two
            // edges, and one without e0 yields none.
            while (true) {
                String p = String.format("e%s", cntr++);
                String v = p$.get(p);
                if (Checks.isNull(v)) {
                    return result$;
                }
                VisEdge e = VisEdge.fromDataString(v);
                result$ = Sequences.insert(result$, e);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable, such as an IOException
        // from the file streams, reaches the caller unchanged; the RuntimeException return type
        // only lets callers write throw rethrow$(...).
        throw (T) thrown;
    }
}
