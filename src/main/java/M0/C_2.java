// Stands for kotlin.NoWhenBranchMatchedException.
package M0;

public final class C_2 extends kotlin.NoWhenBranchMatchedException {
}
