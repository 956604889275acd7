/* Stand-in for the JavaFX 1.x runtime (stubs/): moves the opacity of its node from fromValue to toValue. */
package javafx.animation.transition;

import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javafx.lang.Duration;

import javax.swing.Timer;

public class FadeTransition extends Transition {
    private static int VCNT$ = -1;
    public static int VOFF$duration;
    public static int VOFF$fromValue;
    public static int VOFF$toValue;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count = VCNT$ = Transition.VCNT$() + 3;
            VOFF$duration = count - 3;
            VOFF$fromValue = count - 2;
            VOFF$toValue = count - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    public FadeTransition(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    @Public
    @SourceName("duration")
    public Duration $duration;
    public short VFLG$duration = 1;

    public Duration get$duration() {
        return $duration;
    }

    public Duration set$duration(Duration newValue) {
        if ((VFLG$duration & 0x200) != 0) {
            restrictSet$(VFLG$duration);
        }
        Duration oldValue = $duration;
        int oldFlags = VFLG$duration;
        VFLG$duration |= 24;
        if (oldValue != newValue || (oldFlags & 16) == 0) {
            invalidate$duration(97);
            $duration = newValue;
            invalidate$duration(94);
        }
        VFLG$duration = (short) (VFLG$duration & ~7 | 1);
        return $duration;
    }

    public void invalidate$duration(int phase$) {
        int state = VFLG$duration & 0x7;
        if ((state & phase$) == state) {
            VFLG$duration = (short) (VFLG$duration & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$duration, phase$);
        }
    }

    @Public
    @SourceName("fromValue")
    public float $fromValue;
    public short VFLG$fromValue = 1;

    public float get$fromValue() {
        return $fromValue;
    }

    public float set$fromValue(float newValue) {
        if ((VFLG$fromValue & 0x200) != 0) {
            restrictSet$(VFLG$fromValue);
        }
        float oldValue = $fromValue;
        int oldFlags = VFLG$fromValue;
        VFLG$fromValue |= 24;
        if (oldValue != newValue || (oldFlags & 16) == 0) {
            invalidate$fromValue(97);
            $fromValue = newValue;
            invalidate$fromValue(94);
        }
        VFLG$fromValue = (short) (VFLG$fromValue & ~7 | 1);
        return $fromValue;
    }

    public void invalidate$fromValue(int phase$) {
        int state = VFLG$fromValue & 0x7;
        if ((state & phase$) == state) {
            VFLG$fromValue = (short) (VFLG$fromValue & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$fromValue, phase$);
        }
    }

    @Public
    @SourceName("toValue")
    public float $toValue;
    public short VFLG$toValue = 1;

    public float get$toValue() {
        return $toValue;
    }

    public float set$toValue(float newValue) {
        if ((VFLG$toValue & 0x200) != 0) {
            restrictSet$(VFLG$toValue);
        }
        float oldValue = $toValue;
        int oldFlags = VFLG$toValue;
        VFLG$toValue |= 24;
        if (oldValue != newValue || (oldFlags & 16) == 0) {
            invalidate$toValue(97);
            $toValue = newValue;
            invalidate$toValue(94);
        }
        VFLG$toValue = (short) (VFLG$toValue & ~7 | 1);
        return $toValue;
    }

    public void invalidate$toValue(int phase$) {
        int state = VFLG$toValue & 0x7;
        if ((state & phase$) == state) {
            VFLG$toValue = (short) (VFLG$toValue & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$toValue, phase$);
        }
    }

    // Fades the node (none is allowed) over the duration on a Swing timer, repeatCount times, then calls the action.
    @Override
    public void play() {
        final long start = System.currentTimeMillis();
        final double cycle = get$duration() != null ? get$duration().toMillis() : 0.0;
        // Unlike JavaFX 1.x, where a repeatCount of Timeline.INDEFINITE repeats forever, this stub
        // runs any count below 1 only once, INDEFINITE included. It also ignores autoReverse, so
        // every cycle goes from fromValue to toValue.
        final int cycles = Math.max(1, (int) get$repeatCount());
        final Timer timer = new Timer(20, null);
        timer.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent event) {
                double t = cycle > 0.0 ? (System.currentTimeMillis() - start) / cycle : cycles;
                boolean done = t >= cycles;
                double fraction = done ? 1.0 : t - Math.floor(t);
                if (get$node() != null) {
                    // Opacity moves in a straight line with elapsed time here, whereas a JavaFX
                    // 1.x transition eases in and out by default through its interpolator.
                    get$node().set$opacity((float) (get$fromValue() + (get$toValue() - get$fromValue()) * fraction));
                }
                if (done) {
                    timer.stop();
                    if (get$action() != null) {
                        get$action().invoke$(null, null, null);
                    }
                }
            }
        });
        timer.start();
    }

    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -3:
                return VFLG$duration = (short) (VFLG$duration & ~clearBits | setBits);
            case -2:
                return VFLG$fromValue = (short) (VFLG$fromValue & ~clearBits | setBits);
            case -1:
                return VFLG$toValue = (short) (VFLG$toValue & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }
}
