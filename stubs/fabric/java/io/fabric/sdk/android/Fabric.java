// Stand-in for the crash-report service, which is not rebuilt: with(...) starts nothing and
// reports nothing.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

  public static Fabric with(Context context, Kit... kits) {
    return new Fabric();
  }
}
