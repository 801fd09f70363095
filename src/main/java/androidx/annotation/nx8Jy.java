package androidx.annotation;

/**
 * Marks the methods and parameters of the SafeParcel reader; it carries no value and no rule.
 */
public @interface nx8Jy {
}
