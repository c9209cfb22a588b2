// Stands for kotlin.jvm.functions.Function2 under its machine-made name (joined to it).
package O8;

public interface p_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
