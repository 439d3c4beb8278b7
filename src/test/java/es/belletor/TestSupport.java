package es.belletor;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Runs the main looper, where Retrofit and the interactors deliver, until a condition holds. */
public final class TestSupport {
  private TestSupport() {}

  public static void idleUntil(BooleanSupplier condition) {
    long deadline = System.currentTimeMillis() + 15000;
    while (true) {
      shadowOf(Looper.getMainLooper()).idle();
      if (condition.getAsBoolean()) return;
      if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out waiting");
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
  }
}
