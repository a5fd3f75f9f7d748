/*
 * Pulls camera-motion samples from the source up to 100 ms ahead of the playback position. Each
 * decoded rotation goes, with its time shifted back by the stream offset, to the listener
 * installed through handleMessage with type 8. Position resets and disabling both call the
 * listener's reset. A position reset also sets lastSampleTimeUs to Long.MIN_VALUE, so reading
 * resumes from the new position. isReady is always true, and isEnded follows the end of the read
 * stream.
 */
package camera;

import java.nio.ByteBuffer;

import decoder.InputBuffer;

import player.BaseRenderer;
import player.MediaFormat;

import util.ParsableBuffer;
import util.PlayerUtil;

/**
 * A {@link BaseRenderer} that parses camera motion data to be sent to a {@link CameraMotionListener}.
 */
public final class CameraMotionRenderer extends BaseRenderer {

	public final InputBuffer decoderInputBuffer;
	public final ParsableBuffer scratchBuffer;
	public CameraMotionListener motionListener;

	public long lastSampleTimeUs;
	public long streamOffset;

	public CameraMotionRenderer() {
		super(6);
		decoderInputBuffer = new InputBuffer(1);
		scratchBuffer = new ParsableBuffer();
	}

	@Override
	public final void handleMessage(int messageType, Object message) {
		if (messageType == 8) {
			motionListener = (CameraMotionListener) message;
		}
	}

	@Override
	public final String getName() {
		return "CameraMotionRenderer";
	}

	@Override
	public final boolean isEnded() {
		return this.hasReadStreamToEnd();
	}

	@Override
	public final boolean isReady() {
		return true;
	}

	@Override
	public final void onDisabled() {
		if (this.motionListener != null) {
			this.motionListener.reset();
		}
	}

	@Override
	public final void onPositionReset(long positionUs, boolean joining) {
		lastSampleTimeUs = Long.MIN_VALUE;
		if (this.motionListener != null) {
			this.motionListener.reset();
		}
	}

	@Override
	public final void onStreamChanged(MediaFormat[] formats, long startPositionUs, long offsetUs) {
		streamOffset = offsetUs;
	}

	@Override
	public final void render(long positionUs, long elapsedRealtimeUs) {
		// Reads while the last sample is less than 100000 us ahead: at position 2000000 it stops
		// once a sample at 2100000 or later has been read.
		while (!this.hasReadStreamToEnd() && lastSampleTimeUs < 100000L + positionUs) {
			decoderInputBuffer.clear();
			formatHolder.clear();
			int result = this.readSource(formatHolder, decoderInputBuffer, 0);
			// Any other read result, or a buffer carrying flag 4, ends this render call.
			if (result == -4 && !decoderInputBuffer.hasFlag(4)) {
				lastSampleTimeUs = decoderInputBuffer.timeUs;
				// Samples flagged Integer.MIN_VALUE, or read while no listener is set, still
				// advance lastSampleTimeUs but are not delivered.
				if (motionListener != null && !decoderInputBuffer.hasFlag(Integer.MIN_VALUE)) {
					decoderInputBuffer.flip();
					ByteBuffer buffer = decoderInputBuffer.data;
					float[] rotation = parseMetadata(buffer);
					// A payload that fails to parse is dropped, but its time has already advanced
					// lastSampleTimeUs.
					if (rotation == null) {
						continue;
					}
					motionListener.onCameraMotion(lastSampleTimeUs - streamOffset, rotation);
				}
			} else {
				return;
			}
		}
	}

	private float[] parseMetadata(ByteBuffer data) {
		int sdkInt = PlayerUtil.sdkInt;
		// Only 16-byte payloads are parsed: the first 4 bytes are skipped and the next 12 are read
		// as three 32-bit ints reinterpreted as floats.
		if (data.remaining() != 16) {
			return null;
		}
		byte[] byteArray = data.array();
		int limit = data.limit();
		scratchBuffer.reset(limit, byteArray);
		// The scratch buffer reads the backing array directly, so the start position must include
		// arrayOffset.
		scratchBuffer.setPosition(data.arrayOffset() + 4);
		float[] result = new float[3];
		for (int i = 0; i < 3; i++) {
			result[i] = Float.intBitsToFloat(scratchBuffer.readInt());
		}
		return result;
	}

	@Override
	public final int supportsFormat(MediaFormat format) {
		// Only the application/x-camera-motion MIME type gets nonzero capabilities.
		return "application/x-camera-motion".equals(format.mimeType) ? BaseRenderer.capabilities(4, 0, 0) : BaseRenderer.capabilities(0, 0, 0);
	}

}
