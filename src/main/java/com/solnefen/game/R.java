package com.solnefen.game;

public final class R {
}
