package com.mc.data.openapi;

public final class R {
    private R() {
    }
}
