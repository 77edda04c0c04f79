// Stands for kotlin.jvm.functions.Function0; a is invoke.
package l2;

import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0<Object> {
    Object a();

    default Object invoke() {
        return a();
    }
}
