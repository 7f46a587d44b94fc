// Stand-in for the Cocos2d-x engine's activity: it makes the game's surface view and shows it.
// It loads no native library and draws nothing; the engine itself is not part of this project.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new Cocos2dxGLSurfaceView(this));
    }
}
