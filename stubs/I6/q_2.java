// Stands for cameraview's take-picture task of the camera engine (machine-made name).
package I6;

import G6.h_2;

/** Takes one picture on the engine when run. */
public class q_2 implements Runnable {
    public final r_2 engine;
    public final h_2 stub;
    public final boolean metering;
    public final int kind;

    public q_2(r_2 engine, h_2 stub, boolean metering, int kind) {
        this.engine = engine;
        this.stub = stub;
        this.metering = metering;
        this.kind = kind;
    }

    @Override
    public void run() {
        engine.takePicture(stub);
    }
}
