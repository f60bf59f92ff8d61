package uts.sdk.modules.jgJpushUHuawei;

public final class R {
    private R() {
    }
}
