/*
 * Marks methods whose exposed XML-RPC name can be read by reflection at runtime, since retention
 * is RUNTIME and the target is methods only; value holds that name and defaults to an empty
 * string.
 */
package com.fenroro.remote.xmlrpc.server;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(value = { ElementType.METHOD })
@Retention(value = RetentionPolicy.RUNTIME)
@Documented
public @interface XmlRpcMethod {
	/**
	 * @return the method name
	 */
	String value() default "";
}
