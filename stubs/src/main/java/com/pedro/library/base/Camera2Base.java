// Stand-in for RootEncoder's Camera2Base (see com.pedro.common.ConnectChecker): the camera and
// encoders behind a stream, under the shortened names the app calls. The camera and encoders are a
// device, so this is a plain stand-in: it keeps the preview state, the prepared video and audio
// settings, the bitrate and the zoom; a recording (startRecord) writes a plain placeholder file to
// the given path or file descriptor until stopRecord; the camera ids, zoom range and back-camera
// sizes come from the system's CameraManager when it knows any camera. The stream itself is
// RtmpCamera2's.
package com.pedro.library.base;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Range;
import android.util.Size;
import android.view.MotionEvent;

import com.pedro.library.view.GlInterface;
import com.pedro.library.view.OpenGlView;

import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class Camera2Base {

    private final OpenGlView openGlView;
    private final CameraManager cameraManager;
    private String cameraId;
    private volatile boolean previewing;
    private int width;
    private int height;
    private volatile int videoBitrate;
    private float zoom = 1f;
    private float fingerSpacing;
    private OutputStream recording;

    protected Camera2Base(OpenGlView openGlView) {
        this.openGlView = openGlView;
        this.cameraManager = (CameraManager) openGlView.getContext().getSystemService(Context.CAMERA_SERVICE);
        this.cameraId = firstCameraId();
    }

    /** Starts the camera preview (startPreview). */
    public void J() {
        previewing = true;
    }

    /** Stops the camera preview (stopPreview). */
    public void V() {
        previewing = false;
    }

    /** Sets up the video encoder; false if the values can't be encoded (prepareVideo). */
    public boolean B(int width, int height, int fps, int bitrate, int iFrameInterval, int rotation) {
        if (width <= 0 || height <= 0 || fps <= 0 || bitrate <= 0 || iFrameInterval < 0) {
            return false;
        }
        this.width = width;
        this.height = height;
        this.videoBitrate = bitrate;
        return true;
    }

    /** Sets up the audio encoder; false if the values can't be encoded (prepareAudio). */
    public boolean z(int bitrate, int sampleRate, boolean isStereo, boolean echoCanceler, boolean noiseSuppressor) {
        if (bitrate <= 0 || sampleRate <= 0) {
            return false;
        }
        return true;
    }

    /** Changes the video bitrate while streaming (setVideoBitrateOnFly). */
    public void F(int bitrate) {
        videoBitrate = bitrate;
    }

    /** The video bitrate (getBitrate). */
    public int h() {
        return videoBitrate;
    }

    /** The prepared stream width (getStreamWidth). */
    public int l() {
        return width;
    }

    /** The prepared stream height (getStreamHeight). */
    public int m() {
        return height;
    }

    /** The renderer, to set filters on (getGlInterface). */
    public GlInterface j() {
        return openGlView;
    }

    /** The camera's zoom range, from 1 to its maximum digital zoom (getZoomRange). */
    public Range<Float> p() {
        Float max = null;
        CameraCharacteristics characteristics = characteristics(cameraId);
        if (characteristics != null) {
            max = characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        }
        return new Range<>(1f, max == null || max < 1f ? 1f : max);
    }

    /** Sets the zoom, kept within the range (setZoom). */
    public void G(float level) {
        zoom = p().clamp(level);
    }

    /** The zoom (getZoom). */
    public float o() {
        return zoom;
    }

    /** Zooms by a two-finger pinch (setZoom(MotionEvent)). */
    public void H(MotionEvent event) {
        if (event.getPointerCount() < 2) {
            fingerSpacing = 0f;
            return;
        }
        int action = event.getActionMasked();
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        float spacing = (float) Math.sqrt(dx * dx + dy * dy);
        if (action == MotionEvent.ACTION_MOVE && fingerSpacing > 0f && spacing > 0f) {
            G(zoom * spacing / fingerSpacing);
        }
        fingerSpacing = action == MotionEvent.ACTION_POINTER_UP ? 0f : spacing;
    }

    /** Switches to the camera with this id (switchCamera). */
    public void Z(String cameraId) {
        this.cameraId = cameraId;
        zoom = 1f;
    }

    /** Records to the file at this path (startRecord): the camera is a device, so the file is a placeholder. */
    public void startRecord(String path) throws IOException {
        record(new FileOutputStream(path));
    }

    /** Records to this file descriptor (startRecord), as startRecord(String). */
    public void startRecord(FileDescriptor fd) throws IOException {
        record(new FileOutputStream(fd));
    }

    /** Ends the recording and closes its file (stopRecord). */
    public void stopRecord() {
        OutputStream out = recording;
        recording = null;
        if (out == null) return;
        try {
            out.close();
        } catch (IOException ignored) {
        }
    }

    private void record(OutputStream out) throws IOException {
        stopRecord();
        out.write(("placeholder recording " + width + "x" + height + "\n").getBytes(StandardCharsets.US_ASCII));
        out.flush();
        recording = out;
    }

    /** The output sizes of the back cameras, largest first. */
    public List<Size> getResolutionsBack() {
        List<Size> sizes = new ArrayList<>();
        for (String id : cameraIds()) {
            CameraCharacteristics characteristics = characteristics(id);
            if (characteristics == null) continue;
            Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
            StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            if (facing == null || facing != CameraCharacteristics.LENS_FACING_BACK || map == null) continue;
            Size[] outputSizes = map.getOutputSizes(SurfaceTexture.class);
            if (outputSizes != null) sizes.addAll(Arrays.asList(outputSizes));
        }
        sizes.sort((a, b) -> Long.compare((long) b.getWidth() * b.getHeight(), (long) a.getWidth() * a.getHeight()));
        return sizes;
    }

    private List<String> cameraIds() {
        if (cameraManager == null) return Collections.emptyList();
        try {
            return Arrays.asList(cameraManager.getCameraIdList());
        } catch (CameraAccessException | RuntimeException e) {
            return Collections.emptyList();
        }
    }

    private CameraCharacteristics characteristics(String id) {
        if (cameraManager == null || id == null) return null;
        try {
            return cameraManager.getCameraCharacteristics(id);
        } catch (CameraAccessException | RuntimeException e) {
            return null;
        }
    }

    private String firstCameraId() {
        String first = null;
        for (String id : cameraIds()) {
            if (first == null) first = id;
            CameraCharacteristics characteristics = characteristics(id);
            Integer facing = characteristics == null ? null : characteristics.get(CameraCharacteristics.LENS_FACING);
            if (facing != null && facing == CameraCharacteristics.LENS_FACING_BACK) return id;
        }
        return first;
    }
}
