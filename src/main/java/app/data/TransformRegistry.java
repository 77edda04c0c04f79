/*
 * Registry whose single entries list is searched by class assignability. getResourceClasses reads
 * the entries as TranscoderEntry items and findEncoder reads them as EncoderEntry items, so each
 * registry's list must hold only the entry type its callers query. Both methods lock on the
 * instance.
 */
package app.data;

import load.Encoder;

import encoder.EncoderEntry;

import java.util.ArrayList;

public final class TransformRegistry {
    public final ArrayList entries;

    // Every kind starts with an empty entry list.
    public TransformRegistry(int kind) {
        switch (kind) {
            case 1:
                this.entries = new ArrayList();

                return;
            case 2:
                this.entries = new ArrayList();

                return;
            case 3:
                this.entries = new ArrayList();

                return;
            default:
                this.entries = new ArrayList();

                return;
        }
    }

    /**
     * Returns just resourceClass when the model already is one. For example, model ArrayList with
     * resourceClass List gives [List]. Otherwise, each entry whose source accepts the model and
     * whose target is a resourceClass subtype adds its target once, in list order.
     */
    public synchronized ArrayList getResourceClasses(Class model, Class resourceClass) {
        ArrayList result = new ArrayList();
        if (resourceClass.isAssignableFrom(model)) {
            result.add(resourceClass);
            return result;
        }

        for (TranscoderEntry entry : (ArrayList<TranscoderEntry>) this.entries) {
            if (entry.fromClass.isAssignableFrom(model) && resourceClass.isAssignableFrom(entry.toClass) && !result.contains(entry.toClass)) {
                result.add(entry.toClass);
            }
        }
        return result;
    }

    /**
     * Linear scan that returns the first encoder whose data class equals or is a supertype of
     * dataClass, so earlier entries win. It returns null when nothing matches.
     */
    public synchronized Encoder findEncoder(Class dataClass) {
        int index = 0;
        while (true) {
            ArrayList list = this.entries;
            int size = list.size();
            if (index >= size) {
                return null;
            }
            EncoderEntry entry = (EncoderEntry) list.get(index);
            if (entry.dataClass.isAssignableFrom(dataClass)) {
                return entry.encoder;
            }
            index++;
        }
    }
}
