package com.welnonia.lib.network.monitor;

public final class R {
  private R() {}
}
