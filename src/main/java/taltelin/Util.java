/*
 * Static helpers for sequences, plus a set of assertion checks. andOp and asSet put their input
 * into a HashSet, so membership follows the elements' equals and hashCode. toLower maps strings
 * one by one into a new sequence. Each assertion returns normally when its condition holds and
 * otherwise throws IllegalStateException with a message naming the offending value.
 */
package taltelin;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.runtime.sequence.SequencesBase;

import java.util.HashSet;

@Public
public class Util extends FXBase implements FXObject {

    public Util() {
        this(false);
        initialize$(true);
    }

    public Util(boolean dummy) {
        super(dummy);
    }

    /** Returns the elements of b that are also contained in a. */
    @Static
    @Public
    public static Sequence<? extends Object> andOp(Sequence<? extends Object> a, Sequence<? extends Object> b) {
        a.incrementSharing();
        b.incrementSharing();
        Sequence<? extends Object> result$ = (Sequence) Sequences.incrementSharing(TypeInfo.getTypeInfo().emptySequence);
        // Hashing a first makes each lookup for b's elements constant time on average instead of a
        // scan of a.
        HashSet testingSet = new HashSet<>();
        Sequence<? extends Object> x$seq = a;
        int x$limit = Sequences.size(x$seq);
        for (int x$index = 0; x$index < x$limit; x$index++) {
            Object x = x$seq.get(x$index);
            testingSet.add(x);
        }
        Sequence<? extends Object> y$seq = b;
        int y$limit = Sequences.size(y$seq);
        // The result keeps b's order and its duplicates: a=[1,2] and b=[2,3,2] give [2,2].
        for (int y$index = 0; y$index < y$limit; y$index++) {
            Object y = y$seq.get(y$index);
            if (testingSet.contains(y)) {
                result$ = Sequences.insert(result$, SequencesBase.convertObjectToSequence(y));
            }
        }
        return result$;
    }

    @Static
    @Public
    public static HashSet asSet(Sequence<? extends Object> seq) {
        seq.incrementSharing();
        // Duplicates collapse and order is not kept: [3,1,3] gives a set of two elements.
        HashSet result$ = new HashSet<>();
        Sequence<? extends Object> x$seq = seq;
        int x$limit = Sequences.size(x$seq);
        for (int x$index = 0; x$index < x$limit; x$index++) {
            Object x = x$seq.get(x$index);
            result$.add(x);
        }
        return result$;
    }

    @Static
    @Public
    public static Sequence<? extends String> toLower(Sequence<? extends String> A) {
        A.incrementSharing();
        Sequence<? extends String> result$ = (Sequence) Sequences.incrementSharing(TypeInfo.String.emptySequence);
        Sequence<? extends String> x$seq = A;
        int x$limit = Sequences.size(x$seq);
        for (int x$index = 0; x$index < x$limit; x$index++) {
            String x = (String) x$seq.get(x$index);
            // Null entries become empty strings, so the output has one entry per input entry;
            // toLowerCase here uses the default locale.
            result$ = Sequences.insert(result$, x != null ? x.toLowerCase() : "");
        }
        return result$;
    }

    @Static
    @Public
    public static void assertEquals(float x, float y, float epsilon) {
        // Passes when y lies within epsilon of x, bounds included: x=1.0, y=1.05, epsilon=0.1
        // tests 1.1<1.05 and 0.9>1.05, both false, so it returns. A NaN input makes both
        // comparisons false and also passes.
        if (!(x + epsilon < y || x - epsilon > y)) {
            return;
        }
        throw new IllegalStateException(String.format("expected %s but was %s", Float.valueOf(x), Float.valueOf(y)));
    }

    @Static
    @Public
    public static void assertEquals(Object x, Object y) {
        // Equality is decided by Checks.equals, not by ==, so two distinct but equal objects pass.
        if (Checks.equals(x, y)) {
            return;
        }
        throw new IllegalStateException(String.format("expected %s but was %s", x, y));
    }

    @Static
    @Public
    public static void assertNotEquals(Object x, Object y) {
        if (Checks.equals(x, y)) {
            // The message shows only y, since here it equals x.
            throw new IllegalStateException(String.format("should not equals but was %s", y));
        }
    }

    @Static
    @Public
    public static void assertTrue(boolean x) {
        // The message carries no value, only the fact that the check failed.
        if (!(x)) {
            throw new IllegalStateException("Expression is not true!");
        }
    }

    @Static
    @Public
    public static void assertFalse(boolean x) {
        if (x) {
            throw new IllegalStateException("Expression is not false!");
        }
    }

    @Static
    @Public
    public static void assertNull(Object x) {
        // The offending value is formatted into the message with its toString.
        if (x != null) {
            throw new IllegalStateException(String.format("Object was not null: %s", x));
        }
    }
}
