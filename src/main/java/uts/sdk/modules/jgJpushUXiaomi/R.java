package uts.sdk.modules.jgJpushUXiaomi;

public final class R {
    private R() {
    }
}
