// Stand-in for the 4399 sign-in SDK (a sign-in service is not rebuilt here): login shows a plain
// dialog that asks for an account name and reports the account made from it, or a cancel.
package cn.m4399.operate;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;
import android.widget.EditText;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class OperateCenter {
    private static final String TAG = "OperateCenter";
    private static OperateCenter sInstance;
    private OperateCenterConfig mConfig;

    public interface OnInitGloabListener {
        void onInitFinished(boolean success, User user);

        void onUserAccountLogout(boolean success);

        void onSwitchUserAccountFinished(boolean success, User user);
    }

    public interface OnLoginFinishedListener {
        void onLoginFinished(boolean success, int statusCode, User user);
    }

    public static OperateCenter getInstance() {
        if (sInstance == null) {
            sInstance = new OperateCenter();
        }
        return sInstance;
    }

    public void setConfig(OperateCenterConfig config) {
        mConfig = config;
    }

    public void init(Activity activity, OnInitGloabListener listener) {
        Log.i(TAG, "init " + mConfig);
        listener.onInitFinished(true, new User());
    }

    public void login(Activity activity, OnLoginFinishedListener listener) {
        EditText account = new EditText(activity);
        account.setHint("账号");
        new AlertDialog.Builder(activity)
                .setTitle("4399 登录")
                .setView(account)
                .setCancelable(false)
                .setPositiveButton("登录", (dialog, which) -> {
                    String name = account.getText().toString();
                    String uid = UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)).toString();
                    // state is this login's session token.
                    listener.onLoginFinished(true, 0, new User(uid, name, UUID.randomUUID().toString(), name));
                })
                .setNegativeButton("取消", (dialog, which) -> listener.onLoginFinished(false, 1, new User()))
                .show();
    }
}
