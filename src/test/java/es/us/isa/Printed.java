/*
 * Captures what a job writes to System.out by swapping in a byte buffer for the job's run and
 * putting the previous stream back afterwards.
 */
package es.us.isa;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/**
 * What a job prints to standard output.
 */
public final class Printed {

    private Printed() {
    }

    public static String by(Runnable job) {
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes, true));
        try {
            job.run();
        } finally {
            // Restoring in finally keeps later output on the real stream even when the job throws.
            System.setOut(out);
        }
        return bytes.toString();
    }
}
