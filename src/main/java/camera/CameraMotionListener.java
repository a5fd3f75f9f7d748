/*
 * Receives camera rotation samples stamped with stream-relative times, plus a reset signal.
 */
package camera;

public interface CameraMotionListener {

	void onCameraMotion(long timestampUs, float[] rotation);

	void reset();

}
