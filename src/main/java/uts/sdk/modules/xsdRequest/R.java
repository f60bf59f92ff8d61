package uts.sdk.modules.xsdRequest;

public final class R {
    private R() {
    }
}
