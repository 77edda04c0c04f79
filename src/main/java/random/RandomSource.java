// Stands for kotlin.random.Random; DEFAULT is Random.Default.
package random;

import kotlin.random.Random;

public final class RandomSource {
    public static final Random DEFAULT = Random.Default;
}
