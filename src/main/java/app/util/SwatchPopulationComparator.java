package app.util;

import androidx.palette.graphics.Palette;

import java.util.Comparator;

import kotlin.Pair;

/**
 * Largest first: kind 3 orders palette swatches by population, kind 4 orders (colour, count)
 * pairs by count.
 */
public final class SwatchPopulationComparator implements Comparator {
    public final int kind;

    public SwatchPopulationComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        if (kind == 3) {
            return Integer.compare(((Palette.Swatch) second).getPopulation(), ((Palette.Swatch) first).getPopulation());
        }
        return Integer.compare(((Number) ((Pair) second).getSecond()).intValue(), ((Number) ((Pair) first).getSecond()).intValue());
    }
}
