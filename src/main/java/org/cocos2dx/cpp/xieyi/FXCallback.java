package org.cocos2dx.cpp.xieyi;

/** Told which FXAlertDialog button was tapped: true for ok. */
public interface FXCallback {
    void onResult(boolean result);
}
