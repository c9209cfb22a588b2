// Stands for the User Messaging Platform's screen inset (machine-made name): a top, b left,
// c right, d bottom (null = unknown).
package t3;

public class u_2 {
    public Integer a;
    public Integer b;
    public Integer c;
    public Integer d;

    public u_2(Integer top, Integer left, Integer right, Integer bottom) {
        this.a = top;
        this.b = left;
        this.c = right;
        this.d = bottom;
    }
}
