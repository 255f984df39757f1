/*
 * Checks that RandomChanceChecker.isLost never reports a loss at chance 0 and always reports one
 * at chance 100.
 */
package garviza.smallapps.com.garviza.ui.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RandomChanceCheckerTest {

    @Test
    public void chanceIsAPercentageFromNeverToAlways() {
        RandomChanceChecker lottery = new RandomChanceChecker();
        // The draws are repeated because the outcome is random, and a single draw could pass by
        // luck.
        for (int draw = 0; draw < 200; draw++) {
            assertFalse(lottery.isLost((byte) 0));
            assertTrue(lottery.isLost((byte) 100));
        }
    }
}
