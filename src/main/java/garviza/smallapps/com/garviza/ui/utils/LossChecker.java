package garviza.smallapps.com.garviza.ui.utils;

public interface LossChecker {
    /**
     * chance is a percentage. RandomChanceChecker compares it against a value from 0 to 99.
     */
    boolean isLost(byte chance);


    public final static class Defaults {
        // Uses the default chance threshold when bit 0 of the mask is set.
        public static boolean isLost(LossChecker checker, byte chance, int mask, Object marker) {
            // marker must be null. Any other value throws.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: isLost");
            }
            return checker.isLost((mask & 1) != 0 ? ThresholdKt.chanceThreshold() : chance);
        }
    }
}
