/*
 * Hands out increasing long values from a process-wide atomic counter. The first call returns 1,
 * and concurrent callers each get a distinct value.
 */
package cz.valsaro.florbal.util;

import java.util.concurrent.atomic.AtomicLong;

public class ConstantGenerator {

    private static final AtomicLong counter = new AtomicLong(0);

    public static long generateLong() {
        return counter.incrementAndGet();
    }
}
