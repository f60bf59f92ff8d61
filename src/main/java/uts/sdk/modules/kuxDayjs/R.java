package uts.sdk.modules.kuxDayjs;

public final class R {
    private R() {
    }
}
