// Stands for kotlin.jvm.functions.Function0 under its machine-made name (joined to it).
package O8;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
}
