// A kotlinx.coroutines.flow.FlowCollector whose emitChecked may throw a checked exception; emit
// rethrows it unchecked.
package app.observer;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface CheckedObserver extends FlowCollector<Object> {
    Object emitChecked(Object value, Continuation continuation) throws Exception;

    default Object emit(Object value, Continuation continuation) {
        try {
            return emitChecked(value, continuation);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
