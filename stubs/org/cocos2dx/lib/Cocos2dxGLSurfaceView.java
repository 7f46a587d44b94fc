// Stand-in for the Cocos2d-x engine's GL view: it renders nothing, but keeps the engine's GL
// thread, on which queued events run one after another, never on the main thread.
package org.cocos2dx.lib;

import android.content.Context;
import android.view.SurfaceView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Extends a plain SurfaceView, not GLSurfaceView as in Cocos2d-x, so queueEvent runs on its own
 * executor.
 */
public class Cocos2dxGLSurfaceView extends SurfaceView {
    private static Cocos2dxGLSurfaceView sInstance;

    private final ExecutorService mGLThread = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "GLThread");
        thread.setDaemon(true);
        return thread;
    });

    public Cocos2dxGLSurfaceView(Context context) {
        super(context);
        sInstance = this;
    }

    public static Cocos2dxGLSurfaceView getInstance() {
        return sInstance;
    }

    public void queueEvent(Runnable event) {
        mGLThread.execute(event);
    }
}
