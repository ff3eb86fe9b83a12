package com.elvomex.baipuwang.utils.zxing.utils;

import android.os.Handler;

/**
 * Decode-result handler of the old in-screen scanner of MemberCardVerificationActivity; the
 * screen's field stays unset (scanning goes through CaptureActivity), so it handles no message.
 */
public class InGoodsActivityHandler extends Handler {
}
