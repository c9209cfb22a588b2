// Stands for kotlin.jvm.functions.Function1 under its machine-made name (joined to it).
package O8;

public interface l_2 extends kotlin.jvm.functions.Function1<Object, Object> {
}
