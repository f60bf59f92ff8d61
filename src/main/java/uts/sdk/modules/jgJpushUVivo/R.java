package uts.sdk.modules.jgJpushUVivo;

public final class R {
    private R() {
    }
}
