/* Stand-in for the JavaFX 1.x runtime (stubs/): the launcher, in place of the javafx command.
 * Usage: java com.sun.javafx.runtime.Main SCRIPT [args]; it runs the script class's javafx$run$ on the Swing event thread. */
package com.sun.javafx.runtime;

import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.SwingUtilities;

public class Main {
    public static void main(String[] args) throws Throwable {
        if (args.length == 0) {
            System.err.println("usage: com.sun.javafx.runtime.Main SCRIPT [args]");
            System.exit(2);
        }
        final Method run = Class.forName(args[0]).getMethod("javafx$run$", Sequence.class);
        final ObjectArraySequence<String> scriptArgs = new ObjectArraySequence<>(args.length - 1, TypeInfo.String);
        for (int i = 1; i < args.length; i++) {
            scriptArgs.add(args[i]);
        }
        // what the script throws ends the launcher
        final Throwable[] thrown = new Throwable[1];
        SwingUtilities.invokeAndWait(new Runnable() {
            @Override
            public void run() {
                try {
                    run.invoke(null, scriptArgs);
                } catch (InvocationTargetException e) {
                    thrown[0] = e.getCause();
                } catch (IllegalAccessException e) {
                    thrown[0] = e;
                }
            }
        });
        if (thrown[0] != null) {
            throw thrown[0];
        }
    }
}
