// Stands for cameraview's CameraLogger instance of the view callbacks (renamed): the same logger
// as app.cameracore.CameraLogger (TypedDelegate reads it under that name).
package camera;

import app.cameracore.CameraLogger;

public class CameraLog extends CameraLogger {
}
