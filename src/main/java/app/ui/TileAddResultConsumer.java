package app.ui;

import java.util.function.Consumer;

/**
 * Receives the result of the tile request.
 */
public final class TileAddResultConsumer implements Consumer {
    // The result of the tile request is not used.
    @Override
    public final void accept(Object obj) {
        // The cast throws if anything other than an Integer arrives.
        Integer result = (Integer) obj;
    }
}
