// Stands for kotlinx.coroutines.flow.FlowCollector; b is emit.
package y2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface g_2 extends FlowCollector<Object> {
    Object b(Object value, Continuation continuation) throws Exception;

    default Object emit(Object value, Continuation continuation) {
        try {
            return b(value, continuation);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
