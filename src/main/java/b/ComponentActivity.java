// Stands for androidx.activity.ComponentActivity, as b.o_2.
package b;

public abstract class ComponentActivity extends o_2 {
}
