// Stand-in for the 4399 sign-in SDK's configuration: it holds what the game sets.
package cn.m4399.operate;

import android.app.Activity;

public class OperateCenterConfig {
    public enum PopLogoStyle { POPLOGOSTYLE_FOUR }

    public enum PopWinPosition { POS_LEFT }

    boolean debugEnabled;
    String gameKey;
    int orientation;
    PopLogoStyle popLogoStyle;
    PopWinPosition popWinPosition;
    boolean supportExcess;

    @Override
    public String toString() {
        return "gameKey=" + gameKey + " orientation=" + orientation + " popLogoStyle=" + popLogoStyle
                + " popWinPosition=" + popWinPosition + " supportExcess=" + supportExcess
                + " debug=" + debugEnabled;
    }

    public static class Builder {
        private final OperateCenterConfig config = new OperateCenterConfig();

        public Builder(Activity activity) {
        }

        public Builder setDebugEnabled(boolean debugEnabled) {
            config.debugEnabled = debugEnabled;
            return this;
        }

        public Builder setGameKey(String gameKey) {
            config.gameKey = gameKey;
            return this;
        }

        public Builder setOrientation(int orientation) {
            config.orientation = orientation;
            return this;
        }

        public Builder setPopLogoStyle(PopLogoStyle popLogoStyle) {
            config.popLogoStyle = popLogoStyle;
            return this;
        }

        public Builder setPopWinPosition(PopWinPosition popWinPosition) {
            config.popWinPosition = popWinPosition;
            return this;
        }

        public Builder setSupportExcess(boolean supportExcess) {
            config.supportExcess = supportExcess;
            return this;
        }

        public OperateCenterConfig build() {
            return config;
        }
    }
}
