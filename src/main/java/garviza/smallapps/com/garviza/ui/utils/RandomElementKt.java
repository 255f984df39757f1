/*
 * Picks a uniformly random element of an array, or null when the array is empty, creating a new
 * Random on each call.
 */
package garviza.smallapps.com.garviza.ui.utils;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class RandomElementKt {
    public static final <E> E randomElement(E[] $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        return $receiver.length > 0 ? $receiver[new Random().nextInt($receiver.length)] : null;
    }
}
