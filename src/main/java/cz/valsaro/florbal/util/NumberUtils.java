/*
 * Checks that a boxed integer is present and strictly positive; null, zero and negative values
 * give false.
 */
package cz.valsaro.florbal.util;

public class NumberUtils {

    public static boolean inNonNullNumber(Integer number) {
        return number != null && number > 0;
    }
}
