// Stand-in for the crash-report service, which is not rebuilt: only the type the app passes to
// Fabric.with.
package io.fabric.sdk.android;

public abstract class Kit {
}
