// Stands for a shrunk multi-kind Callable: kind 22 recognizes the text of an image (b) with a
// text recognizer (a).
package B3;

import java.util.concurrent.Callable;

public final class r0_2 implements Callable<Object> {
    public final int kind;
    public final Object a;
    public final Object b;
    public final boolean c;

    public r0_2(int kind, Object a, Object b, boolean c) {
        this.kind = kind;
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public Object call() throws Exception {
        // kind 22: the recognizer's model reads the image
        n6.a_2 recognizer = (n6.a_2) a;
        return recognizer.C.run((k6.a_2) b);
    }
}
