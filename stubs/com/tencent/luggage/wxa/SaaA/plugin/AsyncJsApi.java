// Stand-in for the mini-program host's plug-in SDK (not rebuilt): a JS API that answers through the
// callback it is given. Kept at run time, so the host finds the method by its JS name.
package com.tencent.luggage.wxa.SaaA.plugin;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface AsyncJsApi {
    String methodName();
}
