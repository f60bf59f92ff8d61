package uts.sdk.modules.jgJpushUHonor;

public final class R {
    private R() {
    }
}
