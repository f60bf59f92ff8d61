package uts.sdk.modules.mgWechatSign;

public final class R {
    private R() {
    }
}
