package com.elvomex.baipuwang.utils.zxing.camera;

/**
 * Camera holder of the old in-screen scanner of MemberCardVerificationActivity. Scanning now goes
 * through the zxing-lite CaptureActivity, so the screen's field stays unset and no member is used.
 */
public class CameraManager {
}
