package garviza.smallapps.com.garviza.ui.utils;

public final class RandomChanceChecker implements LossChecker {
    // Returns true with a probability of roughly chance percent.
    @Override
    public boolean isLost(byte chance) {
        double randomNumber = Math.random() * 100;
        // The product lies in [0, 100), and the cast truncates it to 0..99. A chance of 0 or less
        // never loses, and 100 or more always does.
        return (byte) randomNumber < chance;
    }
}
