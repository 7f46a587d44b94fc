/*
 * Connects the game to the OperateCenter SDK for platform login. initSDK builds a config from
 * fixed constants and the stored activity. login moves to the main thread. The login result is
 * kept in public fields and sent, together with logout and account-switch events, to native code
 * on the GL thread. setActivity must run before initSDK, and initSDK before login, because login
 * uses mOpeCenter, which only initSDK sets.
 */
package com.PrileVel.game;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import cn.m4399.operate.OperateCenter;
import cn.m4399.operate.OperateCenterConfig;
import cn.m4399.operate.User;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

/**
 * One object serves as both the global init listener and the login listener.
 */
public class M4399SDKHelper implements OperateCenter.OnInitGloabListener, OperateCenter.OnLoginFinishedListener {

    public static final String TAG = "【m4399sdk】";

    private Activity mActivity = null;

    /**
     * Set only by initSDK, and _login calls through it, so login before init throws a
     * NullPointerException.
     */
    private OperateCenter mOpeCenter;

    private static M4399SDKHelper _instance = null;

    public static M4399SDKHelper getInstance() {
        if (_instance == null) {
            _instance = new M4399SDKHelper();
        }
        return _instance;
    }

    public void setActivity(Activity a) {
        mActivity = a;
    }

    private static final String GAME_KEY = "YOUR_GAME_KEY";
    private static final boolean GAME_SUPPORT_EXCESS = true;
    private static final int GAME_ORIENTATION = 0;

    /**
     * Static entry, the same as getInstance().initSDK().
     */
    public static void init() {
        getInstance().initSDK();
    }

    public void initSDK() {
        mOpeCenter = OperateCenter.getInstance();
        OperateCenterConfig config = new OperateCenterConfig.Builder(mActivity)
                .setDebugEnabled(false)
                .setGameKey(M4399SDKHelper.GAME_KEY)
                .setOrientation(M4399SDKHelper.GAME_ORIENTATION)
                .setPopLogoStyle(OperateCenterConfig.PopLogoStyle.POPLOGOSTYLE_FOUR)
                .setPopWinPosition(OperateCenterConfig.PopWinPosition.POS_LEFT)
                .setSupportExcess(M4399SDKHelper.GAME_SUPPORT_EXCESS)
                .build();
        mOpeCenter.setConfig(config);
        // Registering this as the global listener routes account logout and account switch events
        // to the two methods below.
        mOpeCenter.init(mActivity, this);
    }


    @Override
    public void onInitFinished(boolean success, User user) {

    }


    @Override
    public void onUserAccountLogout(boolean success) {
        // The success flag is not passed on; native code is told of a logout either way.
        Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
            @Override
            public void run() {
                onLogout();
            }
        });
    }

    @Override
    public void onSwitchUserAccountFinished(boolean success, User user) {
        // An account switch is also reported as a logout; the new user is not forwarded.
        Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
            @Override
            public void run() {
                onLogout();
            }
        });
    }


    // 登陆
    public boolean mLoginSuccess;
    // 登陆信息
    public String mLoginUID;
    public String mLoginName;
    public String mLoginState;
    public String mLoginNick;

    public static void login() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() { // 这是将要执行的任务
            @Override
            public void run() {
                getInstance()._login();
            }
        });
    }

    public void _login() {
        // this receives the result in onLoginFinished.
        mOpeCenter.login(mActivity, this);
    }

    @Override
    public void onLoginFinished(boolean success, int statusCode, User user) {
        // 登陆
        mLoginSuccess = success;
        // The user fields are read whether or not success is true.
        mLoginUID = user.getUid();
        mLoginName = user.getName();
        mLoginState = user.getState();
        mLoginNick = user.getNick();

        Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
            @Override
            public void run() {
                // success is captured per call, but the four strings are read from the shared
                // fields when the task runs, so a later result stored before then is what native
                // code receives.
                onLoginComplate(success, getInstance().mLoginUID, getInstance().mLoginName, getInstance().mLoginState, getInstance().mLoginNick);
            }
        });
    }

    /**
     * Both are implemented in native code and are called only from GL-thread tasks.
     */
    private static native void onLoginComplate(boolean success, String uid, String name, String state, String nick);
    private static native void onLogout();
}
