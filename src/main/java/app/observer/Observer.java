// Stands for kotlinx.coroutines.flow.FlowCollector.
package app.observer;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Adds no members, so each implementer supplies emit itself.
 */
public interface Observer extends FlowCollector<Object> {
}
