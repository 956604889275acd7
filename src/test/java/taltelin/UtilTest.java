/*
 * Tests taltelin.Util, not the runtime's Util: a sequence intersection, set and lower-case
 * conversions, and assertions that throw IllegalStateException on a mismatch. Sequences are built
 * with seq() and compared as lists.
 */
package taltelin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

class UtilTest {
    /**
     * Adds the values in argument order, so the sequence order matches the call.
     */
    private static <T> Sequence<T> seq(T... values) {
        ObjectArraySequence<T> seq = new ObjectArraySequence<>(values.length, TypeInfo.getTypeInfo());
        for (T value : values) {
            seq.add(value);
        }
        return seq;
    }

    private static List<Object> list(Sequence<?> seq) {
        Object[] values = new Object[seq.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = seq.get(i);
        }
        // List.of rejects null, so a sequence holding a null element would throw
        // NullPointerException here.
        return List.of(values);
    }

    @Test
    void andOpKeepsTheElementsOfTheSecondThatAreInTheFirst() {
        // The order follows the second sequence: of (3,4,1), 3 and 1 occur in the first and 4 does
        // not, giving [3,1].
        assertEquals(List.of(3, 1), list(Util.andOp(seq(1, 2, 3), seq(3, 4, 1))));
    }

    @Test
    void asSetAndToLower() {
        // The duplicate "a" collapses in the set.
        assertEquals(Set.of("a", "b"), Util.asSet(seq("a", "b", "a")));
        assertEquals(List.of("ab", "c"), list(Util.toLower(seq("aB", "C"))));
    }

    @Test
    void assertsThrowOnAMismatch() {
        // 1.05 differs by 0.05, within 0.1, so it passes, while 1.2 differs by 0.2 and throws.
        Util.assertEquals(1.0F, 1.05F, 0.1F);
        assertThrows(IllegalStateException.class, () -> Util.assertEquals(1.0F, 1.2F, 0.1F));
        assertThrows(IllegalStateException.class, () -> Util.assertEquals("a", "b"));
        assertThrows(IllegalStateException.class, () -> Util.assertNotEquals("a", "a"));
    }
}
