package unnamed;

import java.io.Serializable;

/** Useful suppliers. */
public final class Suppliers {

  /**
   * Returns a new supplier which caches the instance retrieved during the first call to {@code get()}
   * and returns that value on subsequent calls to {@code get()}.
   *
   * <p>The returned supplier is thread-safe. The delegate's {@code get()} method will be invoked at
   * most once. The supplier's serialized form does not contain the cached value, which will be
   * recalculated when {@code get()} is called on the reserialized instance. The actual memoization
   * does not happen when the underlying delegate is merely another memoizing supplier.
   *
   * <p>If {@code delegate} is an instance created by an earlier call to {@code memoize}, it is
   * returned directly.
   */
  public static <T> Provider<T> memoize(Provider<T> delegate) {
    // A delegate that already memoizes is returned as is. Serializable delegates get the
    // serializable variant.
    return (delegate instanceof MemoizingSupplier || delegate instanceof SerializableMemoizingSupplier)
        ? delegate
        : (delegate instanceof Serializable)
        ? new SerializableMemoizingSupplier<T>(delegate)
        : new MemoizingSupplier<T>(delegate);
  }

  /**
   * The delegate field doubles as the "computed" flag. Once it equals SENTINEL, value holds the
   * result.
   */
  public static class MemoizingSupplier<T> implements Provider<T> {

    public volatile Provider<T> delegate;
    public T value;

    public MemoizingSupplier(Provider<T> delegate) {
      this.delegate = Preconditions4.checkNotNull(delegate);
    }

    /**
     * SENTINEL is only compared by identity. Calling it throws IllegalStateException.
     */
    public static final Provider<Void> SENTINEL =
        () -> throwSentinel();

    @Override
    public T get() {
      // Double-checked locking. The unlocked volatile read skips the lock after the first call,
      // and the locked re-check keeps a racing thread from calling the delegate a second time.
      if (delegate != SENTINEL) {
        synchronized (this) {
          if (delegate != SENTINEL) {
            // value is written before the volatile delegate write, so a reader that sees SENTINEL
            // also sees value. If delegate.get() throws, the delegate stays in place and the next
            // get() tries again.
            T result = value = delegate.get();
            // Replacing the delegate drops its reference after use.
            delegate = (Provider) SENTINEL;
            return result;
          }
        }
      }

      return NullCasts.uncheckedCast(value);
    }

    @Override
    public String toString() {
      Object delegate = this.delegate;
      return new StringBuilder("Suppliers.memoize(").append(delegate == SENTINEL ? new StringBuilder("<supplier that returned ").append(value).append(">").toString() : delegate)
          .append(")").toString();
    }

    public static Void throwSentinel() {
      throw new IllegalStateException();
    }
  }

  public static class SerializableMemoizingSupplier<T> implements Provider<T>, Serializable {
      /**
       * Both fields are transient, so a deserialized copy starts uninitialized and computes value
       * again from delegate.
       */
      public transient volatile boolean initialized;
      public transient T value;
    public final Provider<T> delegate;


    public SerializableMemoizingSupplier(Provider<T> delegate) {
      this.delegate = Preconditions4.checkNotNull(delegate);
    }

    @Override
    public T get() {
      if (!initialized) {
        synchronized (this) {
          if (!initialized) {
            T result = value = delegate.get();
            // The volatile flag is set after value, so a reader that sees true also sees value.
            initialized = true;
            return result;
          }
        }
      }
      return NullCasts.uncheckedCast(value);
    }

    @Override
    public String toString() {
      return new StringBuilder("Suppliers.memoize(").append(initialized ? new StringBuilder("<supplier that returned ").append(value).append(">").toString() : delegate)
          .append(")").toString();
    }

    private static final long serialVersionUID = 0;
  }

  /** Supplier that supplies a constant value. */
  public static class SupplierOfInstance<T> implements Provider<T>, Serializable {
    public final T instance;

    /**
     * instance may be null. Every get() returns the same reference.
     */
    public SupplierOfInstance(T instance) {
      this.instance = instance;
    }

    @Override
    public T get() {
      return instance;
    }

    @Override
    public boolean equals(Object obj) {
      if (obj instanceof SupplierOfInstance) {
        Suppliers.SupplierOfInstance<?> that = (Suppliers.SupplierOfInstance<?>) obj;
        return ObjectUtil.equal(instance, that.instance);
      }
      return false;
    }

    @Override
    public int hashCode() {
      return ObjectUtil.hash(instance);
    }

    @Override
    public String toString() {
      return "Suppliers.ofInstance(" + instance + ")";
    }

    private static final long serialVersionUID = 0;
  }

  public static <T> Provider<T> ofInstance(T instance) {
    return new SupplierOfInstance<T>(instance);
  }
}
