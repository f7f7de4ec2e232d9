package com.facebook.soloader.m;

import com.facebook.soloader.nativeloader.NativeLoaderDelegate;

/**
 * Main entry points for loading native libraries through a delegate.
 *
 * <p>Must be initialized before loading any library, and only initialized once.
 */
public class NativeLoader {

  public static NativeLoaderDelegate sDelegate;

  /**
   * Only the first call may install a delegate. Any later call throws, even with the same
   * delegate, so the loader cannot be swapped once libraries may have been loaded through it.
   */
  public static synchronized void init(NativeLoaderDelegate delegate) {
    // A null delegate leaves the loader uninitialized, so init may be called again after it.
    if (sDelegate != null) {
      throw new IllegalStateException("Cannot re-initialize NativeLoader.");
    }
    sDelegate = delegate;
  }

  /**
   * Takes the same lock as init, so a delegate installed on another thread is seen.
   */
  public static synchronized boolean isInitialized() {
    return sDelegate != null;
  }

  /**
   * Same as loadLibrary with flags 0.
   */
  public static boolean loadLibrary(String shortName) {
    return loadLibrary(shortName, 0);
  }

  /**
   * Load a native library through the installed delegate.
   *
   * @param shortName library's short name.
   * @param flags flags passed on to the delegate.
   * @return the delegate's result.
   * @throws IllegalStateException if no delegate has been installed.
   */
  public static boolean loadLibrary(String shortName, int flags) {
    // A local copy, so the null check and the call below use the same delegate.
    final NativeLoaderDelegate delegate;
    // The field is read under the class lock, so a delegate installed by init on another thread
    // is seen here.
    synchronized (NativeLoader.class) {
      delegate = sDelegate;
      if (delegate == null) {
        throw new IllegalStateException(
            "NativeLoader has not been initialized."
                + "  To use standard native library loading, call NativeLoader.init(new SystemDelegate()).");
      }
    }
    // The delegate is called outside the lock, so a slow or reentrant load does not block init
    // or isInitialized.
    return delegate.loadLibrary(shortName, flags);
  }
}
